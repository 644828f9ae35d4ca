/*
 * Tests the Game Modes and Game Items pages, the detail screens they open, and the interstitial
 * shown when leaving a detail screen. open taps a row and checks that the started intent names the
 * expected activity and carries the row's position. It then builds that activity from the same
 * intent and checks its name and the start of its description. The last test walks
 * GlobalApp.initialCount through a loaded ad, a failed ad and a count that is already past 1.
 */
package suman.gems.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.screens.GameItemsFragment;
import app.ui.screens.GameModesFragment;

import com.facebook.ads.AdError;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import suman.gems.brawlstars.Activities.GameItemsActivity;
import suman.gems.brawlstars.Activities.GameModeActivity;
import suman.gems.brawlstars.Utils.GlobalApp;

public class DetailScreensTest extends AppTest {

    /** Taps the row, checks the detail screen that it starts, and returns that screen. */
    private static <T extends Activity> T open(RecyclerView list, int position, Class<T> screen, String name, String description) {
        // The list's context is the hosting activity, whose shadow records the intents started by
        // the row click.
        Activity host = (Activity) list.getContext();
        row(list, position).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check, since no row has position -1.
        assertEquals(position, intent.getIntExtra("position", -1));
        // Building from the captured intent gives the detail screen the same position extra that
        // the row sent.
        T detail = Robolectric.buildActivity(screen, intent).setup().get();
        assertEquals(name, ((TextView) detail.findViewById(R.id.activity_name)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.mode_description)).getText().toString().startsWith(description));
        return detail;
    }

    @Test
    public void gameModesOpenTheirDetailScreens() {
        GameModesFragment page = openPage(1);
        idleFor(1000);
        assertEquals(8, page.recyclerView.getAdapter().getItemCount());
        // The item count must survive the view being made again.
        remakeView(page);
        assertEquals(8, page.recyclerView.getAdapter().getItemCount());
        open(page.recyclerView, 0, GameModeActivity.class, "Boss Fight", "In this game mode, three players fight a big robot.");
        GameModeActivity heist = open(page.recyclerView, 5, GameModeActivity.class, "Heist",
                "In this game mode, two teams enter the arena");
        LinearLayout banner = heist.findViewById(R.id.banner_container);
        // The mode screen puts an AdView banner first in banner_container.
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void gameItemsOpenTheirDetailScreens() {
        GameItemsFragment page = openPage(2);
        idleFor(1000);
        remakeView(page);
        assertEquals(5, page.recyclerView.getAdapter().getItemCount());
        open(page.recyclerView, 1, GameItemsActivity.class, "Trophies", "Like every other game, players are ranked");
        open(page.recyclerView, 4, GameItemsActivity.class, "Power Points", "Power points are used to upgrade brawlers.");
    }

    @Test
    public void leavingShowsAnInterstitialOnlyWhileTheCountIsOne() {
        ActivityController<GameModeActivity> mode = Robolectric.buildActivity(GameModeActivity.class).setup();
        // Back on a mode screen while the count is 1 starts an interstitial load and shows
        // progressDialog instead of finishing.
        mode.get().onBackPressed();
        assertTrue(mode.get().progressDialog.isShowing());
        assertFalse(mode.get().isFinishing());
        // Delivers the load, which adds one to the count; afterwards the dialog is closed and the
        // screen is finishing.
        idleFor(0);
        assertEquals(2, GlobalApp.initialCount);
        assertFalse(mode.get().progressDialog.isShowing());
        assertTrue(mode.get().isFinishing());
        mode.destroy();

        GlobalApp.initialCount = 1;
        // With the load failing, the items screen's own back button still finishes the screen, and
        // the count stays 1, because only a loaded ad adds one.
        AdError.loadFailure = new AdError("No fill");
        GameItemsActivity items = Robolectric.buildActivity(GameItemsActivity.class).setup().get();
        items.findViewById(R.id.backbutton).performClick();
        idleFor(0);
        assertEquals(1, GlobalApp.initialCount);
        assertFalse(items.progressDialog.isShowing());
        assertTrue(items.isFinishing());

        // Once the count is past 1, back finishes at once and no interstitial is ever made.
        GlobalApp.initialCount = 2;
        GameModeActivity plain = Robolectric.buildActivity(GameModeActivity.class).setup().get();
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        assertNull(plain.interstitialAd);
    }
}
