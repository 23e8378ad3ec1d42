/*
 * Ties the bank-card screen together: the Presenter starts the card-list and log-off requests, the
 * Model runs each one with a BaseCallBack, and the View receives each response or an error
 * message.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface BankcardActContract {
    interface Model {
        void getBankCardList(BaseCallBack back);
        void logOff(BaseCallBack back);
    }

    interface View {
        void onBankCardListSuccess(ResponseBean response);
        void onLogOffSuccess(ResponseBean response);
        void onError(String message);
    }

    interface Presenter {
        void getBankCardList();
        void logOff();
    }
}
