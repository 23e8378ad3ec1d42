/*
 * Shows one JFUsedEntity record per row: convert writes the order number, device address and date
 * labels, the integral value and the current value in brackets, then builds a nested four-column
 * grid of the record's goods through JFUsedItemAdapter. Row views reach convert through
 * MyViewHolder, whose fields ButterKnife fills when the holder is created.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.JFUsedEntity;

import java.util.ArrayList;
import java.util.List;

public class JFUsedAdapter extends BaseQuickAdapter<JFUsedEntity, JFUsedAdapter.MyViewHolder> {

    /**
     * These fields hold only the most recently bound row's goods list and nested adapter, while
     * each row's own RecyclerView keeps the adapter it was given.
     */
    private JFUsedItemAdapter mAdapter;
    private List<JFUsedEntity.GoodsVOSBean> mlist = new ArrayList<>();
    public JFUsedAdapter(List<JFUsedEntity> data) {
        super(R.layout.item_jf_used, data);
    }

    @Override
    protected void convert(MyViewHolder helper, JFUsedEntity item) {

        helper.setText(R.id.tv_order_num , "订单编号:"+item.getCorrelationId());
        helper.setText(R.id.tv_sb_address , "设备地址:"+item.getDevName());
        helper.setText(R.id.tv_sb_date , "日期:"+item.getCreateTime());
        // Concatenating with an empty string turns the value into text whatever its type.
        helper.setText(R.id.tv_shop_jifen , ""+item.getIntegral());
        helper.setText(R.id.tv_shop_dq_jf ,"(当前积分:"+item.getNowIntegral()+")");


        mlist = item.getGoodsVOS();
        // A new nested adapter and a new GridLayoutManager are made on every bind, so a recycled
        // row shows the newly bound record's goods; with four columns, eight goods take two grid
        // lines.
        mAdapter = new JFUsedItemAdapter(mlist);

        helper.recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(helper.recyclerView);

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);

        helper.recyclerView.setLayoutManager(mLayoutManager);
    }

    public class MyViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_sb_address)
        TextView tvSbAddress;
        @BindView(R.id.tv_sb_date)
        TextView tvSbDate;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_shop_num)
        TextView tvShopNum;
        @BindView(R.id.tv_shop_jifen)
        TextView tvShopJifen;
        @BindView(R.id.tv_shop_dq_jf)
        TextView tvShopDqJf;

        /**
         * ButterKnife.bind fills the annotated fields from this row view through the matching
         * binding class, so they are set before convert runs.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
