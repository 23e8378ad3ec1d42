/*
 * Draws an unread-count badge over a normal image. setMsgNum stores the count and triggers a
 * redraw. onDraw paints the image first, then a red rounded rectangle flush with the top-right
 * corner, with the count centred inside it.
 */
package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtator.Shopping.R;

/**
 * An icon with an unread badge in its top-right corner: a red circle holding the count. A count
 * of 0 or less shows no badge, and counts above 99 show "99+".
 */
public class RedDotImageView extends AppCompatImageView {

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMsgNum;

    public RedDotImageView(Context context) {
        this(context, null);
    }

    public RedDotImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDotPaint.setColor(getResources().getColor(R.color.color_FF5A32));
        mTextPaint.setColor(getResources().getColor(R.color.white));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9,
                getResources().getDisplayMetrics()));
    }

    /**
     * 设置未读消息数，0 隐藏角标
     */
    public void setMsgNum(int num) {
        mMsgNum = num;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Negative counts are treated like zero, so no badge is drawn.
        if (mMsgNum <= 0) {
            return;
        }
        String text = mMsgNum > 99 ? "99+" : String.valueOf(mMsgNum);
        float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        // The badge grows into a pill when the text is wider than the circle.
        float width = Math.max(height, mTextPaint.measureText(text) + height / 2);
        // On a very small view the badge is clamped so it never extends past the view's own
        // bounds.
        height = Math.min(height, getHeight());
        width = Math.min(width, getWidth());
        float right = getWidth();
        float left = right - width;
        // A corner radius of half the height turns the short ends into semicircles.
        canvas.drawRoundRect(left, 0, right, height, height / 2, height / 2, mDotPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The ascent is negative, so this shifts the baseline down and centres the glyphs
        // vertically in the badge.
        float baseline = height / 2 - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, (left + right) / 2, baseline, mTextPaint);
    }
}
