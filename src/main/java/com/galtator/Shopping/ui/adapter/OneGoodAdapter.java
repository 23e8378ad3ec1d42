/*
 * Lists product records as cards with name, points price, price, member price and an image loaded
 * by Glide, and falls back to one placeholder row from food_empty_view while the list is null or
 * empty. Item count, view type and the placeholder test follow one rule: the placeholder exists
 * only at position 0 with no data. A card tap, throttled by ButtonUtils.isFastClick, reports the
 * position and the product id as a string. The add icon builds a CartChangeModel for one unit of
 * the product's first SKU and passes it to onItemAdd. The two-argument constructor decides whether
 * the add icon is shown at all.
 */
package com.galtator.Shopping.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.TextUtil;

import java.util.List;

public class OneGoodAdapter extends RecyclerView.Adapter<OneGoodAdapter.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    private Context mContenxt;
    private boolean showEmptyView = true;
    /**
     * Boxed, and unboxed in onBindViewHolder, so the value passed to the two-argument constructor
     * needs to be non-null.
     */
    private Boolean showAddButton=true;
    private List<MoreFoodBean.recordsFood> mData;
    private OnListener mListener;


    public OneGoodAdapter(Context context) {
        this.mContenxt = context;
    }
    public OneGoodAdapter(Context context,Boolean sfAdd) {
        this.mContenxt = context;
        this.showAddButton=sfAdd;
    }

    public void setData(List<MoreFoodBean.recordsFood> Data) {
        this.mData = Data;
        notifyDataSetChanged();
    }

    public void setListener(OnListener listener) {
        this.mListener = listener;
    }

    @Override
    public OneGoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY){
            return new ViewHolder(getEmptyView(parent));
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_general, parent, false);
        return new ViewHolder(view);
    }
    private View getEmptyView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_empty_view, parent, false);
        return view;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!isEmptyPosition(position)){
            // Visibility is set in both branches so a recycled card never keeps the other setting.
            if (showAddButton){
                holder.mImgadd.setVisibility(View.VISIBLE);
            }else {
                holder.mImgadd.setVisibility(View.GONE);
            }
            holder.mContent.setText(mData.get(position).getProdName());
            // getIntegral() is called with toString(), so each record needs a non-null points
            // value.
            holder.mJf.setText(mData.get(position).getIntegral().toString() + "积分可兑换");
            // %.2f rounds to two decimals in the default locale, e.g. a price of 12.5 becomes
            // ￥12.50, before TextUtil.changTVsize styles the text.
            holder.mMoney.setText(TextUtil.changTVsize(0, "￥" + String.format("%.2f", mData.get(position).getPrice())));
            holder.mVipMoney.setText("￥" + String.format("%.2f", mData.get(position).getMemPrice()));

            // The record's image path is appended to BotConstants.PIC_BASE_URL; icon_empty is
            // shown if loading fails.
            Glide.with(mContenxt).load(BotConstants.PIC_BASE_URL+mData.get(position).getPic()).error(R.mipmap.icon_empty).into(holder.mImgGood);
            holder.mRltMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that ButtonUtils.isFastClick flags as too quick for this view id are
                    // dropped.
                    if (ButtonUtils.isFastClick(v.getId())) {
                        return;
                    }
                    mListener.onItemSelected(position, mData.get(position).getProdId() + "");
                }
            });

            holder.mImgadd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CartChangeModel changeModel=new CartChangeModel();
                    changeModel.setShopId(mData.get(position).getShopId());
                    changeModel.setProdId(mData.get(position).getProdId()+"");
                    // Only the first SKU is used, so each product needs at least one SKU in its
                    // list.
                    changeModel.setSkuId(mData.get(position).getSkuList().get(0).getSkuId());
                    // Each tap requests one unit; repeated taps send separate requests of 1.
                    changeModel.setCount(1);
                    mListener.onItemAdd(position,changeModel);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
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
        if (isEmptyPosition(position)){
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
    public void addData(List<MoreFoodBean.recordsFood> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (this.mData == null || this.mData.size() == 0) {
            setData(data);
            return;
        }
        this.mData.addAll(data);
        // The inserted range starts at the old size, e.g. 20 existing records plus 10 new notifies
        // positions 20 to 29.
        notifyItemRangeInserted(this.mData.size() - data.size(), data.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearData(){
        // Empties the list passed in by setData or addData, after which the placeholder row comes
        // back.
        if (this.mData!=null&&this.mData.size()!=0){
            this.mData.clear();
            notifyDataSetChanged();
        }
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout mRltMain;
        private ImageView mImgGood,mImgadd;
        private TextView mContent,mJf,mKc,mMoney,mVipMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mRltMain=(RelativeLayout)itemView.findViewById(R.id.rlt_main_itmegg);
            mImgGood=(ImageView) itemView.findViewById(R.id.img_good_item);
            mContent=(TextView)itemView.findViewById(R.id.tv_content_itemgood);
            mJf=(TextView) itemView.findViewById(R.id.tv_jf_itemgood);
            mKc=(TextView) itemView.findViewById(R.id.tv_kc_itemgood);
            mMoney=(TextView) itemView.findViewById(R.id.tv_money_itemgood);
            mVipMoney=(TextView) itemView.findViewById(R.id.tv_VipMoney_itemgood);
            mImgadd=(ImageView) itemView.findViewById(R.id.img_add_itemgood);


        }
    }
    public interface OnListener {
        void onItemSelected(int position,String id);
        void onItemAdd(int position,CartChangeModel changeModel);

    }
}
