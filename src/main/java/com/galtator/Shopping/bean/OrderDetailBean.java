/*
 * Full detail of one order: number, time, freight, total price and points, product lines reused
 * from CartInfoBean, logistics records, a countdown, and a status code with its text. Because
 * product lines share the cart type, the fields read for a cart line are the same ones here.
 * timeout holds the remaining milliseconds, and converting it for display is left to callers; for
 * example, 90000 ms is 1 minute 30 seconds. Each logistics entry carries its time, info and status
 * as strings.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 订单详情（mall/myOrder/orderDetail）。
 */
public class OrderDetailBean {
    private String orderNo;
    private String createTime;
    /** 运费 */
    private double tranfee;
    /**
     * Money values are doubles and default to 0.0 when absent.
     */
    private double totalPrice;
    private int totalIntegral;
    private List<CartInfoBean> orderItemDtos;
    /**
     * logisticsRecords is a plain reference and may be null or empty, so callers check it before
     * listing.
     */
    private List<Logistics> logisticsRecords;
    /** 待支付剩余毫秒数 */
    private long timeout;
    /**
     * orderStatus holds the value and orderStatusInfo its text; both are Strings and must be
     * compared with equals.
     */
    private String orderStatus;
    private String orderStatusInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getTranfee() {
        return tranfee;
    }

    public void setTranfee(double tranfee) {
        this.tranfee = tranfee;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public List<CartInfoBean> getOrderItemDtos() {
        return orderItemDtos;
    }

    public void setOrderItemDtos(List<CartInfoBean> orderItemDtos) {
        this.orderItemDtos = orderItemDtos;
    }

    public List<Logistics> getLogisticsRecords() {
        return logisticsRecords;
    }

    public void setLogisticsRecords(List<Logistics> logisticsRecords) {
        this.logisticsRecords = logisticsRecords;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusInfo() {
        return orderStatusInfo;
    }

    public void setOrderStatusInfo(String orderStatusInfo) {
        this.orderStatusInfo = orderStatusInfo;
    }

    /**
     * 一条物流记录。
     */
    public static class Logistics {
        private String createTime;
        private String info;
        private String status;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
