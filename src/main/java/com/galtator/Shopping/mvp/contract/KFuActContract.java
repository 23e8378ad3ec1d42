/*
 * Drives a chat screen with three requests: paged message history for an applyId, a robot-talk
 * request for a content string, and a satisfaction value for a message id. Each Presenter method
 * mirrors a Model method without the BaseCallBack. Each request has its own View success callback,
 * and all three share onError.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public interface KFuActContract {
    interface Model {
        void getHistoryMsg(String applyId, long lastTime, int pageSize, int pageNum, BaseCallBack baseCallBack);
        void getRobotTalk(String content, BaseCallBack baseCallBack);
        void setTalkSatisfaction(int id, int satisfaction, BaseCallBack baseCallBack);
    }

    interface View {
        void getHistoryMsgSuccess(ResponseBean bean);
        void getRobotTalkSuccess(ResponseBean bean);
        void setTalkSatisfactionSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void getHistoryMsg(String applyId, long lastTime, int pageSize, int pageNum);
        void getRobotTalk(String content);
        void setTalkSatisfaction(int id, int satisfaction);
    }
}
