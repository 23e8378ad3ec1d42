/*
 * Lists the goods in an order, one item_good_order row per cart entry. Glide loads each picture
 * from PIC_BASE_URL joined with the entry's picture path. The name, points cost, member price,
 * struck-through regular price and quantity come from the same entry. setList swaps in a whole new
 * list, and tapping a row's main layout passes that row's position to the listener registered with
 * setListener.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.CartInfoBean;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.other.TextUtil;

import java.util.List;

public class OrderFoodAdapter extends RecyclerView.Adapter<OrderFoodAdapter.ViewHolder> {

    private Context mContenxt;
    private int mSelectedPosition = 0;
    private List<CartInfoBean> mData;
    /**
     * Must be set before any row can be tapped, because the click handler calls it directly.
     */
    private OnListener mListener;


    public OrderFoodAdapter(Context context) {
        mContenxt = context;
    }

    /**
     * 设置数据
     */
    public void setList(List<CartInfoBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener) {
        this.mListener = listener;
    }


    /**
     * 接口
     */
    public interface OnListener {
        /**
         * Receives the adapter position the tapped row had when it was last bound.
         */
        void onItemSelected(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRltMain;
        private ImageView mImgGood;
        private TextView mContent;
        private TextView mJf;
        private TextView mMoney;
        private TextView mVipMoney;
        private TextView mNum;

        public ViewHolder(View itemView) {
            super(itemView);

            mRltMain = itemView.findViewById(R.id.rlt_main_iorder);
            mImgGood = itemView.findViewById(R.id.img_good_iorder);
            mContent = itemView.findViewById(R.id.tv_content_iorder);
            mJf = itemView.findViewById(R.id.tv_jf_iorder);
            mMoney = itemView.findViewById(R.id.tv_money_iorder);
            mVipMoney = itemView.findViewById(R.id.tv_VipMoney_iorder);
            mNum = itemView.findViewById(R.id.tv_num_iorder);


        }
    }


    @Override
    public OrderFoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_order, parent, false);
        return new OrderFoodAdapter.ViewHolder(view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }


    @Override
    public void onBindViewHolder(OrderFoodAdapter.ViewHolder holder, int position) {

        // The URL is plain string concatenation of the base and the entry's picture path;
        // icon_empty is shown when loading fails.
        Glide.with(mContenxt).load(BotConstants.PIC_BASE_URL + mData.get(position).getPic()).error(R.mipmap.icon_empty).into(holder.mImgGood);
        holder.mContent.setText(mData.get(position).getProdName());
        // Shows the points value followed by "积分可兑" (redeemable with points), for example
        // "200积分可兑".
        holder.mJf.setText(mData.get(position).getIntegral() + "积分可兑");
        // "%.2f" rounds to two decimals in the default locale, so a member price of 12.5 becomes
        // "￥12.50" before TextUtil.changTVsize is applied.
        holder.mMoney.setText(TextUtil.changTVsize(0, "￥" + String.format("%.2f", mData.get(position).getMemPrice())));
        holder.mVipMoney.setText("￥" + String.format("%.2f", mData.get(position).getPrice()));
        // OR-ing the flag keeps the view's other paint flags; every row sets it, so recycled views
        // always keep the strike-through.
        holder.mVipMoney.setPaintFlags(holder.mVipMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线标识
        // A count of 3 shows as "x3".
        holder.mNum.setText("x" + mData.get(position).getProdCount());

        // A new listener replaces the old one on each bind, and it captures the position from this
        // bind call.
        holder.mRltMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemSelected(position);
            }
        });


    }

    @Override
    public int getItemCount() {

        int s = mData != null ? mData.size() : 0;
        if (s > 0) {
            return s;
        } else {
            return 0;
        }
    }


}
