// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m;

import android.content.Context;

import c.c.b.m.p.ConfigCache;
import c.c.b.m.p.ConfigMetadata;
import c.c.b.m.p.j;
import c.c.b.m.p.k;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/** The remote config: fetched values become active only when activated. */
public class f_2 {

    /** Runs the settings and activation work. */
    public final Executor b = TaskExecutors.MAIN_THREAD;
    /** Fetches from the backend into its cache of fetched values. */
    public final j f;
    /** Reads the active values and the defaults. */
    public final k g = new k(new ConfigCache(), new ConfigCache());

    f_2(Context context) {
        this.f = new j(b, new ConfigCache(), new ConfigMetadata(context));
    }

    /** The string value of key: the active value, else the default, else "". */
    public String a(String key) {
        String value = k.a(g.a, key);
        if (value == null) {
            value = k.a(g.b, key);
        }
        return value == null ? "" : value;
    }

    /** Makes the fetched values active; true when there were newer values to activate. */
    public Task<Boolean> activate() {
        ConfigCache fetched = f.f;
        if (fetched.values == null || fetched.fetchTimeMillis <= g.a.fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        g.a.put(fetched.values, fetched.fetchTimeMillis);
        return Tasks.forResult(true);
    }
}
