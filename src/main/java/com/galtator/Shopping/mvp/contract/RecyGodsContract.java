/*
 * Loads one page of recovery orders: the Presenter passes pageSize before pageNum, the Model adds
 * a BaseCallBack, and the View gets the page or an error message.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface RecyGodsContract {
    interface Model {
        void GetRecoveryOrderList(int pageSize, int pageNum, BaseCallBack baseCallBack);
    }

    interface View {
        void onGetRecoveryOrderListSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void GetRecoveryOrderList(int pageSize, int pageNum);
    }
}
