/*
 * Renders a chat-style list of MsgBean items, choosing one of eight layouts by each item's type:
 * centred, left and right text, left and right pictures, left and right videos, and a type-7
 * prompt with agree and disagree options. Every type except 7 calls setTime, which shows a time
 * label only on the first row or when more than two minutes separate a message from the previous
 * one. showTime formats that label against today's and yesterday's dates, which the constructor
 * captures. Picture and video thumbnails and both option areas register child clicks.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.MsgBean;
import com.galtator.Shopping.other.GlideUtils;
import com.galtator.Shopping.other.TextDrawableUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MsgMultipleAdapter extends BaseMultiItemQuickAdapter<MsgBean, BaseViewHolder> {
    /**
     * These are yyyy-MM-dd strings fixed when the adapter is built, and showTime compares against
     * them, so they stay as of construction even if the adapter outlives that day.
     */
    private String       currentDate,beforeDate;
    private List<MsgBean> mDatas;
    public MsgMultipleAdapter(List<MsgBean> data) {
        super(data);
        // Kept so setTime can read the neighbouring timestamps by layout position.
        mDatas = data;
        SimpleDateFormat sdfCurrent  = new SimpleDateFormat("yyyy-MM-dd");
        Date             currentData = new Date(System.currentTimeMillis());
        currentDate          = sdfCurrent.format(currentData);
        // Subtracts 86,400,000 ms (24 hours) from now to get yesterday's date string.
        Date             beforeData  = new Date(System.currentTimeMillis()-24*60*60*1000);
        beforeDate           = sdfCurrent.format(beforeData);
        // 注册各消息类型对应的布局
        addItemType(0, R.layout.item_msg_centre);
        addItemType(1, R.layout.item_msg_left);
        addItemType(2, R.layout.item_msg_right);
        addItemType(3, R.layout.item_picture_left);
        addItemType(4, R.layout.item_picture_right);
        addItemType(5, R.layout.item_video_left);
        addItemType(6, R.layout.item_video_right);
        addItemType(7, R.layout.item_jiqi_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        // The view type selects the layout registered in the constructor; case 7 sets no time
        // label.
        switch (helper.getItemViewType()) {
            case 0:
                setTime((TextView) helper.getView(R.id.tv_time), helper.getLayoutPosition());
                helper.setText(R.id.tv_msgcentre, item.getContent());
                break;
            case 1:
                setTime((TextView) helper.getView(R.id.tv_time), helper.getLayoutPosition());
                helper.setText(R.id.tv_msgleft, item.getContent());
                break;
            case 2:
                setTime((TextView) helper.getView(R.id.tv_time), helper.getLayoutPosition());
                helper.setText(R.id.tv_msgright, item.getContent());
                break;
            case 3:
            case 4:
                setTime((TextView) helper.getView(R.id.tv_time), helper.getLayoutPosition());
                GlideUtils.loadChatImage(mContext,item.getContent(), (ImageView) helper.getView(R.id.iv_pic));
                // Registers the image as a child view whose clicks go to the adapter's child click
                // listener; pictures and videos share the iv_pic id and this handling.
                helper.addOnClickListener(R.id.iv_pic);
                break;
            case 5:
            case 6:
                setTime((TextView) helper.getView(R.id.tv_time), helper.getLayoutPosition());
                // Video rows load a thumbnail into the same iv_pic view through loadChatVideo.
                GlideUtils.loadChatVideo(mContext,item.getContent(), (ImageView) helper.getView(R.id.iv_pic));
                helper.addOnClickListener(R.id.iv_pic);
                break;
            case 7:
                helper.setText(R.id.tv_msgleft, item.getContent());
                // A hash code of 1 highlights agree in font_green with its selected icon, 2
                // highlights disagree, and any other value shows both in gray with unselected
                // icons. Every branch sets both views, so a recycled row keeps no earlier
                // highlight.
                if (item.getHashCode()==1){
                    helper.setTextColor(R.id.tv_agree,mContext.getResources().getColor(R.color.font_green));
                    helper.setTextColor(R.id.tv_noagree,mContext.getResources().getColor(R.color.font_gray));
                    TextDrawableUtils.setDrawableLeft(mContext,(TextView) helper.getView(R.id.tv_agree),R.mipmap.icon_agree_sel);
                    TextDrawableUtils.setDrawableLeft(mContext,(TextView) helper.getView(R.id.tv_noagree),R.mipmap.icon_noagree_nor);
                }else if (item.getHashCode()==2){
                    helper.setTextColor(R.id.tv_agree,mContext.getResources().getColor(R.color.font_gray));
                    helper.setTextColor(R.id.tv_noagree,mContext.getResources().getColor(R.color.font_green));
                    TextDrawableUtils.setDrawableLeft(mContext,(TextView) helper.getView(R.id.tv_noagree),R.mipmap.icon_noagree_sel);
                    TextDrawableUtils.setDrawableLeft(mContext,(TextView) helper.getView(R.id.tv_agree),R.mipmap.icon_agree_nor);
                }else{
                    helper.setTextColor(R.id.tv_agree,mContext.getResources().getColor(R.color.font_gray));
                    helper.setTextColor(R.id.tv_noagree,mContext.getResources().getColor(R.color.font_gray));
                    TextDrawableUtils.setDrawableLeft(mContext,(TextView) helper.getView(R.id.tv_noagree),R.mipmap.icon_noagree_nor);
                    TextDrawableUtils.setDrawableLeft(mContext,(TextView) helper.getView(R.id.tv_agree),R.mipmap.icon_agree_nor);
                }
                // Both option areas report clicks through the child click listener.
                helper.addOnClickListener(R.id.rela_agree);
                helper.addOnClickListener(R.id.rela_noagree);
                break;
        }
    }


    /**
     * 设置时间
     */

    private void setTime(TextView time, int position) {
        // Hidden first, so a recycled row does not keep a label from its earlier item.
        time.setVisibility(View.GONE);
        long currentTime = mDatas.get(position).getTime(); //获取这个消息的时间戳
        //先拿position和position-1作对比,如果时间戳相差2分钟以上则需要把时间显示出来,否则不显示
        if (position==0){ // 第一个位置的时间总是要显示
            showTime(time,currentTime);
        }else{
            long lastTime = mDatas.get(position-1).getTime();
            // Timestamps are in milliseconds, so 2*60*1000 is 120000. Previous 10:00:00 and
            // current 10:02:30 differ by 150000 and show a label, while a gap of exactly 120000
            // shows none.
            if (currentTime-lastTime>2*60*1000){
                showTime(time,currentTime);
            }
        }

    }

    /**
     * 显示时间的格式方法
     */
    private void showTime(TextView time, long currentTime) {
        // New formatters are made on each call and use the device's default time zone and locale.
        time.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd");
        Date             date = new Date(currentTime);
        String           sd   = sdf.format(date);
        SimpleDateFormat sdf2  = new SimpleDateFormat("HH:mm");
        // Same-day messages show only HH:mm, yesterday's show 昨天 before the time, and older ones
        // show yyyy-MM-dd HH:mm.
        if (sd.equals(currentDate)) {
            //说明是同一天
            time.setText(sdf2.format(date));
        } else if (sd.equals(beforeDate)) {
            //说明是昨天
            time.setText("昨天 " + sdf2.format(date));
        } else {
            String sbTime = sd + " " + sdf2.format(date);
            time.setText(sbTime);

        }
    }
}
