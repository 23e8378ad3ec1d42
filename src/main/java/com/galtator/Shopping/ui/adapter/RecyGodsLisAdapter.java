/*
 * Lists recycling orders, one item_recy_gods_list card per entity, with BaseQuickAdapter calling
 * convert for each one. convert writes the order number, creation date, status label and colour,
 * price and weight rows, order info and appointment time. The numeric status decides whether the
 * card shows actual totals or only the estimated weight. Taps on the sb_detas row are registered
 * as child clicks, so the screen that owns the adapter receives them through its item-child-click
 * listener.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.RecyGodsListEntity;
import com.galtator.Shopping.widget.layout.SettingBar;

import java.util.List;

public class RecyGodsLisAdapter extends BaseQuickAdapter<RecyGodsListEntity, RecyGodsLisAdapter.MyViewHolder> {
    /**
     * The list may be null; BaseQuickAdapter then starts with no rows.
     */
    public RecyGodsLisAdapter(@Nullable List<RecyGodsListEntity> data) {
        super(R.layout.item_recy_gods_list, data);
    }

    @Override
    protected void convert(MyViewHolder helper, RecyGodsListEntity item) {

        // Shows the prefix "订单编号:" (order number) followed by the value, for example "订单编号:1001".
        helper.tvRecyNo.setText("订单编号:" + item.getOrderNum());
        helper.tvRecyDate.setText("下单日期:" + item.getCreateTime());

        // Handled codes are 0, 1, 2, 4, 6, 51 and 52. Any other code shows no state label and the
        // estimated weight, so a recycled row keeps nothing of the previous row.
        if (item.getStatus() == 0) {
            // Status 0 reads "已预约" (booked).
            helper.tvRecyState.setText("已预约");
            helper.tvRecyState.setTextColor(mContext.getResources().getColor(R.color.color_FF5A32));
            helper.sbPrice.setVisibility(View.GONE);
            helper.sbWeight.setLeftText("预估总重量");
            helper.sbWeight.setRightText(item.getEstimatedWeight() + "kg");

        } else if (item.getStatus() == 1) {
            // Status 1 reads "待确认" (awaiting confirmation) and keeps the same estimated-weight
            // layout as status 0.
            helper.tvRecyState.setText("待确认");
            helper.tvRecyState.setTextColor(mContext.getResources().getColor(R.color.color_FF9932));
            helper.sbPrice.setVisibility(View.GONE);
            helper.sbWeight.setLeftText("预估总重量");
            helper.sbWeight.setRightText(item.getEstimatedWeight() + "kg");

        } else if (item.getStatus() == 2) {
            helper.tvRecyState.setText("进行中");
            helper.tvRecyState.setTextColor(mContext.getResources().getColor(R.color.font_green));
            // Only statuses 2, 4 and 6 show the price row with actual totals. Statuses 0, 1 and the
            // cancelled codes show the estimated weight only.
            helper.sbPrice.setVisibility(View.VISIBLE);
            // The price and weight are concatenated as they are, so a price of 30 and a weight of
            // 5.5 show "30元" and "5.5kg".
            helper.sbPrice.setLeftText("回收总价格");
            helper.sbPrice.setRightText(item.getPrice() + "元");
            helper.sbWeight.setLeftText("回收总重量");
            helper.sbWeight.setRightText(item.getWeight() + "kg");

        } else if (item.getStatus() == 4 || item.getStatus() == 6) {
            // Codes 4 and 6 share the "已完成" (completed) label and the same price and weight rows
            // as status 2, only in grey.
            helper.tvRecyState.setText("已完成");
            helper.tvRecyState.setTextColor(mContext.getResources().getColor(R.color.font_gray));
            helper.sbPrice.setVisibility(View.VISIBLE);
            helper.sbPrice.setLeftText("回收总价格");
            helper.sbPrice.setRightText(item.getPrice() + "元");
            helper.sbWeight.setLeftText("回收总重量");
            helper.sbWeight.setRightText(item.getWeight() + "kg");

        } else if (item.getStatus() == 51 || item.getStatus() == 52) {
            // setText and setTextColor by id reach the same tv_recy_state view as the tvRecyState
            // field, here labelled "已取消" (cancelled).
            helper.setText(R.id.tv_recy_state, "已取消");
            helper.setTextColor(R.id.tv_recy_state, mContext.getResources().getColor(R.color.font_gray));
            helper.sbPrice.setVisibility(View.GONE);
            helper.sbWeight.setLeftText("预估总重量");
            helper.sbWeight.setRightText(item.getEstimatedWeight() + "kg");
        } else {
            // Only the label text is cleared here; its text colour stays whatever the view last
            // held.
            helper.tvRecyState.setText("");
            helper.sbPrice.setVisibility(View.GONE);
            helper.sbWeight.setLeftText("预估总重量");
            helper.sbWeight.setRightText(item.getEstimatedWeight() + "kg");
        }
        // Set by id on the tv_recy_name view, which is also bound to the tvRecyName field.
        helper.setText(R.id.tv_recy_name, item.getOrderInfo());
        // The appointment-time row has the same label for every status.
        helper.sbTime.setLeftText("预约时间");
        helper.sbTime.setRightText(item.getCallTime());
        // Registers sb_detas as a clickable child; its taps are not delivered as whole-row item
        // clicks.
        helper.addOnClickListener(R.id.sb_detas);
    }


    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_recy_no)
        TextView tvRecyNo;
        @BindView(R.id.tv_recy_state)
        TextView tvRecyState;
        @BindView(R.id.tv_recy_date)
        TextView tvRecyDate;
        @BindView(R.id.img_recy)
        ImageView imgRecy;
        @BindView(R.id.tv_recy_name)
        TextView tvRecyName;
        @BindView(R.id.sb_price)
        SettingBar sbPrice;
        @BindView(R.id.sb_time)
        SettingBar sbTime;
        @BindView(R.id.sb_detas)
        SettingBar sbDetas;
        @BindView(R.id.sb_weight)
        SettingBar sbWeight;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching ViewBinding class, which throws if
            // any of the nine views is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
