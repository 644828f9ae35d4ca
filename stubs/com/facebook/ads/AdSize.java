// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. See README.md.
package com.facebook.ads;

/** The height of a banner, in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
