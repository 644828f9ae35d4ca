/*
 * Drives the splash screen's interstitial. When the ad loads it is shown, and HomeActivity is
 * started after the ad is dismissed, is clicked or fails to load. The homeStarted flag links the
 * click and dismissal callbacks, so a click followed by dismissal starts home only once. Log lines
 * use the activity's tag.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import suman.gems.brawlstars.Activities.HomeActivity;
import suman.gems.brawlstars.Activities.SplashActivity;

public class SplashAdListener implements InterstitialAdListener {

	public final SplashActivity activity;
	// Set by a click, so that the dismissal after it does not start HomeActivity a second time.
	public boolean homeStarted;

	public SplashAdListener(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

		Log.e(activity.tag, "Interstitial ad displayed.");
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

		Log.e(activity.tag, "Interstitial ad dismissed.");
		// Without a click, dismissal is the moment home is opened.
		if (homeStarted) return;

		// starting next activity on ad dismiss
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
	}

	@Override
	public void onError(Ad ad, AdError adError) {

		Log.e(activity.tag, "Interstitial ad failed to load: " + adError.getErrorMessage());
        // On load failure the app goes straight to HomeActivity, so the splash screen does not
        // wait for an ad that will not come.
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
	}

	@Override
	public void onAdLoaded(Ad ad) {

		Log.d(activity.tag, "Interstitial ad is loaded and ready to be displayed!");
		// The ad is shown as soon as its load completes.
		activity.interstitialAd.show();
	}

	@Override
	public void onAdClicked(Ad ad) {
		Log.d(activity.tag, "Interstitial ad clicked!");
        homeStarted = true;
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		Log.d(activity.tag, "Interstitial ad impression logged!");
	}
}
