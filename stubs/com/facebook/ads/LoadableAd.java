// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** The loading shared by the interstitial and the native ad. */
abstract class LoadableAd<L extends AdListener> implements Ad {

    L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    /**
     * Reports the load, or AdError.loadFailure while it is set, through the main looper; nothing
     * once the ad has been destroyed.
     */
    public void loadAd() {
        // Answers from AdError.loadFailure without any network request, unlike the SDK.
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
