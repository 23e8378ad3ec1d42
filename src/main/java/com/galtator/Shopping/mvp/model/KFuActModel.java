/*
 * Implements the chat requests. History is a GET read as a list of MsgBean. The robot-talk request
 * sends content through initDataFromServer and reads one MsgBean. The satisfaction request sends
 * an id and a score and reads a plain ResponseBean. Each method builds its own parameter map and
 * passes the caller's BaseCallBack straight to BaseModel.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.MsgBean;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.KFuActContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class KFuActModel extends BaseModel implements KFuActContract.Model {

    @Override
    public void getHistoryMsg(String applyId, long lastTime, int pageSize, int pageNum, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("applyId", applyId);
        builder.putParams("lastTime", lastTime);
        builder.putParams("pageNum", pageNum);
        builder.putParams("pageSize", pageSize);
        // The same four values go both into the parameter map and into the query string, in the
        // order applyId, lastTime, pageNum, pageSize. For example, applyId "a1", lastTime 0,
        // pageNum 1 and pageSize 20 give "?applyId=a1&lastTime=0&pageNum=1&pageSize=20". A null
        // applyId is concatenated as the text null.
        super.initDataFromServerGet(BotConstants.HistoryMessage_URI + "?applyId=" + applyId +
                "&lastTime=" + lastTime + "&pageNum=" + pageNum + "&pageSize=" + pageSize, builder.build(), MsgBean.class, ResponseBean.TYPE_LIST, back);
    }

    @Override
    public void getRobotTalk(String content, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("content", content);
        super.initDataFromServer(BotConstants.RobotTalk_URI, builder.build(),
                MsgBean.class, ResponseBean.TYPE_OBJECT, back);
    }

    @Override
    public void setTalkSatisfaction(int id, int satisfaction, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("id", id);
        builder.putParams("satisfaction", satisfaction);
        super.initDataFromServer(BotConstants.RobotSatisfaction_URI, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);
    }
}
