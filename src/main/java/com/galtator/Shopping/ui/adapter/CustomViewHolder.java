/*
 * Builds each banner page as a RoundImageView that fills its parent, then loads the page's image
 * URL into it with Glide. A new view is made for every createView call.
 */
package com.galtator.Shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.galtator.Shopping.widget.view.RoundImageView;
import com.ms.banner.holder.BannerViewHolder;

public class CustomViewHolder implements BannerViewHolder<String> {
    private CardView mCardView;
    private TextView mTextView;


    @Override
    public View createView(Context context, int position, String imageUrl) {
        RoundImageView imageView = new RoundImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's full size without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(imageUrl).into(imageView);
        return imageView;
    }
}
