/*
 * Runs two independent home screen requests, fetching images and signing the member in, each
 * forwarded to the model with its own success callback on the view. Neither call depends on the
 * other. Both report failures through the same onError with only the message text.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.HomeRecycleContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class HomeRecyclePresenter implements HomeRecycleContract.Presenter {

    private HomeRecycleContract.View view;
    private HomeRecycleContract.Model model;

    public HomeRecyclePresenter(HomeRecycleContract.View view, HomeRecycleContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * 获取主页轮询图
     */
    @Override
    public void onGetIndexImgs() {
        model.onGetIndexImgs(new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onGetImgsSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }

    /**
     * 签到
     */
    @Override
    public void onMemberSign() {
        // Calling this again sends another sign request, because the presenter keeps no record of
        // earlier ones.
        model.onMemberSign(new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onMemberSignSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
