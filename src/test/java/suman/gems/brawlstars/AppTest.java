/*
 * Gives every test class the same start and the same helpers. startApp runs before each test: it
 * creates the two providers and clears the static values that an earlier test may have left set.
 * The helpers then drive the app as a user would. openPage builds HomeActivity through its whole
 * lifecycle and returns one fragment from its pager. row forces a layout so that a list row exists
 * and can be clicked. idleFor moves the main looper on so that posted ad and config results run.
 */
package suman.gems.brawlstars;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdError;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.squareup.picasso.PicassoProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import suman.gems.brawlstars.Activities.HomeActivity;
import suman.gems.brawlstars.Utils.GlobalApp;

/**
 * Base of the app's tests: does the host's part of starting the manifest's providers, and sets
 * the app-wide state and the stand-ins' backends back to a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startApp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // FirebaseInitProvider must run before any activity starts, because
        // FirebaseApp.getInstance throws IllegalStateException until initializeApp has been
        // called.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // These statics outlive a test, so without this a count, load failure or config template
        // set by one test would carry into the next; with template null the config fetch fails, as
        // BannerTest's last test relies on.
        GlobalApp.initialCount = 1;
        AdError.loadFailure = null;
        ConfigFetchHandler.template = null;
    }

    /** Opens HomeActivity and returns its page at the given index. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openPage(int index) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The cast to T is unchecked, so asking for the wrong fragment type fails only where the
        // caller assigns the result, with ClassCastException.
        return (T) home.pagerAdapter.getItem(index);
    }

    /** Destroys the page's view and makes it again on the same fragment, as the pager's detach and attach do. */
    public static void remakeView(Fragment page) {
        // Each step is committed at once, so the view is destroyed and made again while the
        // fragment instance and its fields survive.
        page.requireFragmentManager().beginTransaction().detach(page).commitNow();
        page.requireFragmentManager().beginTransaction().attach(page).commitNow();
        // Runs the main looper's work that falls due within a second, as the tests also do after
        // openPage.
        idleFor(1000);
    }

    /** Lays the list out whole and returns the view of the row at the given position. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView binds only rows that fit inside its bounds, so it is measured 1080 by
        // 20000 pixels, tall enough for every row the tests reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, and reading
        // itemView would then throw NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs what the main looper has due, then what falls due within the given time. */
    public static void idleFor(long millis) {
        // Time on the main looper moves only here: idleFor(0) runs just what is already due, and
        // larger values also run what is posted with a delay up to that time.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
