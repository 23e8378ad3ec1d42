package com.galtator.Shopping.network.networkstate.type;

/**
 * <p/>
 * 网络过滤器类型 一般作为直接观察者使用
 */
public enum NetFilterType {
    /**
     * 所有
     */
    ALL,
    /**
     * WIFI
     */
    WIFI,
    /**
     * 移动网络
     */
    MOBILE,
    /**
     * 无
     */
    NONE
}
