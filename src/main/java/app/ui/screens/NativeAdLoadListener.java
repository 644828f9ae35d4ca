/*
 * Receives the native ad's load callbacks for NativeAdFragment: on success it renders the
 * fragment's ad into the view's container and hides the loader, and on error it only hides the
 * loader.
 */
package app.ui.screens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import suman.gems.brawlstars.R;

public class NativeAdLoadListener implements NativeAdListener {
    public final NativeAdFragment fragment;
    public final Context context;
    public final View view;

    public NativeAdLoadListener(NativeAdFragment fragment, Context context, View view) {
        this.fragment = fragment;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The rendered view is added full width and 800 pixels tall, as LayoutParams sizes are in
        // pixels. It renders fragment.nativeAd as it is at callback time, not the ad argument.
        View adView = NativeAdView.render(this.context, this.fragment.nativeAd);
        ((LinearLayout) this.view.findViewById(R.id.fb_native_ad_container)).addView(adView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800));

        if (this.fragment.loader != null) this.fragment.loader.setVisibility(View.GONE);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        if (this.fragment.loader != null) this.fragment.loader.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
