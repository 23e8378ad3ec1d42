/*
 * Shows one row per sign-in record from item_clock, styled as signed or unsigned from each
 * record's sign day. The list arrives through setData, which redraws every row, and getItemCount
 * treats a missing list as empty.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.UserSignBean;

import java.util.List;

public class ClockAdapter extends RecyclerView.Adapter<ClockAdapter.ViewHolder> {
    /**
     * Null until setData is first called; getItemCount turns null into zero rows, so
     * onBindViewHolder never runs before data exists.
     */
    private List<UserSignBean> mData;
    private Context mContenxt;
    private int mSelectedPosition = 0;

    public ClockAdapter(Context mContenxt) {
        this.mContenxt = mContenxt;
    }

    public void setData(List<UserSignBean> mData) {
        // The caller's list object is kept as given, so later changes the caller makes to it show
        // on the next bind.
        this.mData = mData;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clock, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Items whose sign day is 0 show as signed; any other sign day gets the unsigned look of
        // item_clock back, since the row may have shown a signed day before.
        if (mData.get(position).getSignDay() == 0) {
            holder.tvimg.setBackgroundResource(R.mipmap.icon_lvsing);
            holder.tvimg.setText("20积分");
            holder.tv.setText("已签到");
            holder.tv.setTextColor(ContextCompat.getColor(mContenxt, R.color.font_green));

        } else {
            // The else branch restores the unsigned background and colour because a recycled
            // holder may still carry the signed look.
            holder.tvimg.setBackgroundResource(R.drawable.compound_normal_ic);
            holder.tv.setText("未签到");
            holder.tv.setTextColor(ContextCompat.getColor(mContenxt, R.color.font_gray));
        }

    }

    @Override
    public int getItemCount() {
        int num = mData != null ? mData.size() : 0;
        return num > 0 ? num : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRltMain;
        private TextView tvimg;
        private TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            mRltMain = itemView.findViewById(R.id.rlt_main_iaddress);
            tvimg = itemView.findViewById(R.id.img_iclock);
            tv = itemView.findViewById(R.id.tv_iclock);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removes the item animator from the whole host RecyclerView, so every change appears
        // instantly, for this adapter and any other it hosts.
        recyclerView.setItemAnimator(null);
    }

}
