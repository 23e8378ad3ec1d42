/*
 * Sends a gesture password string to the model for validation and reports the outcome to the view:
 * the full response bean on success, only its message on error.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.GestureLoginContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class GestureLoginPresenter implements GestureLoginContract.Presenter {

    private GestureLoginContract.View view;
    private GestureLoginContract.Model model;

    public GestureLoginPresenter(GestureLoginContract.View view, GestureLoginContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void validateGestures(String handpass) {
        // handpass is neither checked nor transformed here.
        model.validateGestures(handpass, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.validateGesturesSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // The view gets the message text alone, without the code or data of the error
                // bean.
                view.onError(errorBean.getMessage());
            }
        });
    }
}
