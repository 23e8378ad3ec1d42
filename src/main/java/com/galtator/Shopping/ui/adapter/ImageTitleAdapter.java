/*
 * Binds each BannerEntity to one banner page. The holder looks up the picture and title views
 * once, when the page is inflated. onBindView then loads the picture with Glide, using the context
 * given to the constructor, and sets the title text.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.BannerEntity;
import com.galtator.Shopping.http.BotConstants;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * Home banner pages: the picture with its title along the bottom.
 */
public class ImageTitleAdapter extends BannerAdapter<BannerEntity, ImageTitleAdapter.ImageTitleHolder> {
    /**
     * Glide ties each image load to the lifecycle of this context.
     */
    private Context mContext;

    public ImageTitleAdapter(List<BannerEntity> datas, Context context) {
        super(datas);
        this.mContext = context;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView gives the page the full size ViewPager2 needs.
        return new ImageTitleHolder(BannerUtils.getView(parent, R.layout.banner_image_title));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, BannerEntity data, int position, int size) {
        // Image paths are relative and are prefixed with PIC_BASE_URL.
        Glide.with(mContext).load(BotConstants.PIC_BASE_URL + data.getImgUrl()).into(holder.imageView);
        holder.title.setText(data.getTitle());
    }

    /**
     * Keeps the two views found once per inflated page, so rebinding a recycled page skips the
     * view lookups.
     */
    public static class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView title;

        public ImageTitleHolder(View view) {
            super(view);
            // Both ids must exist in banner_image_title; otherwise these fields stay null and the
            // setters in onBindView cannot reach a view.
            imageView = view.findViewById(R.id.img_banner_title);
            title = view.findViewById(R.id.tv_banner_title);
        }
    }
}
