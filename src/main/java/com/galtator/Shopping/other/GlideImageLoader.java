package com.galtator.Shopping.other;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * GalleryFinal's picture loader, through Glide: the default drawable shows while loading and on
 * failure, and the picture is decoded at the requested size.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        Glide.with(activity)
                .load(path)
                .apply(new RequestOptions()
                        .placeholder(defaultDrawable)
                        .error(defaultDrawable)
                        .override(width, height))
                .into(imageView);
    }
}
