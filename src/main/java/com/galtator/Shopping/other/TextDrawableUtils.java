package com.galtator.Shopping.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 给 TextView 设置左侧图标
 */
public class TextDrawableUtils {

    /** Puts the drawable at its own size to the left of the text; other sides are cleared. */
    public static void setDrawableLeft(Context context, TextView textView, @DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }
}
