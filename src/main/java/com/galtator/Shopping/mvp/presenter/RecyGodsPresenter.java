/*
 * Loads one page of the recovery order list through the model. It gives the view either the
 * response bean or the error message text.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.RecyGodsContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class RecyGodsPresenter implements RecyGodsContract.Presenter {
    private RecyGodsContract.View view;
    private RecyGodsContract.Model model;

    public RecyGodsPresenter(RecyGodsContract.View view, RecyGodsContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * pageSize and pageNum pass through unchanged. The presenter keeps no paging state.
     */
    @Override
    public void GetRecoveryOrderList(int pageSize, int pageNum) {
        // The order here is pageSize then pageNum. Both are ints, so swapped arguments still
        // compile and reach the model.
        model.GetRecoveryOrderList(pageSize, pageNum, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onGetRecoveryOrderListSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // Only the message text of the failed response reaches the view.
                view.onError(errorBean.getMessage());
            }
        });
    }
}
