/*
 * Fetches the home device list: the Presenter passes lng and lat as strings plus an int devType,
 * the Model adds a BaseCallBack, and the View receives the list or an error message.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface HomeSbFrgContract {
    interface Model {
        void onGetHomedevList(String lng,String lat,int devType,BaseCallBack baseCallBack);
    }

    interface View {
        void onGetHomedevListSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void onGetHomedevList(String lng,String lat,int devType);
    }
}
