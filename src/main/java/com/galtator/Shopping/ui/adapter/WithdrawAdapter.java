/*
 * Creates one item_withdraw row for each element of the string array passed to the constructor, so
 * a 4-element array gives 4 rows. The array reference is kept as passed and read each time the
 * item count is needed.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder>{

    private Context mContenxt;
    private String[] mData;
    private int mSelectedPosition = 0; // 选中位置

    public WithdrawAdapter(Context context, String[] data){
        mContenxt = context;
        mData  = data;
    }

    @NonNull
    @Override
    public WithdrawAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw, parent, false);
        return new WithdrawAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawAdapter.ViewHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        // The row count is the array length. The array must not be null, because its length is
        // read directly.
        return mData.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clears the RecyclerView's item animator as soon as the adapter is attached, so rows
        // change without animation.
        recyclerView.setItemAnimator(null);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
