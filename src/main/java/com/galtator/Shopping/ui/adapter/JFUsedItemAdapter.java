/*
 * Binds one goods entry inside the nested grid. Its image is loaded by GlideUtils from
 * PIC_BASE_URL joined with the entry's image path. Its label is the store name and count joined by
 * an asterisk, so name Tea and number 2 give Tea*2.
 */
package com.galtator.Shopping.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.JFUsedEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.other.GlideUtils;

import java.util.List;

public class JFUsedItemAdapter extends BaseQuickAdapter<JFUsedEntity.GoodsVOSBean, BaseViewHolder> {

    public JFUsedItemAdapter(List<JFUsedEntity.GoodsVOSBean> data) {
        super(R.layout.item_jf_used_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JFUsedEntity.GoodsVOSBean item) {

        GlideUtils.LoadImage(mContext, BotConstants.PIC_BASE_URL + item.getImage() , (ImageView) helper.getView(R.id.img_jf_used));
        helper.setText(R.id.tv_jf_used,item.getStoreName() + "*"+item.getNumber());
    }
}
