/*
 * Builds a bottom-sliding dialog from the dialog_userimg layout with two option views, mXj and
 * mXc, and a close view. Callers chain the setters, each of which returns the same builder, and
 * pass an OnListener. Every tap on the three views goes to onClick, which dismisses first when
 * auto-dismiss is on and then calls onXj or onXc for the matching option.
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

public class UserImgDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        /** 关闭按钮 */
        private final TextView mClose;


        /**  照相机 */
        private final TextView mXj;
         /**  相册*/
        private final TextView mXc;
        /** 点击后自动关闭 */
        private boolean mAutoDismiss = true;

        /** 监听对象 */
        private OnListener mListener;

        /**
         * The three views are fetched after setContentView inflates the layout, and each is
         * registered so its taps are handled in onClick.
         */
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_userimg);
            setAnimStyle(R.style.BottomAnimStyle);
            mXj = findViewById(R.id.tv_xiangji_usdialog);
            mXc=findViewById(R.id.tv_xiangce_usdialog);
            mClose = findViewById(R.id.tv_r_usdialog);
            setOnClickListener(mXj);
            setOnClickListener(mXc);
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
            // CENTER and CENTER_VERTICAL replace the constructor's bottom animation with a scale
            // animation before the base builder applies the gravity. Any other value keeps the
            // bottom animation.
            if (gravity == Gravity.CENTER_VERTICAL || gravity == Gravity.CENTER) {
                setCancel(null);
                setAnimStyle(R.style.ScaleAnimStyle);

            }
            return super.setGravity(gravity);
        }

        public Builder setList(int... id) {
            // Resource ids become strings in the order given, so three ids, for example, yield a
            // three-element list that is passed on to setList(List).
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

        /**
         * This defaults to true. When it is set to false, option taps leave the dialog open, while
         * the close view still dismisses it.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        /**
         * When auto-dismiss is on, dismiss is requested before onXj or onXc is called. With no
         * listener set, an option tap does nothing further; the close view always dismisses.
         */
        @Override
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }
            // The view checks are separate ifs rather than else-ifs, but a tapped view matches at
            // most one of them.
            if (view == mXj) {
                if (mListener == null) {
                    return;
                }
                mListener.onXj();
            }
            if (view == mXc) {
                if (mListener == null) {
                    return;
                }
                mListener.onXc();
            }
            if (view == mClose) {
                dismiss();
            }
        }
        private int getScreenHeight(){
            DisplayMetrics dm =getResources().getDisplayMetrics();
            return dm.heightPixels;
        }
    }


    public interface OnListener<T> {
        /** 选择后回调 */

        void onXj();
        void onXc();

    }
}
