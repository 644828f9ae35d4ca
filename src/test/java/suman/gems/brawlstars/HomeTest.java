/*
 * Tests HomeActivity. Each bottom navigation item must set the collapsing toolbar's title and the
 * pager's page, and the pager must ignore swipes. Back must be pressed twice within 1.5 seconds to
 * close the app. MainActivity's layout must start with the app's name.
 */
package suman.gems.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import suman.gems.brawlstars.Activities.HomeActivity;
import suman.gems.brawlstars.Activities.MainActivity;

public class HomeTest extends AppTest {

    @Test
    public void eachBottomBarItemSetsItsTitleAndPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Brawlers", home.collapsingToolbar.getTitle());
        // A custom typeface is set for the expanded title, so it must differ from the default.
        assertNotEquals(Typeface.DEFAULT, home.collapsingToolbar.getExpandedTitleTypeface());

        // Listed from the last page to the first, so item i selects page 4 - i: More is page 4 and
        // Brawlers is page 0.
        int[] items = {R.id.menu_more, R.id.menu_gems, R.id.menu_maps, R.id.menu_game_modes, R.id.menu_brawlers};
        String[] titles = {"More", "Gems", "Game Items", "Game Modes", "Brawlers"};
        for (int i = 0; i < items.length; i++) {
            home.bottomNavigation.setSelectedItemId(items[i]);
            assertEquals(titles[i], home.collapsingToolbar.getTitle());
            assertEquals(4 - i, home.viewPager.getCurrentItem());
        }

        // Both touch hooks return false for a plain down event, so swiping between pages is off in
        // HomeActivity.
        MotionEvent swipe = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        assertFalse(home.viewPager.onInterceptTouchEvent(swipe));
        assertFalse(home.viewPager.onTouchEvent(swipe));
    }

    @Test
    public void backTwiceWithinOneAndAHalfSecondsCloses() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("Press back again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.lastBackPressTime -= 1600; // the last press was 1.6 s ago
        // Outside the window, this press counts as a new first press: it shows a second toast and
        // starts the window again from now.
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // This press falls within the window, so the activity finishes without another toast.
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainActivityShowsItsLayout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The content view's first child is the layout's root, and the root's first child shows
        // app_name.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(R.string.app_name), ((TextView) root.getChildAt(0)).getText());
    }
}
