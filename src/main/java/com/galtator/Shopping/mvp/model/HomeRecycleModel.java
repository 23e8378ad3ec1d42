/*
 * Runs the home screen's two requests, both without parameters. The index images go as a GET into
 * a list of BannerEntity. The member sign goes through initDataFromServer, and so through
 * HttpExecutor.execute, into a single ResponseBean.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.BannerEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.HomeRecycleContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

public class HomeRecycleModel extends BaseModel implements HomeRecycleContract.Model {

    @Override
    public void onGetIndexImgs(BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        super.initDataFromServerGet(BotConstants.IndexImgs_URI, builder.build(), BannerEntity.class, ResponseBean.TYPE_LIST, back);
    }

    @Override
    public void onMemberSign(BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        // Unlike the image request, this one takes the execute path even though its parameter map
        // is empty.
        super.initDataFromServer(BotConstants.MemberSign_URI, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);
    }
}
