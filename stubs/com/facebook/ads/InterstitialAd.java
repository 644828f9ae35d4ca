// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. It shows no
// real ad: showing one reports it displayed, then dismissed. See README.md.
package com.facebook.ads;

import android.content.Context;

/** A full-screen ad. */
public class InterstitialAd extends LoadableAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Reports displayed then dismissed at once, showing nothing, unlike the SDK.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
