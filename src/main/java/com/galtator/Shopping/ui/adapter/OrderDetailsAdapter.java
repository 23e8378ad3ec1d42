/*
 * Shows an order's logistics entries as a vertical timeline. setList stores the list and forces a
 * full rebind, and onCreateViewHolder inflates one item_orderdetails row per entry.
 * onBindViewHolder chooses the dot drawable, the visibility of the upper and lower connector lines
 * and the status colour from the row's position, then fills in the time, info and status text. The
 * first row is drawn green with its own dot and every later row grey, using colours read through
 * the constructor's context.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    private Context mContenxt;
    private int mSelectedPosition = 0;
    /**
     * Stays null until setList is called; getItemCount then reports 0, so onBindViewHolder never
     * reads it while it is null.
     */
    private List<OrderDetailBean.Logistics> mData;

    public OrderDetailsAdapter(Context context) {
        mContenxt = context;
    }

    /**
     * 设置数据
     */
    public void setList(List<OrderDetailBean.Logistics> list) {
        // The list is kept by reference, so later changes to it appear on screen only after
        // another notify call.
        mData = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mtop;
        private ImageView mImg;
        private TextView mbottom;
        private TextView mPs;
        private TextView tvdate;
        private TextView tvTilete;

        public ViewHolder(View itemView) {
            super(itemView);

            mtop = itemView.findViewById(R.id.line_top_iorderdet);
            mImg = itemView.findViewById(R.id.id_image_iorderdet);
            mbottom = itemView.findViewById(R.id.line_bottom_iorderdet);
            mPs = itemView.findViewById(R.id.tv_ps_iorderdet);
            tvdate = itemView.findViewById(R.id.tv_date_iorderdet);
            tvTilete = itemView.findViewById(R.id.tv_tilete_iorderdet);

        }
    }


    @Override
    public OrderDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetails, parent, false);
        return new OrderDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Removing the item animator makes notifyDataSetChanged redraw rows in place without
        // change animations.
        recyclerView.setItemAnimator(null);
    }


    @Override
    public void onBindViewHolder(OrderDetailsAdapter.ViewHolder holder, int position) {
        // With three entries, row 0 gets the green dot and no lines, row 1 shows both lines and
        // row 2 shows only the top line. With a single entry, position 0 is also the last one, but
        // this branch is tested first, so that row has no lines.
        if (position == 0) {
            holder.mImg.setImageResource(R.drawable.shape_point);
            holder.mtop.setVisibility(View.INVISIBLE);
            holder.mbottom.setVisibility(View.INVISIBLE);
            holder.mPs.setTextColor(mContenxt.getResources().getColor(R.color.font_green));
        } else if (position == getItemCount() - 1) {
            holder.mImg.setImageResource(R.drawable.shape_point_gray);
            holder.mtop.setVisibility(View.VISIBLE);
            holder.mbottom.setVisibility(View.INVISIBLE);
            holder.mPs.setTextColor(mContenxt.getResources().getColor(R.color.font_gray));
        } else {
            holder.mImg.setImageResource(R.drawable.shape_point_gray);
            holder.mtop.setVisibility(View.VISIBLE);
            holder.mbottom.setVisibility(View.VISIBLE);
            holder.mPs.setTextColor(mContenxt.getResources().getColor(R.color.font_gray));
        }
        // Every branch above sets the dot, both lines and the colour, so a recycled holder keeps
        // nothing from the row it showed before.
        holder.tvdate.setText(mData.get(position).getCreateTime());
        holder.tvTilete.setText(mData.get(position).getInfo());
        holder.mPs.setText(mData.get(position).getStatus());

    }

    @Override
    public int getItemCount() {

        // Yields the list size, or 0 when setList has not been called or was given null.
        int s = mData != null ? mData.size() : 0;
        if (s > 0) {
            return s;
        } else {
            return 0;
        }
    }


}
