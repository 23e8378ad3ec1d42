/*
 * Binds each points-gain record to one row of item_gain_record, filling five text views with
 * labelled values taken from the entity.
 */
package com.galtator.Shopping.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.JFGetEntity;

import java.util.List;

/**
 * One row per points-gain record: order number, device address, date, the points gained and the
 * balance after them.
 */
public class JFGetAdapter extends BaseQuickAdapter<JFGetEntity, BaseViewHolder> {

    public JFGetAdapter(List<JFGetEntity> data) {
        // Every row inflates item_gain_record; the given list becomes the adapter's data.
        super(R.layout.item_gain_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JFGetEntity item) {
        helper.setText(R.id.tv_order_num, "订单编号:" + item.getCorrelationId());
        helper.setText(R.id.tv_sb_address, "设备地址:" + item.getDevName());
        helper.setText(R.id.tv_sb_date, "日期:" + item.getCreateTime());
        // Concatenating with an empty string turns the value into text before it reaches setText.
        helper.setText(R.id.tv_shop_jifen, "" + item.getIntegral());
        helper.setText(R.id.tv_shop_dq_jf, "(当前积分:" + item.getNowIntegral() + ")");
    }
}
