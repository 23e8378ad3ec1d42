/*
 * Turns each wrapped reply into one of the screen's callbacks and manages an optional wait dialog
 * around the request. The dialog is shown in onStart and closed on the reply, on completion or on
 * failure. Cancelling it unsubscribes before onCancelProgress runs. Transport failures are turned
 * into fixed messages and reach the same onError(String) that server error messages use.
 */
package com.galtator.Shopping.http;

import android.content.Context;
import android.content.DialogInterface;

import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseDialog;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.other.ToastUtil;
import com.galtator.Shopping.ui.dialog.WaitDialog;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 统一处理接口返回：code 200 交给 onSuccess，401 为token过期（清除token并回到登录页），
 * 其它 code 和网络异常交给 onError(String)。
 * showDialog 为 true 时请求期间显示等待框，用户取消等待框即取消本次请求并回调 onCancelProgress。
 */
public abstract class mySubscriber<T> extends Subscriber<myResponse<T>> {

    private static final String TAG = "mySubscriber";

    /**
     * Used for the dialog and the toast. A dialog window needs an Activity context.
     */
    private Context mContext;
    private boolean mShowDialog;
    /**
     * Created on the first show and set back to null after every dismiss.
     */
    private BaseDialog mDialog;

    public mySubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.mShowDialog = showDialog;
    }

    /**
     * Data may be null when the reply has no data field.
     */
    public abstract void onSuccess(T data);

    public abstract void onError(String msg);

    public abstract void onCancelProgress();

    /**
     * 订阅时（请求发出前，在订阅的线程即主线程上）显示等待框
     */
    @Override
    public void onStart() {
        super.onStart();
        if (mShowDialog) {
            showProgressDialog();
        }
    }

    @Override
    public void onNext(myResponse<T> response) {
        // Dismissed first, so the dialog is gone before any callback runs or the login screen
        // opens.
        dismissProgressDialog();
        if (response.getCode() == 200) {
            onSuccess(response.getData());
        } else if (response.getCode() == 401) {
            //token过期，重新登录
            ToastUtil.showToast(mContext, "token过期");
            // The stored token is cleared before the screens close and login starts. In this case
            // neither onSuccess nor onError is called.
            SpUtils.removeKey("token");
            // ActivityManager posts the finishing to the main thread, so this line works whatever
            // thread delivers the reply.
            ActivityManager.getInstance().finishAllActivities();
            MyApplication.startLogin();
        } else {
            // Any other code, for example 500, passes the server's msg through unchanged, and that
            // msg may be null.
            onError(response.getMsg());
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        // RxJava does not call onCompleted after onError, so the dialog must also be closed here.
        dismissProgressDialog();
        Logger.e(TAG, e.toString());
        String msg;
        // Checked in this order. Example: a read timeout gives the timeout text. An unknown host
        // gives the connection text. An HTTP error status from Retrofit gives the server text.
        // Anything else falls through to the generic text.
        if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时,请检查网络";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败,请检查网络";
        } else if (e instanceof HttpException) {
            msg = "服务器异常,请稍后重试";
        } else if (e instanceof JsonParseException) {
            msg = "数据解析出错";
        } else {
            msg = "网络出错,请检查网络";
        }
        onError(msg);
    }

    private void showProgressDialog() {
        // Built when none exists. Because dismiss clears the field, a later show builds a fresh
        // dialog.
        if (mDialog == null) {
            mDialog = new WaitDialog.Builder(mContext)
                    .setMessage("加载中...")
                    .create();
            //返回键可取消等待框，取消即取消请求
            mDialog.setCancelable(true);
            // Touches outside the dialog do not cancel it, so only the back key triggers the
            // cancel listener.
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // onCancelProgress runs even when the subscription had already ended.
                    if (!isUnsubscribed()) {
                        unsubscribe();
                    }
                    onCancelProgress();
                }
            });
        }
        mDialog.show();
    }

    private void dismissProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        mDialog = null;
    }
}
