package com.galtator.Shopping.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments; the pages keep their fragment instances, and the titles
 * are set on the tabs by the caller.
 */
public class FragmentCustomAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public FragmentCustomAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
