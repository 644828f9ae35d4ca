// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. It shows no
// real ad: showing one reports it displayed, then dismissed. See README.md.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad. */
public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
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

    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        listener = null;
    }
}
