/*
 * Maps each bottom navigation item to a ViewPager page and a collapsing toolbar title in
 * HomeActivity: brawlers to 0, game modes to 1, maps to 2, gems to 3 and more to 4. Passing false
 * switches pages without the smooth scroll animation.
 */
package app.listeners;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import suman.gems.brawlstars.Activities.HomeActivity;
import suman.gems.brawlstars.R;

public class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

	public final HomeActivity activity;

	public HomeNavigationListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_brawlers:
				activity.collapsingToolbar.setTitle(activity.getString(R.string.text_brawlers));
				activity.viewPager.setCurrentItem(0, false);
				break;
			case R.id.menu_game_modes:
				activity.collapsingToolbar.setTitle(activity.getString(R.string.text_game_modes));
				activity.viewPager.setCurrentItem(1, false);
				break;
			case R.id.menu_maps:
				// The maps menu item shows the items title text and opens page 2.
				activity.collapsingToolbar.setTitle(activity.getString(R.string.text_items));
				activity.viewPager.setCurrentItem(2, false);
				break;
			case R.id.menu_gems:
				activity.collapsingToolbar.setTitle(activity.getString(R.string.text_gems));
				activity.viewPager.setCurrentItem(3, false);
				break;
			case R.id.menu_more:
				activity.collapsingToolbar.setTitle(activity.getString(R.string.text_more));
				activity.viewPager.setCurrentItem(4, false);
				break;
		}
		// Returning true marks the tapped item as selected, including ids that match no case, for
		// which nothing else changes.
		return true;
	}
}
