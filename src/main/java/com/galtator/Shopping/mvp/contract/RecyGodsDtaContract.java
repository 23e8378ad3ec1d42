/*
 * Handles a single recovery order by its String id: load its details, confirm it, or cancel it.
 * The Presenter methods take only the id and the Model methods add a BaseCallBack. The View has
 * one success callback per action plus onError.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface RecyGodsDtaContract {
    interface Model {
        void RecoveryOrderInfo(String id, BaseCallBack baseCallBack);
        void ConfirmOrder(String id, BaseCallBack baseCallBack);
        void CancelOrder(String id, BaseCallBack baseCallBack);
    }

    interface View {
        void RecoveryOrderInfoSuccess(ResponseBean bean);
        void OnConfirmOrderSuccess(ResponseBean bean);
        void onCancelOrderSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void RecoveryOrderInfo(String id);
        void ConfirmOrder(String id);
        void CancelOrder(String id);
    }
}
