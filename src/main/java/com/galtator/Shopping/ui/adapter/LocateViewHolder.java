/*
 * Looks up the tv_located_city text view once, when the holder is made, so each bind reuses the
 * field instead of searching the row.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

/**
 * 多布局下的定位城市
 */

public class LocateViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvLocatedCity;

    public LocateViewHolder(View itemView) {
        super(itemView);
        mTvLocatedCity = itemView.findViewById(R.id.tv_located_city);
    }
}
