/*
 * Builds a dialog from the wait_dialog layout whose only configurable part is a message line. The
 * dialog does not dim the background and cannot be cancelled.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseDialog;

public final class WaitDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /** 消息文本 */
        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.wait_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // Passing null hides the message view, so the dialog can show without text. Any
            // non-null text, including an empty string, keeps the view visible.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }


    }
}
