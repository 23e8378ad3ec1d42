/*
 * Home screen contract for two requests, the index images and the member sign: the Presenter
 * starts each one, the Model runs it with a BaseCallBack, and the View gets a separate success
 * callback for each plus a shared onError.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface HomeRecycleContract {
    interface Model {
        void onGetIndexImgs(BaseCallBack baseCallBack);
        void onMemberSign(BaseCallBack baseCallBack);
    }

    interface View {
        void onGetImgsSuccess(ResponseBean bean);
        void onMemberSignSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void onGetIndexImgs();
        void onMemberSign();
    }
}
