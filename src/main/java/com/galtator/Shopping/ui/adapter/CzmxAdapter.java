/*
 * Lists a fixed array of strings as item_czmx rows, one row per element. Binding sets only
 * visibility: a date header on positions 0 and 2, and a divider on every row except the last.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

public class CzmxAdapter extends RecyclerView.Adapter<CzmxAdapter.ViewHolder> {
    private String[] mData;
    private Context mContenxt;
    private int mSelectedPosition = 0;

    /**
     * The array is held as given; the row count is its length, and nothing here replaces it or
     * notifies of changes.
     */
    public CzmxAdapter(Context mContenxt, String[] mData) {
        this.mContenxt = mContenxt;
        this.mData = mData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_czmx, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header positions are fixed regardless of the array's content; e.g. with 5 elements,
        // rows 0 and 2 show a date and rows 1, 3 and 4 do not.
        if (position == 0||2==position) {
            holder.tvDate.setVisibility(View.VISIBLE);
        } else {
            // GONE has to be set explicitly because recycled rows may still show the header.
            holder.tvDate.setVisibility(View.GONE);
        }
        // the divider is hidden only below the last item
        if(position == mData.length-1){
            // INVISIBLE rather than GONE keeps the divider's space, so the last row keeps the same
            // height as the others.
            holder.view.setVisibility(View.INVISIBLE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mData.length;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRltMain;
        private TextView tvDate;
        private TextView tvContent;
        private TextView tvRiqi;
        private TextView tvjf;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            mRltMain = itemView.findViewById(R.id.rlt_main_iczmx);
            tvDate = itemView.findViewById(R.id.tv_date_iczmx);
            tvContent = itemView.findViewById(R.id.tv_content_iczmx);
            tvRiqi = itemView.findViewById(R.id.tv_riqi_iczmx);
            tvjf = itemView.findViewById(R.id.tv_jf_iczmx);
            view = itemView.findViewById(R.id.view_iczmx);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }


}
