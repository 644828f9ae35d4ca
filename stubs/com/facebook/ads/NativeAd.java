// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An ad that the app places in its own layout with NativeAdView.render. */
public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the load, or AdError.loadFailure while it is set, through the main looper; nothing
     * once the ad has been destroyed.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (AdError.loadFailure != null) listener.onError(this, AdError.loadFailure);
            else listener.onAdLoaded(this);
        });
    }

    public void destroy() {
        listener = null;
    }
}
