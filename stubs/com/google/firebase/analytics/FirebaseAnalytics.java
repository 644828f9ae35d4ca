// Stand-in for Firebase Analytics (com.google.firebase.analytics), whose SDK and service are not
// served here: it writes each event to the log. See README.md.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    public static FirebaseAnalytics getInstance(Context context) {
        // A new object per call; Firebase's returns one shared instance.
        return new FirebaseAnalytics();
    }

    /** Logs the event with its parameters. */
    public void logEvent(String name, Bundle parameters) {
        Log.i("FirebaseAnalytics", "Logged event " + name + (parameters == null ? "" : " " + parameters));
    }
}
