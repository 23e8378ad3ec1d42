/*
 * Performs three actions on a recovery order identified by a String id. The detail lookup is a GET
 * read into one RecyGodsDtaEntity, while confirm and cancel go through the PUT path and are read
 * as a plain ResponseBean. Each method also puts the id into the parameter map.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.RecyGodsDtaEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.RecyGodsDtaContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class RecyGodsDtaModel extends BaseModel implements RecyGodsDtaContract.Model {

    @Override
    public void RecoveryOrderInfo(String id, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("id", id);
        // Here the id becomes a path segment, so id "42" requests RecoveryOrderInfo_URI + "/42".
        super.initDataFromServerGet(BotConstants.RecoveryOrderInfo_URI + "/" + id, builder.build(), RecyGodsDtaEntity.class, ResponseBean.TYPE_OBJECT, back);
    }

    @Override
    public void ConfirmOrder(String id, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("id", id);
        // Confirm and cancel carry the id as a query parameter instead, such as "?id=42"; Java
        // string concatenation turns a null id into "?id=null".
        super.initDataFromServerPut(BotConstants.ConfirmOrder_URI + "?id=" + id, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);
    }

    @Override
    public void CancelOrder(String id, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("id", id);
        super.initDataFromServerPut(BotConstants.CancelOrder_URI + "?id=" + id, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);
    }
}
