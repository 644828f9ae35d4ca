/*
 * Applies the Remote Config result to BrawlersFragment's banner once fetch and activate complete.
 * On success it sets visibility from the banner_enabled parameter and sets the banner text. It
 * also installs a click handler that records the click, hides the banner, logs an analytics event
 * and opens a store page. On failure it only logs. It reads the fragment's remoteConfig,
 * bannerView, bannerText and activity fields, so those must be set before the task completes.
 */
package app.ui.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final BrawlersFragment fragment;
    public final SharedPreferences preferences;

    public RemoteConfigListener(BrawlersFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // Read "banner_enabled" from the active values, falling back to the defaults
            ConfigGetParameterHandler parameterHandler = fragment.remoteConfig.getHandler;
            boolean bannerEnabled;
            // For example, when both the active and the default read give null, the
            // missing-parameter message is logged and bannerEnabled ends up false, so the banner
            // is hidden.
            String activeValue = ConfigGetParameterHandler.getStringFromCache(parameterHandler.activeConfigs, "banner_enabled");
            // The active value decides only when it matches TRUE_REGEX (true) or FALSE_REGEX
            // (false). Anything else, including null, falls back to the default value, and a
            // default that matches neither pattern gives false.
            if (activeValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(activeValue).matches()) {
                bannerEnabled = true;
            } else if (activeValue != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(activeValue).matches()) {
                bannerEnabled = false;
            } else {
                String defaultValue = ConfigGetParameterHandler.getStringFromCache(parameterHandler.defaultConfigs, "banner_enabled");
                if (defaultValue != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultValue).matches()) {
                    bannerEnabled = true;
                } else {
                    if (defaultValue == null || !ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultValue).matches()) {
                        ConfigGetParameterHandler.logParameterValueDoesNotExist("banner_enabled", "Boolean");
                    }
                    bannerEnabled = false;
                }
            }

            if (bannerEnabled) {
                fragment.bannerView.setVisibility(View.VISIBLE);
            } else {
                fragment.bannerView.setVisibility(View.GONE);
            }

            // The text is set whether or not the banner is shown.
            fragment.bannerText.setText(fragment.remoteConfig.getString("banner_text"));
            fragment.bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The package name is read at click time, so it reflects the values active
                    // then.
                    String packageName = fragment.remoteConfig.getString("banner_package_name");
                    // apply writes the flag asynchronously; BrawlersFragment checks it on its next
                    // onCreateView, then skips the fetch and hides the banner.
                    preferences.edit().putBoolean("BannerClicked", true).apply();
                    fragment.bannerView.setVisibility(View.GONE);
                    FirebaseAnalytics.getInstance(fragment.activity).logEvent("rc_banner_clicked", null);

                    try {
                        // The store app is tried first; if none handles the market scheme, the
                        // https store page opens instead.
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            });
        } else {
            // On failure the banner keeps whatever visibility it already had.
            Log.d("RemoteConfig", "Failed to fetch");
        }
    }
}
