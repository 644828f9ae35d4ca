/*
 * Sets up the main tabbed screen: a collapsing toolbar titled with the brawlers text in a font
 * loaded from assets, a bottom navigation bar whose item selections go to HomeNavigationListener,
 * and a CustomViewPager holding five fragments in a fixed order. The pager opens on page 0, which
 * matches the initial title. Leaving the screen takes two back presses within 1.5 seconds.
 */
package suman.gems.brawlstars.Activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.pager.TabPagerAdapter;
import app.ui.screens.BrawlersFragment;
import app.ui.screens.GameItemsFragment;
import app.ui.screens.GameModesFragment;
import app.ui.screens.MoreFragment;
import app.ui.screens.NativeAdFragment;
import app.listeners.HomeNavigationListener;

import java.util.ArrayList;
import java.util.List;

import suman.gems.brawlstars.CustomViewPager.CustomViewPager;
import suman.gems.brawlstars.R;

public class HomeActivity extends AppCompatActivity {

    public TabPagerAdapter pagerAdapter;
    /**
     * Time of the previous back press in milliseconds; it starts at 0, so the first press always
     * shows the toast.
     */
    public long lastBackPressTime;
    public CollapsingToolbarLayout collapsingToolbar;
    public BottomNavigationView bottomNavigation;
    public CustomViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        bottomNavigation = findViewById(R.id.bottom_navigation_view);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbar = findViewById(R.id.ctb_title);
        collapsingToolbar.setCollapsedTitleTextAppearance(R.style.collapsedAppBar);
        collapsingToolbar.setExpandedTitleTextAppearance(R.style.expandedAppBar);
        // The title matches page 0, the brawlers fragment, which the pager opens on.
        collapsingToolbar.setTitle(getString(R.string.text_brawlers));
        // Loaded from the asset path on each onCreate; a missing file makes createFromAsset throw.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/NougatExtraBlack.ttf");

        collapsingToolbar.setCollapsedTitleTypeface(tf);
        collapsingToolbar.setExpandedTitleTypeface(tf);

        // The listener is constructed with this activity.
        bottomNavigation.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));

        viewPager.setPagingEnabled(false);
        FragmentManager fragmentManager = getSupportFragmentManager();

        List<Fragment> fragments = new ArrayList<>();
        BrawlersFragment brawlersFragment = new BrawlersFragment();
        // If the instance field is null, a new fragment is stored there, and the list always gets
        // the instance, not the local object; the same pattern repeats for all five fragments.
        if (brawlersFragment.instance == null) {
            brawlersFragment.instance = new BrawlersFragment();
        }
        fragments.add(brawlersFragment.instance);
        GameModesFragment gameModesFragment = new GameModesFragment();
        if (gameModesFragment.instance == null) {
            gameModesFragment.instance = new GameModesFragment();
        }
        fragments.add(gameModesFragment.instance);
        GameItemsFragment gameItemsFragment = new GameItemsFragment();
        if (gameItemsFragment.instance == null) {
            gameItemsFragment.instance = new GameItemsFragment();
        }
        fragments.add(gameItemsFragment.instance);
        NativeAdFragment nativeAdFragment = new NativeAdFragment();
        if (nativeAdFragment.instance == null) {
            nativeAdFragment.instance = new NativeAdFragment();
        }
        fragments.add(nativeAdFragment.instance);
        MoreFragment moreFragment = new MoreFragment();
        if (moreFragment.instance == null) {
            moreFragment.instance = new MoreFragment();
        }
        fragments.add(moreFragment.instance);

        // List order sets page order: brawlers 0, game modes 1, game items 2, native ad 3, more 4.
        pagerAdapter = new TabPagerAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 5 keeps every page alive instead of recreating pages as they
        // move off screen.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0, false);
        // Runs last, after setContentView has built the bottom navigation's menu views.
        clearTabPadding();
    }

    @Override
    public void onBackPressed() {
        // Exits only if the previous press was under 1500 ms ago; for example, a press at 10000
        // toasts, one at 11200 exits because 11500 > 11200, and one at 11600 toasts again.
        if (lastBackPressTime + 1500 > System.currentTimeMillis()) {
            // finishAffinity closes this activity and the ones below it in the same task.
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), "Press back again to exit!", Toast.LENGTH_SHORT).show();
        }
        // Updated on both branches, so each toast starts a new 1.5-second window.
        lastBackPressTime = System.currentTimeMillis();
    }

    public void clearTabPadding() {
        // Assumes the first child of the bar is its menu view and each menu child is an item view;
        // the casts throw ClassCastException otherwise.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            BottomNavigationItemView bottomNavigationItem = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            // largeLabel is the material library's id for the item label, and its padding is
            // cleared only when it is a TextView.
            View labelView = bottomNavigationItem.findViewById(R.id.largeLabel);
            if (labelView instanceof TextView) {
                ((TextView) labelView).setPadding(0, 0, 0, 0);
            }
        }
    }
}
