/*
 * Fetches one page of pointConsumeRecord entries through BaseModel's GET path, reading the reply
 * as a list of JFUsedEntity.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.JFUsedEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.JFUsedContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class JFUsedModel extends BaseModel implements JFUsedContract.Model {

    @Override
    public void pointConsumeRecord(int pageNum, int pageSize, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        // The page values are appended to the URL rather than put in the empty parameter map; for
        // example, pageNum 1 and pageSize 10 yield pointConsumeRecord_URI +
        // "?pageNum=1&pageSize=10".
        super.initDataFromServerGet(BotConstants.pointConsumeRecord_URI + "?pageNum=" + pageNum +
                "&pageSize=" + pageSize, builder.build(), JFUsedEntity.class, ResponseBean.TYPE_LIST, back);
    }
}
