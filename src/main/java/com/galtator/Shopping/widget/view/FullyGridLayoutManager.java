package com.galtator.Shopping.widget.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for the small media pickers. It lays out every cell at once: with a wrap_content
 * RecyclerView the grid's auto-measure gives the list the full height of all rows, so it sits in
 * a scrolling page without scrolling itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // The grid is always fully shown, so vertical drags go to the page around it.
        return false;
    }
}
