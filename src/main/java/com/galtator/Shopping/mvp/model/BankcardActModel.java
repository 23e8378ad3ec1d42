/*
 * Issues the bank-card screen's two requests through BaseModel with empty parameter sets. The card
 * list goes as a GET and is read into a list of BankcardEntity. The log-off goes through the PUT
 * path and is read as a single ResponseBean.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.BankcardEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.BankcardActContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class BankcardActModel extends BaseModel implements BankcardActContract.Model {

    @Override
    public void getBankCardList(BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        // TYPE_LIST together with BankcardEntity.class selects a list-shaped result, unlike the
        // TYPE_OBJECT that log-off uses with ResponseBean.
        super.initDataFromServerGet(BotConstants.BankcardList_URI, builder.build(), BankcardEntity.class, ResponseBean.TYPE_LIST, back);
    }

    @Override
    public void logOff(BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        super.initDataFromServerPut(BotConstants.logOff_URI, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);
    }
}
