/*
 * Holds the letter TextView of a header row. The view is looked up by id once, so binding code can
 * set its text without searching the row again.
 */
package com.galtator.Shopping.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

/**
 * 字母ViewHolder
 */

public class CharacterHolder extends RecyclerView.ViewHolder {
    public TextView mCharater;

    public CharacterHolder(View itemView) {
        super(itemView);
        mCharater = (TextView) itemView.findViewById(R.id.character);
    }
}
