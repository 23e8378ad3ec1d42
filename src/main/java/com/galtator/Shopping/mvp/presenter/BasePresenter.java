/*
 * A generic request presenter. Each of its five methods passes a URL, request parameters, a target
 * class and a request code to the model, together with the same callback shape. That callback maps
 * model events onto the view: onLoading first, then onSuccess or onFailure. The methods differ
 * only in how parameters are given: an object-valued map, a string-valued map or one raw string.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.BaseContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

import java.util.Map;

public class BasePresenter implements BaseContract.BasePresenter {
    /**
     * Public and read by every method. A subclass or caller can replace the model or the view
     * after construction, and later requests will use the new one.
     */
    public BaseContract.BaseModel mModel;
    public BaseContract.BaseView mView;

    public BasePresenter(BaseContract.BaseModel model, BaseContract.BaseView view) {
        mModel = model;
        mView = view;
    }


    @Override
    public void initDataFromServer(String url, Map<String, Object> params, Class mClass, int requestCode) {

        // url, params, mClass and requestCode are passed on untouched. This presenter neither
        // reads nor checks them.
        mModel.initDataFromServer(url, params, mClass, requestCode, new BaseCallBack() {
            @Override
            public void onRequesting() {
                // Raised when the model reports that the request is under way, so the view can
                // show a loading state.
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onError(ResponseBean bean) {
                mView.onFailure(bean);
            }

            // Both error kinds end in the same onFailure call. The view cannot tell them apart by
            // which callback fires, only by the bean it receives.
            @Override
            public void onErrorForOthers(ResponseBean bean) {
                mView.onFailure(bean);
            }
        });

    }

    @Override
    public void initDataFromServerGet(String url, Map<String, String> params, Class mClass, int requestCode) {
        // Same event mapping as initDataFromServer, but the parameters are a string-valued map.
        mModel.initDataFromServerGet(url, params, mClass, requestCode, new BaseCallBack() {
            @Override
            public void onRequesting() {
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onError(ResponseBean bean) {
                mView.onFailure(bean);
            }

            @Override
            public void onErrorForOthers(ResponseBean bean) {
                mView.onFailure(bean);
            }
        });
    }

    @Override
    public void initDataFromServerRaw(String url, String params, Class mClass, int requestCode) {
        // params is one string rather than a map and is forwarded as it is.
        mModel.initDataFromServerRaw(url, params, mClass, requestCode, new BaseCallBack() {
            @Override
            public void onRequesting() {
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onError(ResponseBean bean) {
                mView.onFailure(bean);
            }

            @Override
            public void onErrorForOthers(ResponseBean bean) {
                mView.onFailure(bean);
            }
        });
    }

    @Override
    public void initDataFromServerFile(String url, Map<String, String> params, Class mClass, int requestCode) {
        // Parameters here are a string-valued map, forwarded unchanged with the same event
        // mapping.
        mModel.initDataFromServerFile(url, params, mClass, requestCode, new BaseCallBack() {
            @Override
            public void onRequesting() {
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onError(ResponseBean bean) {
                mView.onFailure(bean);
            }

            @Override
            public void onErrorForOthers(ResponseBean bean) {
                mView.onFailure(bean);
            }
        });
    }

    @Override
    public void initDataFromServerPut(String url, Map<String, Object> params, Class mClass, int requestCode) {

        // Takes an object-valued map like initDataFromServer. Only the model method called
        // differs.
        mModel.initDataFromServerPut(url, params, mClass, requestCode, new BaseCallBack() {
            @Override
            public void onRequesting() {
                mView.onLoading();
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                mView.onSuccess(bean);
            }

            @Override
            public void onError(ResponseBean bean) {
                mView.onFailure(bean);
            }

            @Override
            public void onErrorForOthers(ResponseBean bean) {
                mView.onFailure(bean);
            }
        });

    }
}
