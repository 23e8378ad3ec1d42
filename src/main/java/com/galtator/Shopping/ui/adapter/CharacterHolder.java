/*
 * Holds the row's TextView with id character in a public field, so an adapter can set its text
 * directly.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

public class CharacterHolder extends RecyclerView.ViewHolder {
    public TextView mCharater;
    public CharacterHolder(View itemView) {
        super(itemView);
        mCharater = (TextView)itemView.findViewById(R.id.character);
    }
}
