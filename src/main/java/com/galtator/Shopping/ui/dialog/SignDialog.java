/*
 * Builds a dialog from the dialog_sign layout that shows a message and closes through its close
 * image. The dialog does not dim the background and cannot be cancelled.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseDialog;

public final class SignDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /** 消息文本 */
        private final TextView mMessageView;
        /** 关闭按钮 */
        private final ImageView mCloce;


        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_sign);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);

            mMessageView = findViewById(R.id.tv_jf_dsign);
            mCloce=findViewById(R.id.img_close_dsign);
            // The close image gets its own listener that calls dismiss directly, so closing does
            // not depend on an onClick override in this builder.
            mCloce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        public Builder setMessage(int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null message hides the text view entirely, while any non-null text, even an empty
            // one, keeps it visible.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

    }
}
