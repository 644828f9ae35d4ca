// Stand-in for Firebase Remote Config, whose SDK and service are not served here. See README.md.
package com.google.firebase.remoteconfig.internal;

import android.util.Log;

import java.util.regex.Pattern;

/** Reads parameter values from the active values and the defaults. */
public class ConfigGetParameterHandler {

    /** A string that reads as true. */
    public static final Pattern TRUE_REGEX = Pattern.compile("true|1", Pattern.CASE_INSENSITIVE);
    /** A string that reads as false. */
    public static final Pattern FALSE_REGEX = Pattern.compile("false|0", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activeConfigs;
    public final ConfigCache defaultConfigs;

    public ConfigGetParameterHandler(ConfigCache activeConfigs, ConfigCache defaultConfigs) {
        this.activeConfigs = activeConfigs;
        this.defaultConfigs = defaultConfigs;
    }

    /** The value of key in cache, or null. */
    public static String getStringFromCache(ConfigCache cache, String key) {
        return cache.values == null ? null : cache.values.get(key);
    }

    /** Notes that key has no value of the given type. */
    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("RemoteConfig", "No value of type " + type + " for parameter " + key);
    }
}
