package com.galtator.Shopping.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.HomeRecycleEntity;

import java.util.List;

/**
 * Device rows of a home tab, in the same row layout as the device map list: name, "距你Nm" and
 * code name joined with the address. A row tap (set by HomeSbFrg) opens map navigation.
 */
public class HomeSbAdapter extends BaseQuickAdapter<HomeRecycleEntity, BaseViewHolder> {
    public HomeSbAdapter(List<HomeRecycleEntity> data) {
        super(R.layout.item_sb_map, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecycleEntity item) {
        helper.setText(R.id.tv_sb_name, item.getVname());
        helper.setText(R.id.tv_address1_itemmap_hint, "距你" + item.getDistance() + "m");
        helper.setText(R.id.tv_address2_itemmap, item.getCodeName() + item.getAddr());
    }
}
