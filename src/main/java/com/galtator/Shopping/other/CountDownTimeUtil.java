package com.galtator.Shopping.other;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * 60 s countdown on a "get code" label. While it runs the label is disabled, shows the seconds
 * left and, when one was given, the counting background. At the end the label is enabled again with
 * its own background, and reads "再次发送" (again = true) or its text from before (again = false).
 */
public class CountDownTimeUtil {

    /** 倒计时总时长（毫秒） */
    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    private final TextView mTextView;
    private final boolean mAgain;
    private final Drawable mCountingBackground;

    private CharSequence mOldText;
    private Drawable mOldBackground;
    private CountDownTimer mTimer;

    public CountDownTimeUtil(TextView textView, boolean again) {
        this(textView, again, null);
    }

    public CountDownTimeUtil(TextView textView, boolean again, Drawable countingBackground) {
        mTextView = textView;
        mAgain = again;
        mCountingBackground = countingBackground;
    }

    /** 开始倒计时 */
    public void runTimer() {
        mOldText = mTextView.getText();
        mOldBackground = mTextView.getBackground();
        mTextView.setEnabled(false);
        if (mCountingBackground != null) {
            mTextView.setBackground(mCountingBackground);
        }
        mTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so the first tick shows 60 and the last one 1.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mTextView.setText(mAgain ? "再次发送" : mOldText);
                mTextView.setBackground(mOldBackground);
                mTextView.setEnabled(true);
            }
        };
        mTimer.start();
    }

    /** 取消倒计时；标签保持当前状态 */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
