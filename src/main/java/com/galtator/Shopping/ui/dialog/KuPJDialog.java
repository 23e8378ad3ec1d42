/*
 * Collects a star rating from a SimpleRatingBar and a text remark, and passes both to OnListener
 * when the confirm view is clicked. The confirm view and the close image are registered with the
 * builder's onClick. onClick dismisses first if auto-dismiss is on, then acts based on which view
 * was clicked. Centered gravities switch the animation to ScaleAnimStyle.
 */
package com.galtator.Shopping.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.view.SimpleRatingBar;

public final class KuPJDialog {

    public static final class Builder extends com.galtator.Shopping.base.BaseDialog.Builder<KuPJDialog.Builder>
            implements View.OnClickListener {

        private boolean mAutoDismiss = true;
        private OnListener mListener;

        private final TextView mOk;
        private final ImageView imgClose;
        private SimpleRatingBar rating_bar;
        private EditText ed_remark;

        public Builder(Context context) {
            super(context);

            // The layout must be set before the findViewById lookups below, because they search
            // the views it inflates.
            setContentView(R.layout.dialog_kf_pj);
            setAnimStyle(R.style.BottomAnimStyle);
            mOk = (TextView) findViewById(R.id.tv_ok_dl);
            rating_bar = (SimpleRatingBar)findViewById(R.id.rating_bar);
            imgClose = (ImageView)findViewById(R.id.img_close_dlfood);
            ed_remark = (EditText)findViewById(R.id.ed_remark);

            setOnClickListener(mOk);
            setOnClickListener(imgClose);
        }

        @Override
        public KuPJDialog.Builder setGravity(int gravity) {
            // For CENTER or CENTER_VERTICAL, the bottom slide animation is replaced by
            // ScaleAnimStyle. Other gravities keep the current style.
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
         * 设置取消文本
         */
        public KuPJDialog.Builder setCancel(int id) {
            return setCancel(getString(id));
        }

        public KuPJDialog.Builder setCancel(CharSequence text) {
            return this;
        }

        /**
         * 设置点击后是否自动关闭
         */
        public KuPJDialog.Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public KuPJDialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            if (mAutoDismiss) {
                dismiss();
            }
            if(view==mOk){
                if (mListener == null) {
                    return;
                }
                // The remark is trimmed, so a remark made only of spaces arrives as an empty
                // string. The rating is whatever getGradeCount returns at the moment of the click.
                mListener.onSuccess(rating_bar.getGradeCount(),ed_remark.getText().toString().trim());
            }
            // A close click calls dismiss here only when a listener is set. With auto-dismiss on,
            // the dialog was already dismissed above.
            if(view==imgClose){
                if (mListener == null) {
                    return;
                }
                dismiss();
            }
        }
    }

    public interface OnListener<T> {
        void onSuccess(int gradeCount,String remark);
    }
}
