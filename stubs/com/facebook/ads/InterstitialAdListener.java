// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
