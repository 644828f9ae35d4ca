/*
 * Shows the splash layout and immediately loads an interstitial whose events go to
 * SplashAdListener; the ad is destroyed with the activity.
 */
package suman.gems.brawlstars.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import app.listeners.SplashAdListener;

import suman.gems.brawlstars.R;

public class SplashActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public final String tag = SplashActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Uses the splash interstitial id from resources, and the listener receives this activity.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_splash_interstitial_id));
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Releases the interstitial created in onCreate.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
