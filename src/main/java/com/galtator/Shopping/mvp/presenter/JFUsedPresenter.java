/*
 * Fetches one page of consumed-point records from the model by page number and page size. It hands
 * the view the response bean, or only the message text when the request fails.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.JFUsedContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

/**
 * 消耗积分
 */
public class JFUsedPresenter implements JFUsedContract.Presenter {
    private JFUsedContract.View view;
    private JFUsedContract.Model model;

    public JFUsedPresenter(JFUsedContract.View view, JFUsedContract.Model model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void pointConsumeRecord(int page,int pagesize) {
        // page and pagesize go through as they are. Nothing is remembered between calls, so the
        // caller holds the paging position.
        model.pointConsumeRecord(page,pagesize,new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.pointConsumeRecordSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
