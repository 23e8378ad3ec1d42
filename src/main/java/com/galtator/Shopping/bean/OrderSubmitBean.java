/*
 * Result of submitting an order, holding only the order-number string awaiting payment.
 */
package com.galtator.Shopping.bean;

/**
 * 提交订单（mall/order/submit）的返回。
 */
public class OrderSubmitBean {
    /** 待支付的订单号 */
    private String orderNumbers;

    public String getOrderNumbers() {
        return orderNumbers;
    }

    public void setOrderNumbers(String orderNumbers) {
        this.orderNumbers = orderNumbers;
    }
}
