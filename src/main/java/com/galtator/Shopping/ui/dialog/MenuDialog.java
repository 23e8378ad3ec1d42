/*
 * Builds a bottom-sliding dialog from the dialog_clean layout with a clean view and a close view,
 * and reports clean taps through OnListener. Callers configure the Builder with chained setters,
 * each returning the same builder, then show it. Taps on either view reach the shared onClick,
 * which first dismisses when auto-dismiss is on and then dispatches by which view was tapped.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MenuDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        /** 清除按钮 */
        private final TextView mClean;
        /** 关闭按钮 */
        private final TextView mClose;


        /** 点击后自动关闭 */
        private boolean mAutoDismiss = true;

        /** 监听对象 */
        private OnListener mListener;

        /**
         * The views are looked up only after setContentView has inflated the layout, and both are
         * registered so their taps are handled in onClick below.
         */
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_clean);
            setAnimStyle(R.style.BottomAnimStyle);
            mClean = findViewById(R.id.tv_clean_dialog);
            mClose = findViewById(R.id.tv_r_dialog);
            setOnClickListener(mClean);
            setOnClickListener(mClose);

        }

        public Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public Builder setCancel(CharSequence text) {

            return this;
        }

        @Override
        public Builder setGravity(int gravity) {
            // Centered gravities swap the bottom slide animation set in the constructor for a
            // scale animation, and any other gravity keeps the bottom animation. The animation is
            // changed before the gravity is passed to the base builder.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setCancel(null);
                setAnimStyle(R.style.ScaleAnimStyle);

            }
            return super.setGravity(gravity);
        }

        public Builder setList(int... id) {
            // Each resource id is resolved to its string in the order given, so two ids give a
            // two-element list that is handed to setList(List).
            List<CharSequence> data = new ArrayList<>(id.length);
            for (int i : id) {
                data.add(getString(i));
            }
            return setList(data);
        }

        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        public Builder setList(List data) {

            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }
            // With no listener set, a clean tap ends here, after any auto-dismiss has already run.
            if (view == mClean) {
                if (mListener == null) {
                    return;
                }
                mListener.onClean();
            }
            if (view == mClose) {
                if (mListener == null) {
                    return;
                }
                dismiss();
            }
        }
        private int getScreenHeight(){
            DisplayMetrics dm =getResources().getDisplayMetrics();
            return dm.heightPixels;
        }
    }


    public interface OnListener<T> {
        /** 点击清除后回调 */

        void onClean();

    }
}
