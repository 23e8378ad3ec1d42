/*
 * Backs the recovery-order form. getMaterialType fetches the material types with a parameterless
 * GET and reads them as a list of MaterialTypeEntity. addYURecy sends the new order through
 * initDataFromServer and reads the reply as a single ResponseBean.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.bean.MaterialTypeEntity;
import com.galtator.Shopping.bean.YURecyEntity;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.YURecyContract;
import com.galtator.Shopping.network.netbean.HttpRequestParamsBuilder;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

import java.util.List;

public class YURecyModel extends BaseModel implements YURecyContract.Model {

    @Override
    public void getMaterialType(BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        super.initDataFromServerGet(BotConstants.MaterialType_URI, builder.build(), MaterialTypeEntity.class, ResponseBean.TYPE_LIST, back);
    }

    @Override
    public void addYURecy(int addrId, String callTime, String remark, List<YURecyEntity.OrderDetailsBean> orderDetails, BaseCallBack back) {
        HttpRequestParamsBuilder builder = new HttpRequestParamsBuilder();
        builder.putParams("addrId",addrId);
        builder.putParams("callTime",callTime);
        builder.putParams("remark",remark);
        // The OrderDetailsBean list is put into the map as one value under orderDetails rather
        // than spread over separate keys; how it is serialized is left to the builder and
        // HttpExecutor.
        builder.putParams("orderDetails",orderDetails);
        super.initDataFromServer(BotConstants.AddRecoveryOrder_URI, builder.build(), ResponseBean.class, ResponseBean.TYPE_OBJECT, back);
    }
}
