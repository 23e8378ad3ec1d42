package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galtator.Shopping.R;

import java.util.List;

/**
 * A small 3x3 preview of a gesture pattern (shown above the LockPatternView while a new gesture
 * is created): the cells of the pattern are green dots, the others gray rings.
 */
public class LockPatternIndicator extends View {

    private final boolean[] mSelected = new boolean[9];
    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalPaint.setStyle(Paint.Style.STROKE);
        mNormalPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        mNormalPaint.setColor(getResources().getColor(R.color.font_grayC));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(getResources().getColor(R.color.font_green));
    }

    /**
     * Shows the given pattern, replacing the one shown before; null shows the empty grid.
     */
    public void setIndicator(List<LockPatternView.Cell> pattern) {
        for (int i = 0; i < mSelected.length; i++) {
            mSelected[i] = false;
        }
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                mSelected[cell.getIndex()] = true;
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The grid is a square centred in the view, whatever the view's shape.
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(width, height) / 3f;
        float left = getPaddingLeft() + (width - cell * 3) / 2;
        float top = getPaddingTop() + (height - cell * 3) / 2;
        float radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            float cx = left + (i % 3) * cell + cell / 2;
            float cy = top + (i / 3) * cell + cell / 2;
            canvas.drawCircle(cx, cy, radius, mSelected[i] ? mSelectedPaint : mNormalPaint);
        }
    }
}
