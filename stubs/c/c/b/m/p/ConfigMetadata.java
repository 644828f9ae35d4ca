// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m.p;

import android.content.Context;
import android.content.SharedPreferences;

/** The stored remote config settings. */
public class ConfigMetadata {

    public final SharedPreferences a;

    public ConfigMetadata(Context context) {
        this.a = context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE);
    }
}
