/*
 * Runs an HttpBean through the NetFramework held by NetManager, using POST, PUT, GET or raw-JSON
 * POST depending on the method called. Each entry point wraps the caller's callback, fires
 * onRequesting, then passes the bean's url and body to the framework. The wrapper stamps aClass
 * and resDataType onto every ResponseBean before forwarding, so the receiver can call pullData. It
 * also delivers each callback on the main thread.
 */
package com.galtator.Shopping.network.netbean;

import android.os.Handler;
import android.os.Looper;

import com.galtator.Shopping.network.manager.NetManager;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

/**
 * 把 HttpBean 交给网络框架执行（NetManager 中注册的 NetFramework）。
 * 返回的 ResponseBean 会带上 HttpBean 的 aClass 和 resDataType，供 pullData() 解析；
 * 所有回调都切换到主线程执行。
 */
public class HttpExecutor {

    //post请求
    public static void execute(HttpBean httpBean, BaseCallBack callBack) {
        BaseCallBack cb = wrap(httpBean, callBack);
        // onRequesting is sent before the framework is called, so the caller sees it ahead of any
        // result, even one the framework reports synchronously.
        cb.onRequesting();
        NetManager.getInstance().getFramework()
                .postData(httpBean.getReqBody(), null, httpBean.getUrl(), cb);
    }

    //put请求
    public static void putexecute(HttpBean httpBean, BaseCallBack callBack) {
        BaseCallBack cb = wrap(httpBean, callBack);
        cb.onRequesting();
        NetManager.getInstance().getFramework()
                .putData(httpBean.getReqBody(), null, httpBean.getUrl(), cb);
    }

    //get请求（参数需已拼接在url中）
    public static void executeGet(HttpBean httpBean, BaseCallBack callBack) {
        BaseCallBack cb = wrap(httpBean, callBack);
        cb.onRequesting();
        NetManager.getInstance().getFramework()
                .getData(httpBean.getReqBody(), null, httpBean.getUrl(), cb);
    }

    //post 原始json请求
    public static void rawexecute(HttpBean httpBean, BaseCallBack callBack) {
        BaseCallBack cb = wrap(httpBean, callBack);
        cb.onRequesting();
        // Raw requests send only getJson; any reqBody entries are ignored.
        NetManager.getInstance().getFramework()
                .rawData(httpBean.getJson(), httpBean.getUrl(), cb);
    }

    /**
     * 包装回调：给结果填入解析信息，并在主线程回调
     */
    private static BaseCallBack wrap(final HttpBean httpBean, final BaseCallBack callBack) {
        return new BaseCallBack() {
            @Override
            public void onSuccess(final ResponseBean responseBean) {
                // The bean is stamped before the thread switch, so it is complete by the time the
                // caller's callback reads it.
                stamp(responseBean);
                runOnMain(() -> callBack.onSuccess(responseBean));
            }

            @Override
            public void onError(final ResponseBean responseBean) {
                stamp(responseBean);
                runOnMain(() -> callBack.onError(responseBean));
            }

            @Override
            public void onErrorForOthers(final ResponseBean responseBean) {
                stamp(responseBean);
                runOnMain(() -> callBack.onErrorForOthers(responseBean));
            }

            @Override
            public void onRequesting() {
                // There is no ResponseBean to stamp here; only the thread changes.
                runOnMain(callBack::onRequesting);
            }

            private void stamp(ResponseBean responseBean) {
                responseBean.setaClass(httpBean.getaClass());
                responseBean.setResDataType(httpBean.getResDataType());
            }
        };
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread the callback runs inline and synchronously. From any other thread it
        // is posted and runs later, after the current main-thread work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // A new Handler is created per post, used only to reach the main looper.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
