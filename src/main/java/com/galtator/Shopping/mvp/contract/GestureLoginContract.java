/*
 * Checks a gesture password: the Presenter takes the gesture string, the Model sends it with a
 * BaseCallBack, and the View receives the response or an error message.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface GestureLoginContract {

    interface Presenter {
        void validateGestures(String gesture);
    }

    interface Model {
        void validateGestures(String gesture, BaseCallBack baseCallBack);
    }

    interface View {
        void validateGesturesSuccess(ResponseBean bean);
        void onError(String message);
    }
}
