/*
 * Shows brawler categories in a RecyclerView and, unless the user has already clicked it, a banner
 * driven by Firebase Remote Config. onCreateView rebuilds the two parallel lists and attaches a
 * CategoryAdapter one second later. It also wires a back button that restores the full list. The
 * banner path fetches and activates remote values, then hands the result to RemoteConfigListener,
 * which reads this fragment's remoteConfig, bannerView, bannerText and activity fields. The
 * activity field is set in onAttach and is read by the preferences lookup and the adapters.
 */
package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;

import suman.gems.brawlstars.R;

public class BrawlersFragment extends Fragment implements CategoryAdapter.CategoryHost {
    public ArrayList<String> brawlerNames = new ArrayList<>();
    public ArrayList<Integer> brawlerImages = new ArrayList<>();
    /**
     * The back button empties both selection lists before it shows the full category list again.
     */
    public ArrayList<String> selectedNames = new ArrayList<>();
    public ArrayList<Integer> selectedImages = new ArrayList<>();
    public TextView backButton, bannerText;
    public CardView bannerView;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter adapter;
    public Activity activity;
    /**
     * Set only when the banner has not been clicked; RemoteConfigListener reads it after the fetch
     * completes.
     */
    public FirebaseRemoteConfig remoteConfig;
    public BrawlersFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_brawlers, container, false);

        // brawlerNames and brawlerImages are parallel lists, so entry i of one pairs with entry i
        // of the other. Both hold null at the same position, which keeps the later pairs aligned.
        // Both are emptied first, as the fragment outlives its view.
        brawlerNames.clear();
        brawlerImages.clear();
        brawlerNames.add("Common Brawlers");
        brawlerNames.add("Rare Brawlers");
        brawlerNames.add("Epic Brawlers");
        brawlerNames.add(null);
        brawlerNames.add("Legendary Brawlers");
        brawlerNames.add("Super Rare Brawlers");
        brawlerNames.add("Mythic Brawlers");

        brawlerImages.add(R.drawable.img_character_shelly);
        brawlerImages.add(R.drawable.img_character_poco);
        brawlerImages.add(R.drawable.img_character_pam);
        brawlerImages.add(null);
        brawlerImages.add(R.drawable.img_character_crow);
        brawlerImages.add(R.drawable.img_character_penny);
        brawlerImages.add(R.drawable.img_character_mortis);

        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        this.bannerText = (TextView) rootView.findViewById(R.id.banner_text);
        this.bannerView = (CardView) rootView.findViewById(R.id.bannerView);

        // The Handler is tied to the looper of the thread calling onCreateView, which is the main
        // thread, so the delayed setup runs there. For about one second after the view is created
        // the RecyclerView has no adapter and shows nothing.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                recyclerView.setLayoutManager(layoutManager);
                // Setting host lets the adapter call back into this fragment through CategoryHost.
                adapter = new CategoryAdapter(brawlerNames, brawlerImages, activity);
                ((CategoryAdapter)adapter).host = BrawlersFragment.this;
                recyclerView.setAdapter(adapter);
                handler.removeCallbacks(this);
            }
        }, 1000);

        backButton = (TextView) rootView.findViewById(R.id.button_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the selections and building a new adapter from the full lists returns
                // the view to the top-level categories, after which the back button hides itself.
                selectedImages.clear();
                selectedNames.clear();
                adapter = new CategoryAdapter(brawlerNames, brawlerImages, activity);
                ((CategoryAdapter)adapter).host = BrawlersFragment.this;
                recyclerView.setAdapter(adapter);
                backButton.setVisibility(View.GONE);
            }
        });

        // RemoteConfigListener sets BannerClicked to true when the banner is clicked, so from the
        // next onCreateView on the banner stays hidden and no fetch is made.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        if (!preferences.getBoolean("BannerClicked", false)) {
            this.remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault();
            // A builder with nothing set gives the library's default settings.
            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
            FirebaseRemoteConfigSettings settings = configSettings.build();

            // Apply the default settings, then fetch and activate the remote values
            this.remoteConfig.setConfigSettingsAsync(settings);
            ConfigFetchHandler fetchHandler = this.remoteConfig.fetchHandler;
            // In developer mode the fetch interval is 0, so every call fetches. Otherwise the
            // stored minimum interval applies, with DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS as
            // the default.
            long minimumInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // For example, with developer mode on the interval is 0, and a fetch is made even if
            // values were fetched a moment ago; with it off and nothing stored, the library's
            // default interval applies.
            long fetchInterval = fetchHandler.metadata.preferences.getBoolean("is_developer_mode_enabled", false) ? 0L : minimumInterval;
            // The chain reads the cached fetch, fetches again only if that has expired, drops the
            // fetch result, then activates the fetched values, giving a Task<Boolean>. A failure
            // in any step skips the later onSuccessTask steps, so the listener sees an
            // unsuccessful task. Passing the activity scopes the listener to it, so the listener
            // is removed when the activity stops.
            fetchHandler.fetchedConfigs
                    .get()
                    .continueWithTask(fetchHandler.executor, task -> ConfigFetchHandler.fetchIfCacheExpired(fetchHandler, fetchInterval, task))
                    .onSuccessTask(fetched -> Tasks.forResult(null))
                    .onSuccessTask(this.remoteConfig.executor, unused -> this.remoteConfig.activate())
                    .addOnCompleteListener(this.activity, new RemoteConfigListener(this, preferences));
        } else {
            this.bannerView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            // Only an Activity context is kept; any other context leaves activity as it was.
            this.activity = (Activity) context;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
