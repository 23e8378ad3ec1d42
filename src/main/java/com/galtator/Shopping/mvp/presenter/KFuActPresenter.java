/*
 * Handles three chat requests for one screen: loading history messages, asking the robot a
 * question and rating a talk. Each call goes to the model with its own callback. Successes reach
 * separate view methods with the full response bean, while every failure goes to one onError with
 * only the message text. The three calls share no state, so they can be made in any order.
 */
package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.KFuActContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

public class KFuActPresenter implements KFuActContract.Presenter {

    private KFuActContract.View view;
    private KFuActContract.Model model;

    public KFuActPresenter(KFuActContract.View view, KFuActContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * applyId is a string and lastTime is a long. Both are passed as they are.
     */
    @Override
    public void getHistoryMsg(String applyId, long lastTime, int pageSize, int pageNum) {
        // Arguments go on in the order they arrive: applyId, lastTime, pageSize, pageNum. pageSize
        // and pageNum are both ints, so swapping them at a call site would still compile.
        model.getHistoryMsg(applyId, lastTime, pageSize, pageNum, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.getHistoryMsgSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }

    @Override
    public void getRobotTalk(String questionDesc) {
        model.getRobotTalk(questionDesc, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.getRobotTalkSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }

    /**
     * id and satisfaction are not range-checked here. Whatever the caller gives reaches the
     * model.
     */
    @Override
    public void setTalkSatisfaction(int id, int satisfaction) {
        model.setTalkSatisfaction(id, satisfaction, new MyCallBack() {
            @Override
            public void onSuccess(ResponseBean successBean) {
                view.setTalkSatisfactionSuccess(successBean);
            }

            @Override
            public void onError(ResponseBean errorBean) {
                view.onError(errorBean.getMessage());
            }
        });
    }
}
