/*
 * Shows orders as cards with order number, item count, date, points total and a colored status,
 * plus up to three product rows and a marker when an order has more items. With a null or empty
 * list it shows one placeholder from order_empty_view whose button calls onEmPty, using the same
 * count and view-type rule as the other list adapters. Card taps, throttled through
 * ButtonUtils.isFastClick, report the position, order number and status code through OnListener.
 * setData, addData and clearData share and change the list the caller handed in.
 */
package com.galtator.Shopping.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.OrderBean;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.TextUtil;
import com.galtator.Shopping.widget.view.RoundImageView;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private Context mContenxt;
    private boolean showEmptyView = true;
    List<OrderBean.recordsOrder> mData;
    private OnListener mListener;
    private int Type;


    public OrderAdapter(Context context,int type) {
        this.mContenxt = context;
        this.Type=type;
    }

    public void setData(List<OrderBean.recordsOrder> Data) {
        this.mData = Data;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener) {
        this.mListener = listener;
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new ViewHolder(getEmptyView(parent));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The placeholder's button is wired once here, when the view is created, not in
     * onBindViewHolder; the listener must already be set when it is tapped.
     */
    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_empty_view, parent, false);
        TextView button = (TextView) view.findViewById(R.id.tv_order_empty);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ButtonUtils.isFastClick(v.getId())) {
                    return;
                }
                mListener.onEmPty();
            }
        });

        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!isEmptyPosition(position)) {
            // Values are joined to fixed labels by string concatenation, so a null value shows as
            // the text null.
            holder.mNumber.setText("订单编号 " + mData.get(position).getOrderNumber());
            holder.mSize.setText("共" + mData.get(position).getProductNums() + "件商品");
            holder.tvTime.setText("日期："+mData.get(position).getCreateTime());
            // The total points are wrapped in a fixed prefix and suffix and styled by
            // TextUtil.changOrder with dark gray #222222.
            holder.tvTotal.setText(TextUtil.changOrder(3,2,"合计："+mData.get(position).getTotalIntegral()+"积分", Color.parseColor("#222222")));
            holder.mStart.setText(mData.get(position).getStatusName());
            // The color is picked from the status name text: the two shipping statuses are green
            // #96C32C, the return or exchange status is orange #FB5D31, and every other name is
            // gray #999999, including null, since equals is called on the literal.
            if ("待发货".equals(mData.get(position).getStatusName()) || "待收货".equals(mData.get(position).getStatusName())) {
                holder.mStart.setTextColor(Color.parseColor("#96C32C"));
            } else if ("退换货".equals(mData.get(position).getStatusName())){
                holder.mStart.setTextColor(Color.parseColor("#FB5D31"));
            }else {
                holder.mStart.setTextColor(Color.parseColor("#999999"));
            }

            // recycled holders may still show rows of a previously bound order
            holder.rlv1.setVisibility(View.GONE);
            holder.rlv2.setVisibility(View.GONE);
            holder.rlv3.setVisibility(View.GONE);
            holder.tvSl.setVisibility(View.GONE);
            // Without an item list, all three product rows and the marker stay hidden from the
            // reset above.
            if (mData.get(position).getOrderItems()!=null){
                // Indexes 0 to 2 fill rows 1 to 3, and any later index only reveals tvSl; e.g. 5
                // items show all three rows and the marker, while 2 items leave row 3 and the
                // marker hidden.
                for (int i = 0; i < mData.get(position).getOrderItems().size(); i++) {
                    if (i==0){
                        holder.rlv1.setVisibility(View.VISIBLE);
                        // Each image URL is BotConstants.PIC_BASE_URL plus the item's pic path,
                        // with icon_empty shown when loading fails.
                        Glide.with(mContenxt).load(BotConstants.PIC_BASE_URL+mData.get(position).getOrderItems().get(i).getPic()).error(R.mipmap.icon_empty).into(holder.img1);
                        holder.tb1.setText(mData.get(position).getOrderItems().get(i).getProdCount());
                        holder.tv1.setText(mData.get(position).getOrderItems().get(i).getProdName());
                    }else if (1==i){
                        holder.rlv2.setVisibility(View.VISIBLE);
                        Glide.with(mContenxt).load(BotConstants.PIC_BASE_URL+mData.get(position).getOrderItems().get(i).getPic()).error(R.mipmap.icon_empty).into(holder.img2);
                        holder.tb2.setText(mData.get(position).getOrderItems().get(i).getProdCount());
                        holder.tv2.setText(mData.get(position).getOrderItems().get(i).getProdName());
                    }else if (2==i){
                        holder.rlv3.setVisibility(View.VISIBLE);
                        Glide.with(mContenxt).load(BotConstants.PIC_BASE_URL+mData.get(position).getOrderItems().get(i).getPic()).error(R.mipmap.icon_empty).into(holder.img3);
                        holder.tb3.setText(mData.get(position).getOrderItems().get(i).getProdCount());
                        holder.tv3.setText(mData.get(position).getOrderItems().get(i).getProdName());
                    }else {
                        //大于3的商品数量
                        holder.tvSl.setVisibility(View.VISIBLE);
                    }
                }
            }
            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ButtonUtils.isFastClick(v.getId())) {
                        return;
                    }
                    // Sends getStatus(), not the displayed status name, together with the order
                    // number.
                    mListener.onItemSelected(position, mData.get(position).getOrderNumber(), mData.get(position).getStatus());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // For example, null or empty data gives 1 for the placeholder, and eight orders give 8.
        int itemSize = (mData != null) ? mData.size() : 0;
        if (itemSize > 0) {
            return itemSize;
        }
        if (showEmptyView) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyPosition(position)) {
            return TYPE_EMPTY;
        }
        return TYPE_ITEM;
    }

    public boolean isEmptyPosition(int position) {
        int itemSize = (mData != null) ? mData.size() : 0;
        return position == 0 && showEmptyView && itemSize == 0;
    }

    /**
     * 加数据
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addData(List<OrderBean.recordsOrder> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        // An empty list is replaced by the incoming list with a full refresh, since the
        // placeholder must be removed rather than followed by inserts.
        if (this.mData == null || this.mData.size() == 0) {
            setData(data);
            return;
        }
        this.mData.addAll(data);
        // The inserted range starts at the old size: 10 orders plus 10 more notifies positions 10
        // to 19.
        notifyItemRangeInserted(this.mData.size() - data.size(), data.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData() {
        if (this.mData != null && this.mData.size() != 0) {
            this.mData.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Without an item animator, the full refreshes from setData and clearData apply without
        // change animations.
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mRltMain;
        private TextView mNumber;
        private TextView mStart;
        private TextView mSize;
        private TextView tb1,tb2,tb3;
        private TextView tv1,tv2,tv3,tvSl,tvTime,tvTotal;//商品名称
        private RoundImageView img1,img2,img3;//商品图片
        /**
         * rlv1 to rlv3 each wrap one product row made of the matching img image, tb count and tv
         * name views.
         */
        private RelativeLayout rlv1,rlv2,rlv3;


        public ViewHolder(View view) {
            super(view);
            mRltMain = (LinearLayout) view.findViewById(R.id.rlt_main1_iorder);
            mNumber = (TextView) view.findViewById(R.id.tv_number_iorder);
            mStart = (TextView) view.findViewById(R.id.tv_start_iorder);
            mSize = (TextView) view.findViewById(R.id.tv_size_iorder);
            rlv1=(RelativeLayout)view.findViewById(R.id.rlv_img1_iorder);
            rlv2=(RelativeLayout)view.findViewById(R.id.rlv_img2_iorder);
            rlv3=(RelativeLayout)view.findViewById(R.id.rlv_img3_iorder);
            tb1 = (TextView) view.findViewById(R.id.tv1_iorder);
            tb2 = (TextView) view.findViewById(R.id.tv2_iorder);
            tb3 = (TextView) view.findViewById(R.id.tv3_iorder);
            img1 = (RoundImageView) view.findViewById(R.id.img1_iorder);
            img2 = (RoundImageView) view.findViewById(R.id.img2_iorder);
            img3 = (RoundImageView) view.findViewById(R.id.img3_iorder);
            tv1 = (TextView) view.findViewById(R.id.tv_sp1_iorder);
            tv2 = (TextView) view.findViewById(R.id.tv_sp2_iorder);
            tv3= (TextView) view.findViewById(R.id.tv_sp3_iorder);
            tvSl=(TextView)view.findViewById(R.id.tv_sl_iorder);
            tvTime=(TextView)view.findViewById(R.id.tv_time_iorder);
            tvTotal=(TextView)view.findViewById(R.id.tv_total_iorder);

        }
    }

    public interface OnListener {
        void onItemSelected(int position, String id, String status);

        /**
         * Called only from the placeholder's button set up in getEmptyView.
         */
        void onEmPty();
    }
}
