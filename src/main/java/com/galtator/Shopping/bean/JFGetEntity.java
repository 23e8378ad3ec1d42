/*
 * One points-earning record linking an order and a device to the time, the points gained and the
 * balance after. Both point fields are boxed Integer, so missing values stay null rather than 0,
 * and display code must check them before unboxing.
 */
package com.galtator.Shopping.bean;

/**
 * 积分获得记录（membermanager/integral/log/pointGetRecord 的一项）。
 */
public class JFGetEntity {
    /** 关联的订单编号 */
    private String correlationId;
    /** 设备地址 */
    private String devName;
    /**
     * The time is kept as the string received; nothing here parses or formats it.
     */
    private String createTime;
    /** 本次获得的积分 */
    private Integer integral;
    /** 当前积分 */
    private Integer nowIntegral;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getNowIntegral() {
        return nowIntegral;
    }

    public void setNowIntegral(Integer nowIntegral) {
        this.nowIntegral = nowIntegral;
    }
}
