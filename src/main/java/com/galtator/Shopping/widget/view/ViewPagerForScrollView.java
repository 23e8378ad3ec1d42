package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager inside a scrolling page. Its height follows the page being shown, so the page's
 * whole content scrolls with the outer view instead of being cut to a fixed pager height.
 * <p>
 * The pages are the fragments of a fragment pager adapter; each page's view is found through the
 * adapter's getItem(position).getView(). Call initIndexList(pageCount) before setting the adapter
 * and updateHeight(position) when a page is selected.
 */
public class ViewPagerForScrollView extends ViewPager {

    /**
     * The last measured height of each page, by position. A page whose view is not there yet keeps
     * the height it had last time (0 = never measured).
     */
    private final List<Integer> mHeightList = new ArrayList<>();
    private int mCurrentIndex;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Prepares one height entry per page and starts on page 0.
     */
    public void initIndexList(int pageCount) {
        mHeightList.clear();
        for (int i = 0; i < pageCount; i++) {
            mHeightList.add(0);
        }
        mCurrentIndex = 0;
    }

    /**
     * Makes the pager take the height of the page at position.
     */
    public void updateHeight(int position) {
        mCurrentIndex = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mCurrentIndex < mHeightList.size()) {
            View page = findPageView(mCurrentIndex);
            if (page != null) {
                int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
                page.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mHeightList.set(mCurrentIndex, page.getMeasuredHeight());
            }
            int height = mHeightList.get(mCurrentIndex);
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The view of the fragment at position, if that view is already in this pager.
     */
    private View findPageView(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || position >= adapter.getCount()) {
            return null;
        }
        Fragment fragment = null;
        if (adapter instanceof FragmentStatePagerAdapter) {
            fragment = ((FragmentStatePagerAdapter) adapter).getItem(position);
        } else if (adapter instanceof FragmentPagerAdapter) {
            fragment = ((FragmentPagerAdapter) adapter).getItem(position);
        }
        if (fragment == null || fragment.getView() == null || fragment.getView().getParent() != this) {
            return null;
        }
        return fragment.getView();
    }
}
