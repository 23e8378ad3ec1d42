/*
 * Holds the row's TextView with id city_name in a public field, so an adapter can fill it
 * directly.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

public class CityHolder extends RecyclerView.ViewHolder {
    public TextView mCityName;
    public CityHolder(View itemView) {
        super(itemView);
        mCityName = (TextView)itemView.findViewById(R.id.city_name);
    }
}
