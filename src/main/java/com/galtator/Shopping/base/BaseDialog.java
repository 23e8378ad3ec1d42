package com.galtator.Shopping.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

/**
 * The app's dialog: its window has no frame of its own, so the content layout draws the whole
 * dialog. Dialogs are made by a {@link Builder} subclass, which sets the content and reacts to the
 * clicks of the views it registers with {@link Builder#setOnClickListener(View...)}.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /**
     * Collects the content and the window settings; {@link #create()} makes the dialog (once),
     * {@link #show()} creates it if needed and shows it.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        private int mGravity = Gravity.CENTER;
        private int mAnimStyle = 0;
        private boolean mCancelable = true;
        private boolean mBackgroundDimEnabled = true;

        public Builder(Context context) {
            mContext = context;
        }

        /** 设置布局 */
        public B setContentView(@LayoutRes int id) {
            // A parent is given so that the root's layout_width/height are kept.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        /** 设置重心位置，例如 Gravity.BOTTOM */
        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        /** 设置动画样式 */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mDialog != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        /** 设置背景是否变暗 */
        public B setBackgroundDimEnabled(boolean enabled) {
            mBackgroundDimEnabled = enabled;
            if (mDialog != null) {
                applyDim(mDialog.getWindow());
            }
            return (B) this;
        }

        /** 设置返回键和点击外部是否可以关闭 */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
                mDialog.setCanceledOnTouchOutside(cancelable);
            }
            return (B) this;
        }

        /** 让 Builder 接收这些 View 的点击（见 onClick） */
        public B setOnClickListener(View... views) {
            for (View view : views) {
                view.setOnClickListener(this);
            }
            return (B) this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public Context getContext() {
            return mContext;
        }

        public Resources getResources() {
            return mContext.getResources();
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        /** 创建对话框（只创建一次） */
        public BaseDialog create() {
            if (mDialog != null) {
                return mDialog;
            }
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCancelable);

            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            ViewGroup.LayoutParams content = mContentView.getLayoutParams();
            // A full-width content (bottom sheets) gets a full-width window.
            params.width = content != null && content.width == ViewGroup.LayoutParams.MATCH_PARENT
                    ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = mGravity;
            params.windowAnimations = mAnimStyle;
            window.setAttributes(params);
            applyDim(window);
            return mDialog;
        }

        private void applyDim(Window window) {
            if (mBackgroundDimEnabled) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(0.5f);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        /** 已创建的对话框，create() 之前为 null */
        public BaseDialog getDialog() {
            return mDialog;
        }

        /** 显示对话框 */
        public BaseDialog show() {
            create().show();
            return mDialog;
        }

        /** 关闭对话框 */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        /** Clicks of the views given to setOnClickListener; subclasses override it. */
        @Override
        public void onClick(View view) {
        }
    }
}
