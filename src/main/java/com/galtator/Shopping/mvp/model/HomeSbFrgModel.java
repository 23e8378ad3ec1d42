/*
 * Requests the home device list by putting lng, lat and devType into the parameter map and sending
 * it through initDataFromServer; the reply is read as a list of HomeRecycleEntity.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.HomeRecycleEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.HomeSbFrgContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class HomeSbFrgModel extends BaseModel implements HomeSbFrgContract.Model {

    @Override
    public void onGetHomedevList(String lng,String lat,int devType,BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("lng", lng);
        builder.putParams("lat", lat);
        // devType goes in as an int, while lng and lat go in as the caller's strings, unconverted.
        builder.putParams("devType", devType);
        super.initDataFromServer(BotConstants.HomeDevList_URI, builder.build(), HomeRecycleEntity.class, ResponseBean.TYPE_LIST, back);
    }
}
