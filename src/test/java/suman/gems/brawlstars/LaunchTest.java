/*
 * Tests how the app launches. The launcher intent is read from the package manager, so the
 * manifest must name SplashActivity as the launcher. The splash screen is built and its posted ad
 * result is delivered. The next intent it starts must open HomeActivity whether the splash ad
 * loads or fails. Home must then hold five pages in a fixed order.
 */
package suman.gems.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import app.ui.screens.BrawlersFragment;
import app.ui.screens.GameItemsFragment;
import app.ui.screens.GameModesFragment;
import app.ui.screens.MoreFragment;
import app.ui.screens.NativeAdFragment;

import com.facebook.ads.AdError;

import org.junit.Test;
import org.robolectric.Robolectric;

import suman.gems.brawlstars.Activities.HomeActivity;
import suman.gems.brawlstars.Activities.SplashActivity;

public class LaunchTest extends AppTest {

    /** Starts the manifest's launcher activity and returns the intent that it starts next. */
    private Intent launch() throws Exception {
        // getLaunchIntentForPackage resolves the manifest's launcher activity, so the check below
        // tests the manifest instead of assuming the class.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("suman.gems.brawlstars");
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, start);
        Activity splash = Robolectric.buildActivity(start, launcher).setup().get();
        // Delivers the splash ad's load result, after which the splash screen starts the next
        // screen.
        idleFor(0);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherShowsTheSplashAdThenOpensHomeWithItsFivePages() throws Exception {
        Intent next = launch();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Built from the intent the splash started, as the system would build it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // This order is what openPage's indexes in the other tests rely on, from 0 for Brawlers to
        // 4 for More.
        assertEquals(5, home.pagerAdapter.getCount());
        assertTrue(home.pagerAdapter.getItem(0) instanceof BrawlersFragment);
        assertTrue(home.pagerAdapter.getItem(1) instanceof GameModesFragment);
        assertTrue(home.pagerAdapter.getItem(2) instanceof GameItemsFragment);
        assertTrue(home.pagerAdapter.getItem(3) instanceof NativeAdFragment);
        assertTrue(home.pagerAdapter.getItem(4) instanceof MoreFragment);
    }

    @Test
    public void homeOpensWhenTheSplashAdFailsToLoad() throws Exception {
        // Even when every ad load fails, the splash screen must still go on to Home.
        AdError.loadFailure = new AdError("No fill");
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }
}
