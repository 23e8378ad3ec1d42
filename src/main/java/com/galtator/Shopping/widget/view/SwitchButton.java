package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galtator.Shopping.R;

/**
 * An on/off switch drawn as a rounded track with a white knob: green with the knob on the right
 * when on, gray with the knob on the left when off.
 * <p>
 * A tap flips the switch only when no click listener is set. With a listener the listener decides
 * and calls setChecked() itself (GestureActivity reads isChecked() at tap time and changes the
 * state only after the server answers).
 */
public class SwitchButton extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mChecked;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mThumbPaint.setColor(getResources().getColor(R.color.white));
        setClickable(true);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean performClick() {
        if (!hasOnClickListeners()) {
            setChecked(!mChecked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + dp(44);
        int height = getPaddingTop() + getPaddingBottom() + dp(24);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        mTrackPaint.setColor(getResources().getColor(mChecked ? R.color.font_green : R.color.font_grayC));
        canvas.drawRoundRect(left, top, right, bottom, height / 2, height / 2, mTrackPaint);

        float radius = height / 2 - dp(2);
        float cx = mChecked ? right - height / 2 : left + height / 2;
        canvas.drawCircle(cx, top + height / 2, radius, mThumbPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
