/*
 * Shows order media in a grid through BaseQuickAdapter, which inflates item_gird_recy_gods and
 * calls convert for each item. Items whose resource type is 1 load their video URL into the
 * thumbnail and show the video marker, while all other items load their photo URL and hide it.
 */
package com.galtator.Shopping.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.RecyGodsDtaEntity;

import java.util.List;

public class GirdRecyGodsAdapter extends BaseQuickAdapter<RecyGodsDtaEntity.OrderImgAndroidVOSBean.VideoImageVOSBean, BaseViewHolder> {
    public GirdRecyGodsAdapter(List<RecyGodsDtaEntity.OrderImgAndroidVOSBean.VideoImageVOSBean> data) {
        super(R.layout.item_gird_recy_gods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecyGodsDtaEntity.OrderImgAndroidVOSBean.VideoImageVOSBean item) {
        if(item.getResouceType()==1){
            Glide.with(mContext).load(item.getVideoUrl()).into((ImageView) helper.getView(R.id.img_logo));
            helper.setVisible(R.id.img_video,true);
        }else {
            Glide.with(mContext).load(item.getPhotoUrl()).into((ImageView) helper.getView(R.id.img_logo));
            helper.setVisible(R.id.img_video,false);
        }
    }


}
