package com.galtator.Shopping.network.networkstate.type;

/**
 * <p/>
 * 网络状态类型 一般直接返回需要的值
 */
public enum NetType {

    /**
     * 网络类型为wifi	类型值1
     */
    WIFI,
    /**
     * 网络类型为mobile 类型值0
     */
    MOBILE,
    /**
     * 没有网络连接
     */
    NONE
}
