// Stand-in for Firebase (com.google.firebase), whose SDK and service are not served here. It holds
// the remote config component alone. See README.md.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/** The app's Firebase instance, made by FirebaseInitProvider when the app starts. */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final RemoteConfigComponent remoteConfigComponent;

    private FirebaseApp(Context context) {
        this.remoteConfigComponent = new RemoteConfigComponent(context);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // A second call replaces the instance, where Firebase throws because the default app
        // already exists.
        instance = new FirebaseApp(context.getApplicationContext());
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseApp is not initialized in this process");
        }
        return instance;
    }

    /** Returns the component of the given type. */
    public <T> T get(Class<T> type) {
        if (type != RemoteConfigComponent.class) {
            throw new IllegalArgumentException("No component " + type.getName());
        }
        return type.cast(remoteConfigComponent);
    }
}
