/*
 * A tab-like label: a LinearLayout holding an inflated text view with an underline below it, whose
 * look is driven by setSelected. All three constructors end in initViews, which inflates
 * view_textview_with_bottom_line, keeps the text and line views and starts unselected.
 */
package com.galtator.Shopping.widget.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtator.Shopping.R;

public class TextviewWithBottomLine extends LinearLayout {

    private Context mContext;
    private TextView textView;
    private View viewLine;

    public TextviewWithBottomLine(Context context) {
        this(context, null);
    }

    public TextviewWithBottomLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextviewWithBottomLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        initViews();
    }

    private void initViews() {
        View view = View.inflate(mContext, R.layout.view_textview_with_bottom_line, null);

        textView = (TextView) view.findViewById(R.id.tv_view_textview_with_line);
        viewLine = view.findViewById(R.id.view_view_textview_with_line);

        addView(view);
        // This must come after textView and viewLine are assigned, since setSelected uses both.
        setSelected(false);

    }

    public void setTextViewText(String str) {
        textView.setText(str);
    }

    public void setLineColor(int color) {
        viewLine.setBackgroundColor(color);
    }

    /**
     * Selected means bold green text with the line shown, and unselected means normal gray text
     * with the line gone. super is not called, so the View's own selected state is left unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        if (selected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextColor(getResources().getColor(R.color.font_green));
            viewLine.setVisibility(VISIBLE);
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextColor(getResources().getColor(R.color.font_gray));
            viewLine.setVisibility(GONE);
        }
    }

    @Override
    public boolean isSelected() {
        // Selection is read back from the line's visibility, which matches what setSelected last
        // applied.
        return viewLine.getVisibility() == View.VISIBLE;
    }


}
