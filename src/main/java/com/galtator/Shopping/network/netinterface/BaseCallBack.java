/*
 * Callback contract for one network request: success, errors for shared handling, errors the
 * caller handles itself, and an in-progress signal.
 */
package com.galtator.Shopping.network.netinterface;

import com.galtator.Shopping.network.netbean.ResponseBean;

public interface BaseCallBack {

    /**
     * 请求成功（网络正常，解析成功）
     * @param responseBean
     */
    void onSuccess(ResponseBean responseBean);

    /**
     * 请求异常（网络异常，json解析异常，数据格式异常，需要统一处理）
     * @param responseBean
     */
    void onError(ResponseBean responseBean);

    /**
     * 请求异常（由于业务需求，不需要统一处理的异常）
     * @param responseBean
     */
    void onErrorForOthers(ResponseBean responseBean);

    /**
     *  请求中
     */
    void onRequesting();

}
