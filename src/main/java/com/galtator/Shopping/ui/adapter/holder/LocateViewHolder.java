/*
 * Keeps the tv_located_city TextView of a row, so the adapter that owns it can write the located
 * city into it when binding.
 */
package com.galtator.Shopping.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

/**
 * 定位ViewHolder
 */

public class LocateViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvLocatedCity;
    public LocateViewHolder(View itemView) {
        super(itemView);
        mTvLocatedCity = (TextView) itemView.findViewById(R.id.tv_located_city);
    }
}
