package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.HomeSbFrgContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class HomeSbFrgPresenter implements HomeSbFrgContract.Presenter {

    private HomeSbFrgContract.View view;
    private HomeSbFrgContract.Model model;

    public HomeSbFrgPresenter(HomeSbFrgContract.View view, HomeSbFrgContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * type, keyword and page pass through unchanged. The presenter keeps no page counter, so the
     * caller supplies every page.
     */
    @Override
    public void onGetHomedevList(String type, String keyword, int page) {
        model.onGetHomedevList(type, keyword, page, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onGetHomedevListSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
