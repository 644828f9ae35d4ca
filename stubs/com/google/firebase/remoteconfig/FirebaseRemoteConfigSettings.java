// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/** The remote config settings, as its Builder holds them. */
public class FirebaseRemoteConfigSettings {

    public final boolean developerModeEnabled;
    public final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    /** Builder of the settings, holding the defaults: no developer mode, the default interval. */
    public static class Builder {
        public boolean developerModeEnabled = false;
        /**
         * Public and unchecked here; the library sets it by a builder method that rejects negative
         * values.
         */
        public long minimumFetchIntervalInSeconds = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
