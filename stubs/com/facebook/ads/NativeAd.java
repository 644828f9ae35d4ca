// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

import android.content.Context;

/** An ad that the app places in its own layout with NativeAdView.render. */
public class NativeAd extends LoadableAd<NativeAdListener> {

    /**
     * Ignores both arguments, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }
}
