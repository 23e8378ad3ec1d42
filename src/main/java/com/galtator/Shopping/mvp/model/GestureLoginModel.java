/*
 * Checks a gesture password by putting it under the key gesturePassword and sending it through
 * BaseModel.initDataFromServer, which dispatches via HttpExecutor.execute; the reply is read as a
 * single ResponseBean.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.GestureLoginContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class GestureLoginModel extends BaseModel implements GestureLoginContract.Model {

    @Override
    public void validateGestures(String gesture, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("gesturePassword", gesture);
        // The caller's BaseCallBack is passed through unchanged, so it alone handles the reply.
        super.initDataFromServer(BotConstants.ValidateGestures_URI, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);

    }
}
