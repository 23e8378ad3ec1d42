package com.galtator.Shopping.mvp.presenter;

import com.galtator.Shopping.mvp.contract.KFuActContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.MyCallBack;

/**
 * Three unrelated requests share one view.onError, so an error message gives no hint of which
 * request failed.
 */
public class KFuActPresenter implements KFuActContract.Presenter {

    private KFuActContract.View view;
    private KFuActContract.Model model;

    public KFuActPresenter(KFuActContract.View view, KFuActContract.Model model) {
        this.view = view;
        this.model = model;
    }

    /**
     * endTime is a string and beginTimeStamp is a long. Both are passed as they are, and their
     * order is not checked here.
     */
    @Override
    public void getHistoryMsg(String endTime, long beginTimeStamp, int pageSize, int beginPage) {
        model.getHistoryMsg(endTime, beginTimeStamp, pageSize, beginPage, new MyCallBack() {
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
     * starLevel and replyId are not range-checked here. Whatever the caller gives reaches the
     * model.
     */
    @Override
    public void setTalkSatisfaction(int starLevel, int replyId) {
        model.setTalkSatisfaction(starLevel, replyId, new MyCallBack() {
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
