package com.galtator.Shopping.other;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

/**
 * Price and total labels.
 */
public class TextUtil {

    /** 货币符号相对大小 */
    private static final float SMALL = 0.7f;

    /**
     * The currency sign at index {@code start} (e.g. "￥" in "合计:￥12.00" at 3) is drawn smaller
     * than the amount after it. Text shorter than start + 1 is returned as it is.
     */
    public static CharSequence changTVsize(int start, String text) {
        SpannableString span = new SpannableString(text);
        if (text.length() > start) {
            span.setSpan(new RelativeSizeSpan(SMALL), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * As {@link #changTVsize(int, String)}, and the price from {@code start} to the end is drawn
     * in {@code color}.
     */
    public static CharSequence changTVsize(int start, String text, int color) {
        SpannableString span = (SpannableString) changTVsize(start, text);
        if (text.length() > start) {
            span.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * The part between the first {@code start} characters and the last {@code end} characters
     * (the number in "合计：120积分" for 3 and 2) is drawn bold in {@code color}.
     */
    public static CharSequence changOrder(int start, int end, String text, int color) {
        SpannableString span = new SpannableString(text);
        int to = text.length() - end;
        if (to > start) {
            span.setSpan(new ForegroundColorSpan(color), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new StyleSpan(Typeface.BOLD), start, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
