/*
 * Loads one page of recovery orders through BaseModel's GET path, reading the reply as a list of
 * RecyGodsListEntity.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.RecyGodsListEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.RecyGodsContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class RecyGodsModel extends BaseModel implements RecyGodsContract.Model {

    @Override
    public void GetRecoveryOrderList(int pageSize, int pageNum, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("pageSize", pageSize);
        builder.putParams("pageNum", pageNum);
        // Both values are put in the map and also appended to the URL with pageSize first, so
        // pageSize 10 and pageNum 1 give RecoveryOrder_URI + "?pageSize=10&pageNum=1".
        super.initDataFromServerGet(BotConstants.RecoveryOrder_URI + "?pageSize=" + pageSize + "&pageNum=" + pageNum, builder.build(), RecyGodsListEntity.class, ResponseBean.TYPE_LIST, back);
    }
}
