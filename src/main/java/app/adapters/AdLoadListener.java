/*
 * Handles load callbacks for the native ad that CategoryAdapter starts when it creates an ad row.
 * On success it renders the ad into that row's container. On both success and error it dismisses
 * the adapter's loading dialog, so the list can be used again.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import suman.gems.brawlstars.R;

public class AdLoadListener implements NativeAdListener {

	public final View view;
	public final CategoryAdapter adapter;

	public AdLoadListener(CategoryAdapter adapter, View view) {
		this.view = view;
		this.adapter = adapter;
	}

	@Override
	public void onError(Ad ad, AdError error) {
		if(adapter.progressDialog != null){
			adapter.progressDialog.dismiss();
		}
	}

	@Override
	public void onAdLoaded(Ad ad) {
		// Renders the adapter's nativeAd field rather than the ad argument, so it draws whichever
		// ad the adapter created most recently.
		View adView = NativeAdView.render(adapter.context, adapter.nativeAd);
		LinearLayout nativeAdContainer = (LinearLayout) view.findViewById(R.id.fb_native_ad_container);
		// The ad fills the parent's width at a fixed height of 800 pixels.
		nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, 800));
		if(adapter.progressDialog != null){
			adapter.progressDialog.dismiss();
		}
	}

	@Override
	public void onAdClicked(Ad ad) {
	}

	@Override
	public void onLoggingImpression(Ad ad) {
	}

	@Override
	public void onMediaDownloaded(Ad ad) {
	}
}
