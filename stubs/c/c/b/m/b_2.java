// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Activates the fetched values once a fetch has succeeded. */
public class b_2 implements SuccessContinuation<Void, Boolean> {

    private final f_2 remoteConfig;

    public b_2(f_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return remoteConfig.activate();
    }
}
