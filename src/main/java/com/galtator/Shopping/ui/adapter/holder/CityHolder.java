/*
 * Keeps the city_name TextView found in the row view, so an adapter can set a city name on a
 * recycled row without another lookup.
 */
package com.galtator.Shopping.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

/**
 * 城市名ViewHolder
 */

public class CityHolder extends RecyclerView.ViewHolder {
    public TextView mCityName;

    public CityHolder(View itemView) {
        super(itemView);
        mCityName = (TextView) itemView.findViewById(R.id.city_name);
    }
}
