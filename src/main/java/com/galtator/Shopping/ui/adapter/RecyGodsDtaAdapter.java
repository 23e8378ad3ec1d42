/*
 * Shows one card per recycling category of an order, each with a nested four-column grid of that
 * category's pictures and videos. BaseQuickAdapter inflates item_recy_godsdta for every category
 * and calls convert. convert builds a new GirdRecyGodsAdapter for the grid and then fills the
 * price and weight rows according to the order state fixed at construction. Tapping a grid cell
 * opens OpenImage on the full media list of that category, starting at the tapped cell.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.RecyGodsDtaEntity;

import java.util.ArrayList;
import java.util.List;

public class RecyGodsDtaAdapter extends BaseQuickAdapter<RecyGodsDtaEntity.OrderImgAndroidVOSBean, RecyGodsDtaAdapter.MyViewHolder> {

    /**
     * The order state for the whole list: 4 or 6 shows the actual recycled price and weight, and
     * any other value hides the price row and shows the estimated weight.
     */
    private int state;
    /**
     * Shared by all rows and overwritten on every convert call, so it always refers to the media
     * of the row bound last.
     */
    private List<RecyGodsDtaEntity.OrderImgAndroidVOSBean.VideoImageVOSBean> mlist = new ArrayList<>();
    /**
     * Like mlist, this is reassigned on each bind and points at the grid adapter of the most
     * recently bound row.
     */
    private GirdRecyGodsAdapter mAdapter;

    public RecyGodsDtaAdapter(@Nullable List<RecyGodsDtaEntity.OrderImgAndroidVOSBean> data, int state) {
        super(R.layout.item_recy_godsdta, data);
        this.state = state;
    }

    @Override
    protected void convert(MyViewHolder helper, RecyGodsDtaEntity.OrderImgAndroidVOSBean item) {
        helper.tvRecyName.setText(item.getName());
        // A fresh grid adapter per bind means a recycled card never shows the media of the
        // category it displayed before.
        mAdapter = new GirdRecyGodsAdapter(item.getVideoImageVOS());
        helper.recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(helper.recyclerView);
        // Four columns, so a category with six media items fills one row of four and a second row
        // of two.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        helper.recyclerView.setLayoutManager(manager);
        mlist = item.getVideoImageVOS();
        mAdapter.setNewData(mlist);

        // For example, state 4 with price 30 and weight 5.5 shows "回收价格" (recycling price), "30元"
        // and "回收重量" "5.5kg". Otherwise the weight label reads "预估重量" (estimated weight) and the
        // price row is hidden.
        if (state == 4 || state == 6) {
            helper.relaPrice.setVisibility(View.VISIBLE);
            helper.tvState.setText("回收价格");
            helper.tvMoney.setText(item.getPrice() + "元");
            helper.tvWeightHint.setText("回收重量");
            helper.tvWeight.setText(item.getWeight() + "kg");
        } else {
            helper.relaPrice.setVisibility(View.GONE);
            helper.tvWeightHint.setText("预估重量");
            helper.tvWeight.setText(item.getEstimatedWeight() + "kg");
        }

        // Set once per bind, so the click handler uses the item and helper of the card it was
        // bound with.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OpenImage.with(mContext)
                        .setClickRecyclerView(helper.recyclerView, new SourceImageViewIdGet() {
                            @Override
                            public int getImageViewId(OpenImageUrl imageUrl, int position) {
                                // Every media entry is matched to the img_logo view inside its
                                // grid cell, which OpenImage uses as that entry's source image
                                // view.
                                return R.id.img_logo;
                            }
                        })
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(item.getVideoImageVOS()).setClickPosition(position)
                        .show();
            }
        });


    }


    /**
     * The annotated fields are filled in by the binding class when ButterKnife.bind runs in the
     * constructor, so they are ready before convert reads them.
     */
    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_recy_name)
        TextView tvRecyName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.lin_bottom)
        LinearLayout linBottom;
        @BindView(R.id.tv_weight_hint)
        TextView tvWeightHint;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.rela_price)
        RelativeLayout relaPrice;
        @BindView(R.id.rela_weight)
        RelativeLayout relaWeight;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
