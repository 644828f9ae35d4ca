/*
 * Tests the remote-config banner on the Brawlers page. Each test primes the config backend through
 * ConfigFetchHandler.template, opens the page and idles the looper so the fetch completes. A
 * banner that shows must display banner_text. A tap on it must store BannerClicked, hide the
 * banner, log an analytics event and open the store page of banner_package_name. A stored tap must
 * stop the fetch altogether. The last test calls RemoteConfigListener by hand to check how the
 * active and default values of banner_enabled decide whether the banner shows.
 */
package suman.gems.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.ui.screens.BrawlersFragment;
import app.ui.screens.RemoteConfigListener;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class BannerTest extends AppTest {

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * The analytics class used here logs each event under the tag FirebaseAnalytics, so a logged
     * event shows up as a log line that contains its name.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    @Test
    public void backendBannerShowsAndATapOpensItsStorePage() {
        ConfigFetchHandler.template = Map.of("banner_enabled", "true", "banner_text", "Free gems inside",
                "banner_package_name", "com.example.gems");
        BrawlersFragment page = openPage(0);
        idleFor(0);
        assertEquals(View.VISIBLE, page.bannerView.getVisibility());
        assertEquals("Free gems inside", page.bannerText.getText().toString());

        page.bannerView.performClick();
        assertTrue(preferences().getBoolean("BannerClicked", false));
        assertEquals(View.GONE, page.bannerView.getVisibility());
        assertTrue(logged("FirebaseAnalytics", "rc_banner_clicked"));
        // getNextStartedActivity takes the intent the page started off its queue, so it is null if
        // the click started nothing.
        Intent store = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.gems", store.getDataString());
    }

    @Test
    public void aTappedBannerStaysHiddenAndNothingIsFetched() {
        // Stored before the page opens, so the page sees the earlier tap from its very first
        // start.
        preferences().edit().putBoolean("BannerClicked", true).commit();
        ConfigFetchHandler.template = Map.of("banner_enabled", "true", "banner_text", "Free gems inside");
        BrawlersFragment page = openPage(0);
        idleFor(0);
        assertEquals(View.GONE, page.bannerView.getVisibility());
        // A stored tap must skip remote config entirely: the page never gets a
        // FirebaseRemoteConfig, and the default instance's fetch handler holds no fetched values.
        assertNull(page.remoteConfig);
        assertNull(FirebaseApp.getInstance().get(RemoteConfigComponent.class).getDefault().fetchHandler.fetchedConfigs.values);
    }

    @Test
    public void bannerShowsOnlyWhenEnabledIsTrue() {
        BrawlersFragment page = openPage(0);
        idleFor(0);
        // startApp left template null, so the fetch fails and is logged, and the banner stays
        // hidden.
        assertTrue(logged("RemoteConfig", "Failed to fetch"));
        assertEquals(View.GONE, page.bannerView.getVisibility());

        FirebaseRemoteConfig remoteConfig = page.remoteConfig;
        // A second listener on the same page and preferences lets each case be fed in by hand
        // without another fetch.
        RemoteConfigListener listener = new RemoteConfigListener(page, preferences());
        // The rule these cases trace: an active value that parses as a boolean wins; otherwise a
        // boolean default decides; otherwise the banner hides. So "maybe" over "true" shows it,
        // and null over "maybe" hides it.
        String[][] cases = {
                // active value, default value, whether the banner shows
                {"true", null, "true"},
                {"false", "true", "false"},
                {"maybe", "true", "true"},
                {null, "false", "false"},
                {null, "maybe", "false"},
        };
        for (String[] c : cases) {
            Map<String, String> active = new HashMap<>();
            active.put("banner_enabled", c[0]);
            Map<String, String> defaults = new HashMap<>();
            defaults.put("banner_enabled", c[1]);
            // Each case replaces the banner_enabled entry in both the active and the default
            // configs before the listener runs; a null in the table stores the key with a null
            // value.
            remoteConfig.getHandler.activeConfigs.put(active, 1);
            remoteConfig.getHandler.defaultConfigs.put(defaults, 0);
            // Tasks.forResult gives a task that has already succeeded, so calling onComplete
            // directly runs the success path synchronously.
            listener.onComplete(Tasks.forResult(true));
            // The message names the case as active/default, so a failure shows which row broke.
            assertEquals(c[0] + "/" + c[1], Boolean.parseBoolean(c[2]), page.bannerView.getVisibility() == View.VISIBLE);
        }
        // At least one value that is not a boolean must have been logged together with the
        // parameter's name.
        assertTrue(logged("RemoteConfig", "No value of type Boolean for parameter banner_enabled"));
    }
}
