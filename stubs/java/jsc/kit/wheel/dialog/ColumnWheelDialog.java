// Stand-in for jsc.kit.wheel (not the real library), written from the app's calls.
package jsc.kit.wheel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import jsc.kit.wheel.base.IWheel;

/**
 * A dialog of up to five wheel columns (a column without items is hidden) under a bar with the
 * cancel button, the title and the OK button. OK hands the chosen item of each column (null for
 * hidden ones) to its callback; the dialog closes unless the callback returns true.
 */
public class ColumnWheelDialog<T0 extends IWheel, T1 extends IWheel, T2 extends IWheel, T3 extends IWheel, T4 extends IWheel> extends Dialog {

    private final TextView mCancelView;
    private final TextView mTitleView;
    private final TextView mOkView;
    private final NumberPicker[] mWheels = new NumberPicker[5];
    private final IWheel[][] mItems = new IWheel[5][];

    public ColumnWheelDialog(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mCancelView = barText(context, padding, 0xFF999999);
        mTitleView = barText(context, padding, 0xFF333333);
        mTitleView.setGravity(Gravity.CENTER);
        mOkView = barText(context, padding, 0xFF2BB673);
        bar.addView(mCancelView);
        bar.addView(mTitleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(mOkView);
        root.addView(bar);

        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            mWheels[i].setVisibility(View.GONE);
            columns.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(columns);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView barText(Context context, int padding, int color) {
        TextView view = new TextView(context);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(16);
        view.setTextColor(color);
        return view;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /** Extra space in px above and below the wheels. */
    public void setItemVerticalSpace(int space) {
        for (NumberPicker wheel : mWheels) {
            wheel.setPadding(0, space, 0, space);
        }
    }

    /** Closes the dialog; a callback gets the current choice first and may keep it open by returning true. */
    public void setCancelButton(CharSequence text, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        mCancelView.setText(text);
        mCancelView.setOnClickListener(v -> onButton(v, callBack));
    }

    public void setOKButton(CharSequence text, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        mOkView.setText(text);
        mOkView.setOnClickListener(v -> onButton(v, callBack));
    }

    public void setItems(T0[] items0, T1[] items1, T2[] items2, T3[] items3, T4[] items4) {
        IWheel[][] all = {items0, items1, items2, items3, items4};
        for (int i = 0; i < mWheels.length; i++) {
            mItems[i] = all[i];
            NumberPicker wheel = mWheels[i];
            if (all[i] == null || all[i].length == 0) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] texts = new String[all[i].length];
            for (int j = 0; j < texts.length; j++) {
                texts[j] = all[i][j].getShowText();
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setVisibility(View.VISIBLE);
        }
    }

    /** The index chosen in each column (NumberPicker keeps it within the column's items). */
    public void setSelected(int... selected) {
        for (int i = 0; i < mWheels.length && i < selected.length; i++) {
            mWheels[i].setValue(selected[i]);
        }
    }

    @SuppressWarnings("unchecked")
    private void onButton(View view, OnClickCallBack<T0, T1, T2, T3, T4> callBack) {
        IWheel[] chosen = new IWheel[5];
        for (int i = 0; i < chosen.length; i++) {
            if (mItems[i] != null && mItems[i].length > 0) {
                chosen[i] = mItems[i][mWheels[i].getValue()];
            }
        }
        boolean keepOpen = callBack != null && callBack.callBack(view,
                (T0) chosen[0], (T1) chosen[1], (T2) chosen[2], (T3) chosen[3], (T4) chosen[4]);
        if (!keepOpen) {
            dismiss();
        }
    }

    public interface OnClickCallBack<D0 extends IWheel, D1 extends IWheel, D2 extends IWheel, D3 extends IWheel, D4 extends IWheel> {

        /** Returns true to keep the dialog open. */
        boolean callBack(View view, D0 item0, D1 item1, D2 item2, D3 item3, D4 item4);
    }
}
