/*
 * Handles the interstitial for GameModeActivity. A successful load increments GlobalApp's shared
 * count, hides the activity's progress dialog, shows the ad and finishes the activity. A failed
 * load only hides the dialog and finishes the activity.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import suman.gems.brawlstars.Activities.GameModeActivity;
import suman.gems.brawlstars.Utils.GlobalApp;

public class GameModeAdListener implements InterstitialAdListener {

	public final GameModeActivity activity;

	public GameModeAdListener(GameModeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError error) {
		// Dismisses only a dialog that exists and is currently showing.
		if(activity.progressDialog != null && activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}
		activity.finish();
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Incremented only here, on a successful load; the error path does not count.
		GlobalApp.initialCount = GlobalApp.initialCount + 1;
		if(activity.progressDialog != null && activity.progressDialog.isShowing()){
			activity.progressDialog.dismiss();
		}
		activity.interstitialAd.show();
		activity.finish();
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}
}
