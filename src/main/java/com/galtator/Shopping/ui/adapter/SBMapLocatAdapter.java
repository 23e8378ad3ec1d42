/*
 * Binds each HomeRecycleEntity to an item_sb_map row through BaseQuickAdapter, which inflates that
 * layout and calls convert once for every item it shows.
 */
package com.galtator.Shopping.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.HomeRecycleEntity;

import java.util.List;

public class SBMapLocatAdapter extends BaseQuickAdapter<HomeRecycleEntity, BaseViewHolder> {
    public SBMapLocatAdapter(List<HomeRecycleEntity> data) {
        super(R.layout.item_sb_map, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRecycleEntity item) {
        helper.setText(R.id.tv_sb_name,item.getVname());
        // The distance is shown as it is, with an "m" suffix, so a distance of 350 reads 距你350m.
        // No unit conversion happens here.
        helper.setText(R.id.tv_address1_itemmap_hint,"距你"+item.getDistance()+"m");
        // The code name and the address are joined with no separator between them.
        helper.setText(R.id.tv_address2_itemmap,item.getCodeName()+item.getAddr());
    }
}
