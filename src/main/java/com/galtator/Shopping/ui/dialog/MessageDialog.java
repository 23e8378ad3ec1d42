/*
 * Builder puts the dialog_message layout in the centre of the screen with a scale animation. It
 * looks up the four text views once and registers itself as the click handler of the two buttons.
 * Each setter only changes one view's text or the listener, and returns the builder so calls can
 * be chained. Button taps go through onClick, which hands the built dialog to the OnListener.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseDialog;

/**
 * Centred message dialog: a title, a message (clickable spans in it work), a cancel and a confirm
 * button. The buttons only report to the listener, which decides whether to dismiss; without a
 * listener a button just closes the dialog.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        /**
         * Stays null until setListener is called. onClick reads it on each tap, so a listener set
         * after the dialog is shown still receives the taps.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            setAnimStyle(R.style.ScaleAnimStyle);
            setGravity(Gravity.CENTER);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            // Lets ClickableSpans in the message take taps.
            mMessageView.setMovementMethod(LinkMovementMethod.getInstance());
            // Registers only the cancel and confirm views, so these are the taps that reach
            // onClick; the title and message never do.
            setOnClickListener(mCancelView, mConfirmView);
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (mListener == null) {
                dismiss();
                return;
            }
            if (view == mConfirmView) {
                // Passing getDialog() lets the listener dismiss the dialog itself, or keep it
                // open, for example while it checks input.
                mListener.onConfirm(getDialog());
            } else if (view == mCancelView) {
                mListener.onCancel(getDialog());
            }
        }
    }

    public interface OnListener {

        /** 点击确定 */
        void onConfirm(BaseDialog dialog);

        /** 点击取消 */
        void onCancel(BaseDialog dialog);
    }
}
