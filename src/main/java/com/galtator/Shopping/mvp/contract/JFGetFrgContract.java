/*
 * Requests one page of pointGetRecord entries: the Presenter passes pageNum and pageSize, the
 * Model adds a BaseCallBack, and the View receives that page or an error message.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface JFGetFrgContract {
    interface Model {
        void pointGetRecord(int pageNum, int pageSize, BaseCallBack baseCallBack);
    }

    interface View {
        void pointGetRecordSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void pointGetRecord(int pageNum, int pageSize);
    }
}
