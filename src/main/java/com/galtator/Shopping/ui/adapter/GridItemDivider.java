package com.galtator.Shopping.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines of a given thickness (px) and colour: each cell gets a line along its right and
 * bottom edges.
 */
public class GridItemDivider extends RecyclerView.ItemDecoration {
    private int mSize;
    private Paint mPaint;

    public GridItemDivider(int size, int color) {
        this.mSize = size;
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Room for the lines drawn in onDraw.
        outRect.set(0, 0, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // right edge, running down through the bottom line's corner
            int left = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin + mSize;
            c.drawRect(left, top, left + mSize, bottom, mPaint);
            // bottom edge
            left = child.getLeft() - params.leftMargin;
            top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, child.getRight() + params.rightMargin + mSize, top + mSize, mPaint);
        }
    }
}
