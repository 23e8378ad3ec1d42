package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.galtator.Shopping.R;

/**
 * One app-wide loading dialog: a spinning circle with a hint text under it. Only one can be shown
 * at a time; showing again replaces the previous one. Closing when none is shown does nothing,
 * so screens may close it on every reply.
 */
public class LodDialogClass {

    private static AppCompatDialog mDialog;
    private static TextView mHintView;

    /**
     * Shows a loading dialog that the user cannot cancel; it stays until
     * closeCustomCircleProgressDialog() is called.
     */
    public static void showCustomCircleProgressDialog(Context context) {
        closeCustomCircleProgressDialog();

        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setMinimumWidth(dp(context, 120));
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(context.getResources().getColor(R.color.white));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        ProgressBar progressBar = new ProgressBar(context);
        layout.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        mHintView = new TextView(context);
        mHintView.setTextColor(context.getResources().getColor(R.color.font_black));
        mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHintView.setText("加载中...");
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(context, 10);
        layout.addView(mHintView, hintParams);

        mDialog = new AppCompatDialog(context);
        mDialog.setContentView(layout);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mDialog.show();
    }

    /**
     * Changes the hint text of the dialog on screen.
     */
    public static void setCustomCircleProgressDialogHintText(String text) {
        if (mHintView != null) {
            mHintView.setText(text);
        }
    }

    /**
     * Closes the dialog if one is shown. Dialog.dismiss() hands itself to the dialog's own thread,
     * so replies that arrive on a network thread may call this too.
     */
    public static void closeCustomCircleProgressDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
            mHintView = null;
        }
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
