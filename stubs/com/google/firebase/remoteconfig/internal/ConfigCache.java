// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/** One set of parameter values (fetched, active or defaults) and when it was fetched. */
public class ConfigCache {

    /** Null until the set is first filled. */
    public Map<String, String> values;
    public long fetchTimeMillis;

    /** This cache, once it can be read. */
    public Task<ConfigCache> get() {
        return Tasks.forResult(this);
    }

    /**
     * Memory only here; the library's cache also persists to a file.
     */
    public void put(Map<String, String> values, long fetchTimeMillis) {
        this.values = values;
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
