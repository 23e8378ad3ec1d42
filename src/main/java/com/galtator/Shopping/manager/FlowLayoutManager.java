/*
 * Places every item in one pass in onLayoutChildren. It tracks the x, the y and the tallest height
 * of the current row, then records the total height so scrolling can be clamped. mVerticalOffset
 * is shared by both methods. Layout subtracts it from each position, and scrollVerticallyBy
 * changes it by the clamped distance while shifting the attached children. All items are attached
 * at every layout, and none are recycled while scrolling.
 */
package com.galtator.Shopping.manager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right and starts a new row when the next item does not fit in the
 * width (search tags). Rows are as high as their highest item. Scrolls vertically when the rows
 * are higher than the view; inside a wrap_content parent the view takes the rows' height.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** 所有行的总高度（含上下内边距） */
    private int mTotalHeight = 0;
    /** 已经向上滚动的距离 */
    private int mVerticalOffset = 0;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items default to wrap_content, so each one keeps its own measured width.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure by running layout, which is how a wrap_content height follows
        // the rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scraps every attached view so that each item is re-added and placed from scratch on each
        // pass.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mTotalHeight = 0;
            mVerticalOffset = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 放不下就换行（一行至少放一个）
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Positions are in content space minus the current scroll, so a relayout keeps the
            // view where the user had scrolled.
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + width, y + height - mVerticalOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // The last row is still open after the loop, so its height is added here.
        mTotalHeight = y + lineHeight + getPaddingBottom();
        // 数据变少后，滚动距离不能超过新的最大值
        int max = Math.max(0, mTotalHeight - getHeight());
        if (mVerticalOffset > max) {
            // Shifts the children down by the excess to match the clamped offset. For example, an
            // offset of 200 with a new max of 50 moves them 150 down.
            offsetChildrenVertical(mVerticalOffset - max);
            mVerticalOffset = max;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, mTotalHeight - getHeight());
        int travel = dy;
        // Clamp example: a view 400 high with content 1000 gives a max of 600. At offset 550, a dy
        // of 100 travels only 50. At offset 30, a dy of -80 travels -30.
        if (mVerticalOffset + dy < 0) {
            travel = -mVerticalOffset;
        } else if (mVerticalOffset + dy > max) {
            travel = max - mVerticalOffset;
        }
        mVerticalOffset += travel;
        // Negated because scrolling down moves the content up.
        offsetChildrenVertical(-travel);
        // Returning the distance actually moved lets RecyclerView know when an edge was hit.
        return travel;
    }
}
