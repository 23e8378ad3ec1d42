/*
 * Fetches one page of pointGetRecord entries through BaseModel's GET path, reading the reply as a
 * list of JFGetEntity.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.JFGetEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.JFGetFrgContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class JFGetFrgModel extends BaseModel implements JFGetFrgContract.Model {

    @Override
    public void pointGetRecord(int pageNum, int pageSize, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        // Paging travels only in the query string and the builder stays empty; pageNum 2 and
        // pageSize 20 give pointGetRecord_URI + "?pageNum=2&pageSize=20".
        super.initDataFromServerGet(BotConstants.pointGetRecord_URI + "?pageNum=" + pageNum +
                "&pageSize=" + pageSize, builder.build(), JFGetEntity.class, ResponseBean.TYPE_LIST, back);
    }
}
