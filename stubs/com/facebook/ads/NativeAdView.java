// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. It renders a
// plain placeholder, not a real ad. See README.md.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    /** A light grey panel that reads "Sponsored". */
    public static View render(Context context, NativeAd nativeAd) {
        // Ignores nativeAd and returns fixed text, unlike the SDK's rendered template.
        TextView view = new TextView(context);
        view.setText("Sponsored");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(230, 230, 230));
        view.setTextColor(Color.BLACK);
        return view;
    }
}
