/*
 * Tests the Gems page and the More page. The Gems page shows one native ad in
 * fb_native_ad_container and hides its spinner whether the load succeeds or fails. On the More
 * page, rate, share and privacy each start an intent that is checked by action and data, and About
 * opens a cancelable dialog that its positive button closes. The last test makes the package
 * manager resolve activities so that only the web store page has a handler. Rate must then fall
 * back to that page, and share and privacy, which have no handler, must each show the
 * unknown-error toast.
 */
package suman.gems.brawlstars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.screens.MoreFragment;
import app.ui.screens.NativeAdFragment;

import com.facebook.ads.AdError;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class GemsAndMoreTest extends AppTest {

    /**
     * Kept without a scheme, so that both the https share text and the http fallback can be built
     * from it.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=suman.gems.brawlstars";

    @Test
    public void gemsPageShowsItsNativeAdWhileTheSpinnerHidesOnLoadOrError() {
        NativeAdFragment page = openPage(3);
        // Runs the posted load result of the native ad.
        idleFor(0);
        assertEquals(View.GONE, page.loader.getVisibility());
        LinearLayout container = page.getView().findViewById(R.id.fb_native_ad_container);
        assertEquals(1, container.getChildCount());
        // The rendered ad fills the container's width; the height of 800 is in pixels, since
        // layout params hold pixels.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getChildAt(0).getLayoutParams().width);
        assertEquals(800, container.getChildAt(0).getLayoutParams().height);

        AdError.loadFailure = new AdError("No fill");
        // A second openPage builds a new HomeActivity, so this page makes a fresh load, which now
        // fails.
        NativeAdFragment failed = openPage(3);
        idleFor(0);
        assertEquals(View.GONE, failed.loader.getVisibility());
        assertEquals(0, ((LinearLayout) failed.getView().findViewById(R.id.fb_native_ad_container)).getChildCount());
    }

    @Test
    public void moreRowsRateShareAboutAndPrivacy() {
        MoreFragment page = openPage(4);

        page.rateButton.performClick();
        // page.activity is the host whose shadow records the intents the page starts.
        Intent rate = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=suman.gems.brawlstars", rate.getDataString());

        page.shareButton.performClick();
        Intent share = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://" + STORE_PAGE));

        page.aboutButton.performClick();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Gems Guide v2.1.7", shadowOf(about).getTitle().toString());
        assertTrue(shadowOf(about).isCancelable());
        // An AlertDialog button dismisses the dialog through a posted message, so the looper must
        // run before isShowing turns false.
        about.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertFalse(about.isShowing());

        page.privacyButton.performClick();
        Intent privacy = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("http://privacy.example/p/privacy-policy.html", privacy.getDataString());
    }

    @Test
    public void withNoStoreAppRateOpensTheWebPageAndFailedStartsToast() {
        MoreFragment page = openPage(4);
        // With this on, startActivity throws ActivityNotFoundException for any intent that no
        // activity resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE));
        // Only the http store page resolves, to this one browser activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);

        page.rateButton.performClick();
        // The market intent fails to resolve, so rate tries again with the http page.
        assertEquals("http://" + STORE_PAGE, shadowOf(page.activity).getNextStartedActivity().getDataString());

        page.shareButton.performClick();
        page.privacyButton.performClick();
        // Share and privacy each fail to resolve and show one toast; rate showed none, so the
        // count is exactly 2.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(page.getString(R.string.error_unknown), ShadowToast.getTextOfLatestToast());
    }
}
