/*
 * Shows a points screen with two tabs, one for points gained and one for points spent, each backed
 * by its own fragment in a ViewPager. initView creates both tabs and selects the first. initData
 * builds the fragment and title lists in the same order, hands them to FragmentAdapter, links the
 * tab strip to the pager and adds a listener that moves the pager when a tab is picked.
 */
package com.galtator.Shopping.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.ui.adapter.FragmentAdapter;
import com.galtator.Shopping.ui.fragment.JFGetFrg;
import com.galtator.Shopping.ui.fragment.JFUsedFrg;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname MyJFenAct
 * @Description: 我的积分界面
 */

public class MyJFenAct extends BaseActivity{
    @BindView(R.id.xTablayout)
    XTabLayout xTablayout;
    @BindView(R.id.frag_container)
    ViewPager fragContainer;
    private List<Fragment> mFragments;
    private List<String> mTitles;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_jfen;
    }

    @Override
    public void initView() {
        XTabLayout.Tab tab1 = xTablayout.newTab();
        tab1.setText("获取记录");
        XTabLayout.Tab tab2 = xTablayout.newTab();
        tab2.setText("消费记录");
        // Passing true selects the first tab as it is added.
        xTablayout.addTab(tab1, true);
        xTablayout.addTab(tab2);

    }

    @Override
    protected void initData() {
        mFragments = new ArrayList<>();
        // Titles and fragments must stay index-aligned: index 0 pairs the first title with
        // JFGetFrg, and index 1 pairs the second with JFUsedFrg.
        mTitles = new ArrayList<>();
        mTitles.add("获取记录");
        mTitles.add("消费记录");

        JFGetFrg jfGetFrg = new JFGetFrg();
        mFragments.add(jfGetFrg);
        JFUsedFrg jfUsedFrg = new JFUsedFrg();
        mFragments.add(jfUsedFrg);
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitles);
        fragContainer.setAdapter(mAdapter);
        // xTablayout 与 ViewPager 绑定
        xTablayout.setupWithViewPager(fragContainer);

        xTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab position maps straight to the pager index, so tapping the second tab shows
                // page 1.
                fragContainer.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }
}
