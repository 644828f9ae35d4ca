// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

/** What every ad reports to its listener. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
