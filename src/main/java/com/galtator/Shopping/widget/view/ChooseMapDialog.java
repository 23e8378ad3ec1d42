/*
 * Shows a bottom-anchored dialog with three map choices and a cancel entry, and turns a tap on a
 * choice into one call on a listener supplied by the caller. The Builder's constructor inflates
 * the layout, looks up the four text views and passes each one to setOnClickListener. onClick then
 * tells the views apart by reference. The listener and the auto-dismiss flag are set on the
 * builder beforehand and are read only at click time.
 */
package com.galtator.Shopping.widget.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseDialog;

public final class ChooseMapDialog {



    /**
     * Has one callback per map choice, and a single tap runs at most one of them.
     */
    public interface OnListener<T> {

        void onSuccessbd();
        void onSuccessgd();
        void onSuccesstx();
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        // 地图选项控件
        private TextView tv_baidu;
        private TextView tv_gaode;
        private TextView tv_tx;
        private TextView tv_cancle;



        /**
         * Is checked in onClick before any view is matched, so when it is true the dialog is
         * dismissed even if no listener is set.
         */
        private boolean mAutoDismiss = true;

        // 事件监听
        private OnListener mListener;


        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_choose_map);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);

            tv_baidu = (TextView) findViewById(R.id.tv_baidu);

            tv_gaode = (TextView) findViewById(R.id.tv_gaode);

            tv_tx = (TextView) findViewById(R.id.tv_tx);

            tv_cancle = (TextView) findViewById(R.id.tv_cancle);
            // onClick matches views by identity, so every view registered here needs its own
            // branch there.
            setOnClickListener(tv_baidu);
            setOnClickListener(tv_gaode);
            setOnClickListener(tv_tx);
            setOnClickListener(tv_cancle);

        }



        public Builder setCancel(CharSequence text) {
            return this;
        }

        public Builder setCancel(int resId) {
            return setCancel(getString(resId));
        }


        /**
         * 设置点击按钮后自动消失，默认消失
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        /**
         * 设置事件监听
         */
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }


        @Override
        public void onClick(View v) {
            // Runs before any callback, so a listener is invoked only after dismiss() has been
            // called.
            if (mAutoDismiss) {
                dismiss();
            }
            if (v == tv_baidu) {
                // A null listener ends the method here, and since the tapped view already matched,
                // no later branch could apply.
                if (mListener == null) {
                    return;
                }
               mListener.onSuccessbd();

            }
            if (v == tv_gaode) {
                if (mListener == null) {
                    return;
                }
                mListener.onSuccessgd();

            }
            if (v == tv_tx) {
                if (mListener == null) {
                    return;
                }
                mListener.onSuccesstx();

            }
            // Cancel never calls the listener, and closes the dialog with auto-dismiss off too.
            if (v == tv_cancle) {

                // 点击取消关闭对话框
                dismiss();

            }

        }
    }

}
