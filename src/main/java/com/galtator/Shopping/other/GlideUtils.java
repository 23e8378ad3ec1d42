/*
 * Wraps three Glide loads that share icon_empty as both the loading and the failure image and
 * differ only in how the result is fitted and what is decoded. Plain images keep Glide's default
 * fitting, chat images are center-cropped, and chat videos are decoded to a single still frame and
 * center-cropped. Each call starts its own request, tied by Glide to the given context.
 */
package com.galtator.Shopping.other;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtator.Shopping.R;

/**
 * Glide loads used by the list adapters. A missing or broken image shows icon_empty.
 */
public class GlideUtils {

    /** 加载普通图片 */
    public static void LoadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_empty)
                        .error(R.mipmap.icon_empty))
                .into(imageView);
    }

    /** 加载聊天图片 */
    public static void loadChatImage(Context context, String url, ImageView imageView) {
        // centerCrop scales the picture to fill the whole view and trims whatever overflows, so no
        // empty bands show around it.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_empty)
                        .error(R.mipmap.icon_empty)
                        .centerCrop())
                .into(imageView);
    }

    /** 加载聊天视频：显示视频第 1 秒的画面 */
    public static void loadChatVideo(Context context, String url, ImageView imageView) {
        // frame takes a time in microseconds, so 1000000 selects the frame one second into the
        // video.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .frame(1000000)
                        .placeholder(R.mipmap.icon_empty)
                        .error(R.mipmap.icon_empty)
                        .centerCrop())
                .into(imageView);
    }
}
