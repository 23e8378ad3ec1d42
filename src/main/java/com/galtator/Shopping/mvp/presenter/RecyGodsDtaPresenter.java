/*
 * Runs three actions for one order id: loading its details, confirming it and cancelling it. Each
 * action is sent to the model with its own callback. Success for each goes to its own view method
 * with the whole response bean, while all three share onError with only the message text.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.RecyGodsDtaContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class RecyGodsDtaPresenter implements RecyGodsDtaContract.Presenter {

    private RecyGodsDtaContract.View view;
    private RecyGodsDtaContract.Model model;

    public RecyGodsDtaPresenter(RecyGodsDtaContract.View view, RecyGodsDtaContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void RecoveryOrderInfo(String orderid) {
        // orderid is passed unchanged and is not checked for null or empty here.
        model.RecoveryOrderInfo(orderid, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.RecoveryOrderInfoSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }

    @Override
    public void ConfirmOrder(String orderid) {
        // Nothing here prevents confirm and cancel from being sent for the same orderid one after
        // the other, and each result is reported on its own.
        model.ConfirmOrder(orderid, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.OnConfirmOrderSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }

    @Override
    public void CancelOrder(String orderid) {
        model.CancelOrder(orderid, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onCancelOrderSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
