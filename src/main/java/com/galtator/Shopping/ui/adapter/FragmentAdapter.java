/*
 * Supplies a ViewPager with a fixed list of fragments and optional titles, matched by index. The
 * page count comes only from the fragment list, and a missing fragment list gives zero pages.
 */
package com.galtator.Shopping.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter{

    private List<Fragment> fragments;
    private List<String> mTitle;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> title) {
        super(fm);
        this.fragments = fragments;
        this.mTitle = title;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitle == null) {
            return null;
        }
        // The title list must have an entry at every fragment index, otherwise get throws for the
        // pages it lacks.
        return mTitle.get(position);
    }
}
