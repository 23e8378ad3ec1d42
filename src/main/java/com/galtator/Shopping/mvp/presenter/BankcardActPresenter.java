/*
 * Forwards two account requests, loading the bank card list and logging off, from the view to the
 * model, and routes each result back to the view. Both requests share one error path that hands
 * the view only the message text.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.BankcardActContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class BankcardActPresenter implements BankcardActContract.Presenter {
    private BankcardActContract.View view;
    private BankcardActContract.Model model;

    public BankcardActPresenter(BankcardActContract.View view, BankcardActContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getBankCardList() {
        // The result arrives later through the callback, and this method returns before the list
        // is known.
        model.getBankCardList(new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onBankCardListSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // Only the message string reaches the view, so the code and data of the error bean
                // are dropped here.
                view.onError(errorBean.getMessage());
            }
        });
    }

    @Override
    public void logOff() {
        model.logOff(new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onLogOffSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
