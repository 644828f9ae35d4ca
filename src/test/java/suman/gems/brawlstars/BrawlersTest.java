/*
 * Tests the Brawlers page's two-level list. The categories are shown with an ad row at position 3.
 * A tap swaps in that category's brawlers, which have their own ad row, and a back button brings
 * the categories back, even after the view is rebuilt. The second test checks that an ad row shows
 * a Loading... dialog that closes when the native ad loads, leaving one child in the row, or
 * fails, leaving none.
 */
package suman.gems.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;

import app.adapters.CategoryAdapter;
import app.ui.screens.BrawlersFragment;

import com.facebook.ads.AdError;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BrawlersTest extends AppTest {

    /**
     * The null entry marks where the ad row sits; the adapter reports view type 2 for it, as the
     * first test checks.
     */
    private static final java.util.List<String> CATEGORIES = Arrays.asList("Common Brawlers", "Rare Brawlers",
            "Epic Brawlers", null, "Legendary Brawlers", "Super Rare Brawlers", "Mythic Brawlers");

    /**
     * Read again after every click, since the adapter in place may change.
     */
    private static CategoryAdapter shown(BrawlersFragment page) {
        return (CategoryAdapter) page.recyclerView.getAdapter();
    }

    @Test
    public void categoryListsItsBrawlersAndBackBringsTheCategoriesBack() {
        BrawlersFragment page = openPage(0);
        idleFor(1000);
        assertEquals(CATEGORIES, shown(page).titles);
        assertEquals(2, shown(page).getItemViewType(3));

        // Row 0 is Common Brawlers; in its list the ad row is at position 2, so Colt sits at 3 and
        // imageIds follows titles by position.
        row(page.recyclerView, 0).performClick();
        assertEquals(Arrays.asList("Shelly", "Nita", null, "Colt", "Bo", "Bull", "Brock", "Dynamike", "Jessie"),
                shown(page).titles);
        assertEquals(R.drawable.img_character_colt, (int) shown(page).imageIds.get(3));
        assertEquals(View.VISIBLE, page.backButton.getVisibility());

        page.backButton.performClick();
        assertEquals(CATEGORIES, shown(page).titles);
        assertEquals(View.GONE, page.backButton.getVisibility());

        row(page.recyclerView, 1).performClick();
        assertEquals(Arrays.asList("Poco", "El Primo", "Rosa", "Barley"), shown(page).titles);
        page.backButton.performClick();
        assertEquals(CATEGORIES, shown(page).titles);

        // The categories must still show after the view is destroyed and made again on the same
        // fragment.
        remakeView(page);
        assertEquals(CATEGORIES, shown(page).titles);
    }

    /** Checks that the latest dialog is a "Loading..." one that was shown and is gone again. */
    private static void assertLoadingCameAndWent() {
        // getShownDialogs keeps every dialog that was ever shown, so that list together with
        // isShowing being false proves the dialog opened and was then dismissed.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading...", shadowOf(loading).getMessage());
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        assertFalse(loading.isShowing());
    }

    @Test
    public void adRowShowsLoadingUntilItsAdLoadsOrFails() {
        BrawlersFragment page = openPage(0);
        idleFor(1000);
        // Laying the row out binds it, which starts its ad load; idleFor(0) then delivers the
        // posted result.
        LinearLayout adRow = (LinearLayout) row(page.recyclerView, 3);
        idleFor(0);
        assertLoadingCameAndWent();
        assertEquals(1, adRow.getChildCount());

        // With a failure set, the ad in the next ad row to be bound reports onError instead of
        // loading.
        AdError.loadFailure = new AdError("No fill");
        row(page.recyclerView, 0).performClick();
        // In a category's list the ad row is at position 2.
        LinearLayout failedRow = (LinearLayout) row(page.recyclerView, 2);
        idleFor(0);
        assertLoadingCameAndWent();
        assertEquals(0, failedRow.getChildCount());
    }
}
