/*
 * Requests the home list for a position given as lng and lat strings plus a devType. It hands the
 * view the response bean on success, or the error message text on failure.
 */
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
     * lng, lat and devType pass through unchanged.
     */
    @Override
    public void onGetHomedevList(String lng, String lat, int devType) {
        // The coordinates stay strings all the way to the model, so no parsing or rounding happens
        // here.
        model.onGetHomedevList(lng, lat, devType, new MyCallBack() {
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
