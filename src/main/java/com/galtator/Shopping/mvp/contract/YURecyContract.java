/*
 * Supports the recovery-order form: it loads the material types and submits an order made of an
 * address id, callTime, remark and a list of YURecyEntity.OrderDetailsBean rows. The Model methods
 * add a BaseCallBack, and the View has one success callback per request and a shared onError.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.bean.YURecyEntity;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

import java.util.List;

public interface YURecyContract {
    interface Model {
        void getMaterialType(BaseCallBack baseCallBack);
        void addYURecy(int addrId, String callTime, String remark, List<YURecyEntity.OrderDetailsBean> orderDetails, BaseCallBack baseCallBack);
    }

    interface View {
        void onGetMaterialTypeSuccess(ResponseBean bean);
        void onAddYURecySuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void getMaterialType();
        void addYURecy(int addrId, String callTime, String remark, List<YURecyEntity.OrderDetailsBean> orderDetails);
    }
}
