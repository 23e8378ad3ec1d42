package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.galtator.Shopping.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 gesture lock. The user draws a pattern by dragging over the dots; the cells are
 * recorded in the order they were reached and handed to the OnPatternListener when the finger
 * lifts. Dots not in the pattern are gray rings; the pattern's dots and lines are green, or red in
 * DisplayMode.ERROR. The pattern stays on screen until a new drawing starts or the clear runnable
 * runs.
 */
public class LockPatternView extends View {

    /**
     * One dot of the grid. Cell.of(row, column) always returns the same instance for a position.
     */
    public static final class Cell {

        private static final Cell[][] sCells = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    sCells[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return sCells[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Position in the grid, row by row: 0 1 2 / 3 4 5 / 6 7 8.
         */
        public int getIndex() {
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(" + row + "," + column + ")";
        }
    }

    /**
     * How the drawn pattern is shown: DEFAULT in green, ERROR in red.
     */
    public enum DisplayMode {
        DEFAULT,
        ERROR
    }

    public interface OnPatternListener {

        /**
         * The first cell of a new pattern was reached.
         */
        void onPatternStart();

        /**
         * The finger lifted; pattern holds the cells in drawing order (a copy).
         */
        void onPatternComplete(List<Cell> pattern);
    }

    private final List<Cell> mPattern = new ArrayList<>(9);
    private final boolean[][] mPatternDrawLookup = new boolean[3][3];
    private DisplayMode mDisplayMode = DisplayMode.DEFAULT;
    private OnPatternListener mOnPatternListener;
    private boolean mPatternInProgress;
    private float mInProgressX = -1;
    private float mInProgressY = -1;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mNormalColor;
    private final int mSelectedColor;
    private final int mErrorColor;

    private float mCellWidth;
    private float mCellHeight;

    private final Runnable mClearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mNormalColor = getResources().getColor(R.color.font_grayC);
        mSelectedColor = getResources().getColor(R.color.font_green);
        mErrorColor = getResources().getColor(R.color.color_FF5A32);

        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(dp(1.5f));
        mDotPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(3));
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mOnPatternListener = listener;
    }

    /**
     * Shows the current pattern in the given mode.
     */
    public void setPattern(DisplayMode mode) {
        mDisplayMode = mode;
        invalidate();
    }

    /**
     * Clears the pattern after delay milliseconds.
     */
    public void postClearPatternRunnable(long delay) {
        removeCallbacks(mClearPatternRunnable);
        postDelayed(mClearPatternRunnable, delay);
    }

    /**
     * Cancels a clear posted by postClearPatternRunnable that has not run yet.
     */
    public void removePostClearPatternRunnable() {
        removeCallbacks(mClearPatternRunnable);
    }

    /**
     * Removes the pattern from the board at once and returns to DisplayMode.DEFAULT.
     */
    public void clearPattern() {
        mPattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                mPatternDrawLookup[i][j] = false;
            }
        }
        mDisplayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Always square, as large as the smaller side allows.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = width;
        }
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCellWidth = (w - getPaddingLeft() - getPaddingRight()) / 3f;
        mCellHeight = (h - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float getCenterX(int column) {
        return getPaddingLeft() + column * mCellWidth + mCellWidth / 2;
    }

    private float getCenterY(int row) {
        return getPaddingTop() + row * mCellHeight + mCellHeight / 2;
    }

    private float getRadius() {
        return Math.min(mCellWidth, mCellHeight) * 0.3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new drawing replaces whatever pattern was shown.
                clearPattern();
                getParent().requestDisallowInterceptTouchEvent(true);
                mPatternInProgress = true;
                detectAndAddHit(x, y);
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPatternInProgress) {
                    detectAndAddHit(x, y);
                    mInProgressX = x;
                    mInProgressY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mPatternInProgress) {
                    mPatternInProgress = false;
                    invalidate();
                    if (!mPattern.isEmpty() && mOnPatternListener != null) {
                        mOnPatternListener.onPatternComplete(new ArrayList<>(mPattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mPatternInProgress) {
                    mPatternInProgress = false;
                    clearPattern();
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Adds the cell under (x, y) if it is not in the pattern yet. A cell passed over in a straight
     * line between the last cell and the new one (for example 4 between 0 and 8) is added first.
     */
    private void detectAndAddHit(float x, float y) {
        Cell cell = checkForNewHit(x, y);
        if (cell == null) {
            return;
        }
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.row - last.row;
            int dColumn = cell.column - last.column;
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                int middleRow = last.row + dRow / 2;
                int middleColumn = last.column + dColumn / 2;
                if (!mPatternDrawLookup[middleRow][middleColumn]) {
                    addCell(Cell.of(middleRow, middleColumn));
                }
            }
        }
        addCell(cell);
    }

    private void addCell(Cell cell) {
        if (mPattern.isEmpty() && mOnPatternListener != null) {
            mOnPatternListener.onPatternStart();
        }
        mPatternDrawLookup[cell.row][cell.column] = true;
        mPattern.add(cell);
    }

    private Cell checkForNewHit(float x, float y) {
        float radius = getRadius();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float dx = x - getCenterX(column);
                float dy = y - getCenterY(row);
                if (dx * dx + dy * dy <= radius * radius && !mPatternDrawLookup[row][column]) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int patternColor = mDisplayMode == DisplayMode.ERROR ? mErrorColor : mSelectedColor;
        float radius = getRadius();

        // 连线
        if (!mPattern.isEmpty()) {
            mLinePaint.setColor(patternColor);
            for (int i = 1; i < mPattern.size(); i++) {
                Cell from = mPattern.get(i - 1);
                Cell to = mPattern.get(i);
                canvas.drawLine(getCenterX(from.column), getCenterY(from.row),
                        getCenterX(to.column), getCenterY(to.row), mLinePaint);
            }
            if (mPatternInProgress) {
                Cell last = mPattern.get(mPattern.size() - 1);
                canvas.drawLine(getCenterX(last.column), getCenterY(last.row), mInProgressX, mInProgressY, mLinePaint);
            }
        }

        // 圆圈
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float cx = getCenterX(column);
                float cy = getCenterY(row);
                if (mPatternDrawLookup[row][column]) {
                    mCirclePaint.setColor(patternColor);
                    mDotPaint.setColor(patternColor);
                    canvas.drawCircle(cx, cy, radius, mCirclePaint);
                    canvas.drawCircle(cx, cy, radius / 3, mDotPaint);
                } else {
                    mCirclePaint.setColor(mNormalColor);
                    canvas.drawCircle(cx, cy, radius, mCirclePaint);
                }
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
