/*
 * Builds a bottom-sheet dialog from dialog_clean with a title view and a close view. Both views
 * are routed to the builder's onClick. The title text is either a fixed verification prompt or
 * comes from the second constructor. A click first dismisses the dialog when auto-dismiss is on;
 * then a click on the title view calls OnListener.onClean if a listener is set. Choosing a
 * centered gravity switches to the scale animation before the base builder applies that gravity.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galtator.Shopping.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class BotPassDialog{

    public static final class Builder extends com.galtator.Shopping.base.BaseDialog.Builder<BotPassDialog.Builder>
            implements View.OnClickListener{

        private boolean mAutoDismiss = true;
        private OnListener mListener;

        private final TextView mClean;
        private final TextView mClose;

        /**
         * The findViewById lookups must come after setContentView, because they search the layout
         * it inflates.
         */
        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_clean);
            setAnimStyle(R.style.BottomAnimStyle);
            mClean = (TextView)findViewById(R.id.tv_clean_dialog);
            mClose = (TextView)findViewById(R.id.tv_r_dialog);
            mClean.setText("登录密码验证");
            setOnClickListener(mClean);
            setOnClickListener(mClose);
        }
        /**
         * Same setup as the one-argument constructor, except the caller supplies the title text.
         */
        public Builder(Context context,String title) {
            super(context);
            setContentView(R.layout.dialog_clean);
            setAnimStyle(R.style.BottomAnimStyle);
            mClean = (TextView)findViewById(R.id.tv_clean_dialog);
            mClose = (TextView)findViewById(R.id.tv_r_dialog);
            mClean.setText(title);
            setOnClickListener(mClean);
            setOnClickListener(mClose);
        }

        @Override
        public BotPassDialog.Builder setGravity(int gravity) {
            // For CENTER or CENTER_VERTICAL, the bottom slide animation is replaced by
            // ScaleAnimStyle. Other gravities keep the current animation.
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL:
                    setCancel(null);
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
                default:
                    break;
            }
            return super.setGravity(gravity);
        }

        /**
         * 设置字符串列表
         */
        public BotPassDialog.Builder setList(int... ids) {
            // Turns each string resource id into text, in order, and passes the resulting list on.
            // For example, two ids give a two-element list.
            List<String> list = new ArrayList<>(ids.length);
            for (int id : ids) {
                list.add(getString(id));
            }
            return setList(list);
        }

        public BotPassDialog.Builder setList(String... list) {
            return setList(Arrays.asList(list));
        }

        public BotPassDialog.Builder setList(List list) {
            return this;
        }

        /**
         * 设置取消文本
         */
        public BotPassDialog.Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public BotPassDialog.Builder setCancel(CharSequence text) {
            return this;
        }

        /**
         * 设置点击后是否自动关闭
         */
        public BotPassDialog.Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public BotPassDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // Dismissal happens before the listener runs, so when auto-dismiss is on, onClean is
            // called after the dialog has already started closing.
            if (mAutoDismiss) {
                dismiss();
            }
            if(view==mClean){
                // With no listener, a title click does nothing beyond the optional auto-dismiss.
                if (mListener == null) {
                    return;
                }
                mListener.onClean();
            }
            // A close click calls dismiss here only when a listener is set. With auto-dismiss on,
            // the dialog was already dismissed above.
            if(view==mClose){
                if (mListener == null) {
                    return;
                }
                dismiss();
            }
        }

        /**
         * 获取屏幕高度
         */
        private int getScreenHeight() {
            return getResources().getDisplayMetrics().heightPixels;
        }
    }

    public interface OnListener<T>{
        void onClean();
    }
}
