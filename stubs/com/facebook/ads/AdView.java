// Stand-in for the ad network's SDK (com.facebook.ads), which is not served here. A plain
// placeholder banner, not a real ad. See README.md.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** A banner: a grey strip of the given height that reads "Ad" once loaded. */
public class AdView extends TextView implements Ad {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setHeight(Math.round(size.height * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /**
     * Sets text at once, with no request or listener call, unlike the SDK.
     */
    public void loadAd() {
        setText("Ad");
    }

    public void destroy() {
        setText(null);
    }
}
