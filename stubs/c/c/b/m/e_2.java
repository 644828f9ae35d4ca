// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m;

import java.util.concurrent.Callable;

/** Stores the settings in the remote config's metadata, where the fetch handler reads them. */
public class e_2 implements Callable<Void> {

    private final f_2 remoteConfig;
    private final k settings;

    public e_2(f_2 remoteConfig, k settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.h.a.edit()
                .putBoolean("is_developer_mode_enabled", settings.developerModeEnabled)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
