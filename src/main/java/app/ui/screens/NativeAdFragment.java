/*
 * Loads an Audience Network native ad into the gems tab layout and shows a progress bar until
 * NativeAdLoadListener renders the ad or reports an error. A new ad is made with each view and
 * destroyed with it.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.ads.NativeAd;

import suman.gems.brawlstars.R;

public class NativeAdFragment extends Fragment {
    public Activity activity;
    public NativeAdFragment instance;
    public NativeAd nativeAd;
    public ProgressBar loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gems, container, false);

        // The placement id comes from a string resource; this.activity is read here, so onAttach
        // must already have stored it.
        this.nativeAd = new NativeAd(this.activity, activity.getString(R.string.fb_native_id_gems_tab));

        this.loader = (ProgressBar) rootView.findViewById(R.id.ad_loader);
        // The null check lets the same code run on a layout without ad_loader; the listener makes
        // the same check.
        if (this.loader != null) this.loader.setVisibility(View.VISIBLE);

        this.nativeAd.setAdListener(new NativeAdLoadListener(this, this.activity, rootView));
        this.nativeAd.loadAd();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onDestroyView() {
        // The ad belongs to the view; onCreateView makes a new one with the next view.
        if (this.nativeAd != null) this.nativeAd.destroy();
        super.onDestroyView();
    }
}
