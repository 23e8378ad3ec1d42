/*
 * Presenter for booking a home recycling pickup. Each method forwards to the model with a
 * MyCallBack. On success that callback passes the ResponseBean straight to the view; on failure it
 * gives the view only the message text. It keeps no state beyond the view and model from the
 * constructor, and does no thread switching itself.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.bean.YURecyEntity;
import com.galtator.Shopping.mvp.contract.YURecyContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

import java.util.List;

/**
 * 上门回收预约：查询回收材料种类，提交预约订单。
 */
public class YURecyPresenter implements YURecyContract.Presenter {

    private YURecyContract.View view;
    private YURecyContract.Model model;

    public YURecyPresenter(YURecyContract.View view, YURecyContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * 回收材料种类
     */
    @Override
    public void getMaterialType() {
        model.getMaterialType(new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onGetMaterialTypeSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                // Only the message reaches the view. The error bean's code and data are dropped
                // here.
                view.onError(errorBean.getMessage());
            }
        });
    }

    /**
     * 添加上门回收订单
     */
    @Override
    public void addYURecy(int addrId, String callTime, String remark, List<YURecyEntity.OrderDetailsBean> orderDetails) {
        // The arguments go to the model unchanged. addrId, callTime, remark and the detail list
        // are not checked at this level.
        model.addYURecy(addrId, callTime, remark, orderDetails, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.onAddYURecySuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
