/*
 * Displays records with one of two row layouts, chosen by the type string passed to the
 * constructor: "gain" inflates item_gain_record and any other value inflates item_consume_record.
 * The number of rows equals the length of the array given to the constructor. onBindViewHolder
 * writes nothing, so each row shows its layout as inflated.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {

    private String[] mData;
    private Context mContenxt;
    private int mSelectedPosition = 0;
    /**
     * Replaced by the constructor argument, which must be non-null because onCreateViewHolder
     * calls equals on it.
     */
    private String mType = "gain";


    public RecordAdapter(Context context, String type, String[] data) {
        mContenxt = context;
        mData = data;
        mType = type;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mImgGood;
        private LinearLayout mRltMain;
        private TextView mContent;
        private TextView mJf;
        private TextView mMoney;
        private TextView mVipMoney;
        private TextView mKc;
        private ImageView mImgadd;


        public ViewHolder(View itemView) {
            super(itemView);


        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout depends on the adapter-wide type, not on viewType, so every row of one
        // adapter uses the same layout.
        if (mType.equals("gain")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gain_record, parent, false);
            return new ViewHolder(view);

        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_consume_record, parent, false);
            return new ViewHolder(view);

        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The array must be non-null; with five strings the list shows five rows.
        return mData.length;
    }


}
