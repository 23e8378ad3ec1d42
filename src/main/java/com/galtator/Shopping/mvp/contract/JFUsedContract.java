/*
 * Requests one page of pointConsumeRecord entries: pageNum and pageSize go from the Presenter to
 * the Model together with a BaseCallBack, and the View gets the page or an error message.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface JFUsedContract {
    interface Model {
        void pointConsumeRecord(int pageNum, int pageSize, BaseCallBack baseCallBack);
    }

    interface View {
        void pointConsumeRecordSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void pointConsumeRecord(int pageNum, int pageSize);
    }
}
