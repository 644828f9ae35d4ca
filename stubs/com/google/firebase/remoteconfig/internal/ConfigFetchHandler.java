// Stand-in for Firebase Remote Config, whose SDK and service are not served here. The backend is
// stood in by a template that a run or a test fills. See README.md.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Fetches the parameter values from the backend into the cache of fetched values. */
public class ConfigFetchHandler {

    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

    /** The stood-in backend's parameter values; while it is null, the backend can't be reached. */
    public static Map<String, String> template;

    public final Executor executor;
    public final ConfigCache fetchedConfigs;
    public final ConfigMetadata metadata;

    public ConfigFetchHandler(Executor executor, ConfigCache fetchedConfigs, ConfigMetadata metadata) {
        this.executor = executor;
        this.fetchedConfigs = fetchedConfigs;
        this.metadata = metadata;
    }

    /**
     * Keeps the cached values while they are younger than the minimum interval; otherwise fetches
     * the backend's values into the cache. Fails when the backend can't be reached.
     */
    public static Task<ConfigCache> fetchIfCacheExpired(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds, Task<ConfigCache> cached) {
        // Unlike the library, this stub keeps no throttling backoff and, when the cache is stale,
        // copies template in place of a backend request.
        ConfigCache fetched = cached.getResult();
        long now = System.currentTimeMillis();
        if (fetched.values != null && now < fetched.fetchTimeMillis + TimeUnit.SECONDS.toMillis(minimumFetchIntervalInSeconds)) {
            return Tasks.forResult(fetched);
        }
        if (template == null) {
            return Tasks.forException(new IOException("The remote config backend can't be reached"));
        }
        fetched.put(new HashMap<>(template), now);
        return Tasks.forResult(fetched);
    }
}
