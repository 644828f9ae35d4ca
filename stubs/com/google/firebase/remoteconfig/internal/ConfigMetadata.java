// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored remote config settings. */
public class ConfigMetadata {

    public final SharedPreferences preferences;

    public ConfigMetadata(Context context) {
        this.preferences = context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE);
    }
}
