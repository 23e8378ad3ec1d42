/*
 * Builds a settings row entirely in code. initViews puts a horizontal LinearLayout with the two
 * texts and a bottom line view inside this FrameLayout. The three-argument constructor then fills
 * both texts from XML attributes. That order is required, because the attribute reads use
 * mLeftView and mRightView, which initViews creates. Later setters change those same views. Sizes
 * pass through dp(), which turns density-independent values into pixels.
 */
package com.galtator.Shopping.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.galtator.Shopping.R;

/**
 * A settings row: text on the left, text (and an optional drawable) on the right and a thin line
 * at the bottom. The whole row is clickable. Both texts can be set from XML with
 * app:bar_leftText and app:bar_rightText.
 */
public class SettingBar extends FrameLayout {

    private TextView mLeftView;
    private TextView mRightView;
    private View mLineView;

    public SettingBar(Context context) {
        // Chains to the three-argument constructor, so every way of creating the bar runs
        // initViews and the attribute reads.
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);

        // For a bar built in code, attrs is null. Both getString calls then return null, and the
        // texts start empty.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        // recycle returns the array to the system pool, so it must come after the last read from
        // it.
        array.recycle();

        // Makes the whole row take touches and show its pressed state, not only the text views.
        setClickable(true);
    }

    private void initViews(Context context) {
        int padding = dp(15);
        setMinimumHeight(dp(50));
        // The View constructor has already applied any background from XML; white is only a
        // fallback for when none was given.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.white));
        }

        // 左右两个文本横向排列，右边的占满剩余宽度并靠右，长文本不会互相遮挡
        LinearLayout contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        contentLayout.setGravity(Gravity.CENTER_VERTICAL);
        contentLayout.setPadding(padding, padding, padding, padding);
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));

        mLeftView = new TextView(context);
        mLeftView.setTextColor(getResources().getColor(R.color.font_black));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentLayout.addView(mLeftView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mRightView = new TextView(context);
        mRightView.setTextColor(getResources().getColor(R.color.font_gray));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        mRightView.setCompoundDrawablePadding(dp(5));
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        // Keeps a 15dp gap between the texts even when the right text fills all the width that is
        // left.
        rightParams.leftMargin = padding;
        contentLayout.addView(mRightView, rightParams);

        // 底部分割线
        mLineView = new View(context);
        mLineView.setBackgroundColor(getResources().getColor(R.color.line70));
        // Half a dp thick, but never under 1px. At density 1, dp(1)/2 is 0, and max raises it to
        // 1px. At density 3, dp(1) is 3, and 3/2 gives 1px.
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2),
                Gravity.BOTTOM);
        // Indented on the left only, so the line starts under the texts and runs to the right
        // edge.
        lineParams.setMargins(padding, 0, 0, 0);
        addView(mLineView, lineParams);
    }

    /**
     * 设置左边的文本
     */
    public void setLeftText(CharSequence text) {
        mLeftView.setText(text);
    }

    /**
     * 设置右边的文本
     */
    public void setRightText(CharSequence text) {
        mRightView.setText(text);
    }

    /**
     * Puts the drawable at the end of the right text, replacing any drawable shown before.
     */
    public void setRightDrawable(@DrawableRes int id) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0);
    }

    /**
     * 设置分割线是否显示
     */
    public void setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : GONE);
    }

    private int dp(float value) {
        // applyDimension multiplies by the screen density, and the cast truncates. For example,
        // 15dp at density 2.75 is 41.25, which becomes 41px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
