// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package com.google.firebase.remoteconfig;

import android.content.Context;

/** The remote config component of FirebaseApp. */
public class RemoteConfigComponent {

    private final Context context;
    private FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /** Returns the app's remote config, made on first use. */
    public synchronized FirebaseRemoteConfig getDefault() {
        if (remoteConfig == null) {
            remoteConfig = new FirebaseRemoteConfig(context);
        }
        return remoteConfig;
    }
}
