/*
 * Fetches one page of point records from the model, given a page number and a page size. It passes
 * the view either the response bean or the error message text.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.JFGetFrgContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

/**
 * 奖励积分
 */
public class JFGetFrgPresenter implements JFGetFrgContract.Presenter {
    private JFGetFrgContract.View view;
    private JFGetFrgContract.Model model;

    public JFGetFrgPresenter(JFGetFrgContract.View view, JFGetFrgContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void pointGetRecord(int page,int pagesize) {
        // The presenter stores no page, so the caller has to keep track of which page to ask for
        // next and call again with it.
        model.pointGetRecord(page,pagesize,new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.pointGetRecordSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
