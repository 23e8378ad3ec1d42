/*
 * Holds one row of the recycling order list: id, number, status, estimated and actual weight,
 * price, material summary and booking time. The fields are filled from the response, and there is
 * no logic beyond getters and setters.
 */
package com.galtator.Shopping.bean;

/**
 * 上门回收订单（service/visitRecyclingOrder/list 的一项）。
 */
public class RecyGodsListEntity {
    /**
     * Primitive int, so a row without an id reads as 0.
     */
    private int id;
    private String orderNum;
    private String createTime;
    /** 0 已预约，1 待确认，2 进行中，4/6 已完成，51/52 已取消 */
    private int status;
    /** 预估总重量（kg） */
    private String estimatedWeight;
    /** 回收总重量（kg） */
    private String weight;
    /** 回收总价格（元） */
    private String price;
    /** 物料概要 */
    private String orderInfo;
    /** 预约时间 */
    private String callTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Uses the same status codes as the order detail. A missing value gives 0, which reads as
     * booked.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Weights and price are strings, so any number format, or an empty value, passes through
     * unchanged. Parse them before doing arithmetic.
     */
    public String getEstimatedWeight() {
        return estimatedWeight;
    }

    public void setEstimatedWeight(String estimatedWeight) {
        this.estimatedWeight = estimatedWeight;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Summary of the materials as one string, not a list.
     */
    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }
}
