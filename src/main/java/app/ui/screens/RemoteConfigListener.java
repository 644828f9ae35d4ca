package app.ui.screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import c.c.b.m.p.k;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Completion listener for the remote config fetch. On success it sets the banner's visibility,
 * text and click action from "banner_enabled", "banner_text" and "banner_package_name".
 */
public class RemoteConfigListener implements OnCompleteListener<Boolean> {
    public final BrawlersFragment fragment;
    public final SharedPreferences preferences;

    public RemoteConfigListener(BrawlersFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // On failure only a debug line is logged and the banner views are left unchanged.
        if (task.isSuccessful()) {
            // Read "banner_enabled" from the active values, falling back to the defaults
            k parameterHandler = fragment.remoteConfig.g;
            boolean bannerEnabled;
            String activeValue = k.a(parameterHandler.a, "banner_enabled");
            // The active value decides only when it matches k.c (true) or k.d (false). Anything
            // else, including null, falls back to the default value, and a default that matches
            // neither pattern gives false.
            if (activeValue != null && k.c.matcher(activeValue).matches()) {
                bannerEnabled = true;
            } else if (activeValue != null && k.d.matcher(activeValue).matches()) {
                bannerEnabled = false;
            } else {
                String defaultValue = k.a(parameterHandler.b, "banner_enabled");
                if (defaultValue != null && k.c.matcher(defaultValue).matches()) {
                    bannerEnabled = true;
                } else {
                    if (defaultValue == null || !k.d.matcher(defaultValue).matches()) {
                        k.a("banner_enabled", "Boolean");
                    }
                    bannerEnabled = false;
                }
            }

            if (bannerEnabled) {
                fragment.bannerView.setVisibility(View.VISIBLE);
            } else {
                fragment.bannerView.setVisibility(View.GONE);
            }

            fragment.bannerText.setText(fragment.remoteConfig.a("banner_text"));
            fragment.bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String packageName = fragment.remoteConfig.a("banner_package_name");
                    // The flag is written before the store opens, so the banner stays hidden on
                    // every later creation of the fragment. apply() writes asynchronously.
                    preferences.edit().putBoolean("BannerClicked", true).apply();
                    fragment.bannerView.setVisibility(View.GONE);
                    FirebaseAnalytics.getInstance(fragment.activity).a("rc_banner_clicked", null);

                    try {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                }
            });
        } else {
            Log.d("RemoteConfig", "Failed to fetch");
        }
    }
}
