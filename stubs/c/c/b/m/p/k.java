// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package c.c.b.m.p;

import android.util.Log;

import java.util.regex.Pattern;

/** Reads parameter values from the active values (a) and the defaults (b). */
public class k {

    /** A string that reads as true. */
    public static final Pattern c = Pattern.compile("true|1", Pattern.CASE_INSENSITIVE);
    /** A string that reads as false. */
    public static final Pattern d = Pattern.compile("false|0", Pattern.CASE_INSENSITIVE);

    public final ConfigCache a;
    public final ConfigCache b;

    public k(ConfigCache active, ConfigCache defaults) {
        this.a = active;
        this.b = defaults;
    }

    /** The value of key in cache, or null. */
    public static String a(ConfigCache cache, String key) {
        return cache.values == null ? null : cache.values.get(key);
    }

    /** Notes that key has no value of the given type. */
    public static void a(String key, String type) {
        Log.w("RemoteConfig", "No value of type " + type + " for parameter " + key);
    }
}
