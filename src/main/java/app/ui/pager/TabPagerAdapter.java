package app.ui.pager;

import androidx.fragment.app.Fragment;

import b.k.a.j;
import b.k.a.q;

import java.util.List;

/**
 * Pager adapter whose page count is always the current size of the fragment list it was given.
 */
public class TabPagerAdapter extends q {
    public List<Fragment> fragments;

    public TabPagerAdapter(j fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }
}
