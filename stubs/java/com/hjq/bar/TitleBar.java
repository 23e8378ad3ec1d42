// Stand-in for hjq TitleBar (not the real library), written from the app's calls.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galtator.Shopping.R;

/**
 * A bar with a left text/icon, a centred title and a right text/icon. XML attributes: title,
 * leftTitle, rightTitle, leftIcon, rightIcon. Without leftTitle and leftIcon the left side reads
 * "返回".
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        mLeftView = addPart(Gravity.START | Gravity.CENTER_VERTICAL, 15, 0xFF666666, density);
        mTitleView = addPart(Gravity.CENTER, 18, 0xFF333333, density);
        mRightView = addPart(Gravity.END | Gravity.CENTER_VERTICAL, 15, 0xFF666666, density);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        mTitleView.setText(a.getString(R.styleable.TitleBar_title));
        mRightView.setText(a.getString(R.styleable.TitleBar_rightTitle));
        setRightIcon(a.getResourceId(R.styleable.TitleBar_rightIcon, 0));
        setLeftIcon(a.getResourceId(R.styleable.TitleBar_leftIcon, 0));
        if (a.hasValue(R.styleable.TitleBar_leftTitle)) {
            mLeftView.setText(a.getString(R.styleable.TitleBar_leftTitle));
        } else if (!a.hasValue(R.styleable.TitleBar_leftIcon)) {
            mLeftView.setText("返回");
        }
        a.recycle();

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(v);
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) mListener.onTitleClick(v);
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(v);
        });
    }

    private TextView addPart(int gravity, int sizeSp, int color, float density) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setMaxEms(7);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setCompoundDrawablePadding((int) (4 * density));
        int padding = (int) (12 * density);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /**
     * The setters in this stub return void, so calls cannot be chained as they can with the real
     * TitleBar, whose setters return the bar itself.
     */
    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public CharSequence getLeftTitle() {
        return mLeftView.getText();
    }

    public void setLeftTitle(CharSequence text) {
        mLeftView.setText(text);
    }

    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
    }

    /** Icon before the left text; 0 removes it. */
    public void setLeftIcon(int drawableId) {
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(
                drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId), null, null, null);
    }

    /** Icon after the right text; 0 removes it. */
    public void setRightIcon(int drawableId) {
        mRightView.setCompoundDrawablesWithIntrinsicBounds(
                null, null, drawableId == 0 ? null : ContextCompat.getDrawable(getContext(), drawableId), null);
    }

    public void setLeftTitleColor(int color) {
        mLeftView.setTextColor(color);
    }

    public void setRightTitleColor(int color) {
        mRightView.setTextColor(color);
    }

    /** Size in sp. */
    public void setLeftTitleSize(float size) {
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /** Size in sp. */
    public void setRightTitleSize(float size) {
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
