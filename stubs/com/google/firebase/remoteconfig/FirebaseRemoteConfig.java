// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCache;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadata;

import java.util.concurrent.Executor;

/** The remote config: fetched values become active only when activated. */
public class FirebaseRemoteConfig {

    /** Runs the settings and activation work. */
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    /** Fetches from the backend into its cache of fetched values. */
    public final ConfigFetchHandler fetchHandler;
    /** Reads the active values and the defaults. */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCache(), new ConfigCache());

    FirebaseRemoteConfig(Context context) {
        this.fetchHandler = new ConfigFetchHandler(executor, new ConfigCache(), new ConfigMetadata(context));
    }

    /** Stores the settings in the metadata, where the fetch handler reads them. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            fetchHandler.metadata.preferences.edit()
                    .putBoolean("is_developer_mode_enabled", settings.developerModeEnabled)
                    .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                    .commit();
            return null;
        });
    }

    /** The string value of key: the active value, else the default, else "". */
    public String getString(String key) {
        String value = ConfigGetParameterHandler.getStringFromCache(getHandler.activeConfigs, key);
        if (value == null) {
            value = ConfigGetParameterHandler.getStringFromCache(getHandler.defaultConfigs, key);
        }
        return value == null ? "" : value;
    }

    /** Makes the fetched values active; true when there were newer values to activate. */
    public Task<Boolean> activate() {
        // Here activation runs at once on the calling thread and returns an already finished task,
        // where the library chains it as tasks on its executor.
        ConfigCache fetched = fetchHandler.fetchedConfigs;
        if (fetched.values == null || fetched.fetchTimeMillis <= getHandler.activeConfigs.fetchTimeMillis) {
            return Tasks.forResult(false);
        }
        getHandler.activeConfigs.put(fetched.values, fetched.fetchTimeMillis);
        return Tasks.forResult(true);
    }
}
