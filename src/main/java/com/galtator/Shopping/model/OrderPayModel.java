/*
 * Pairs order numbers, held as one string, with an Integer pay type, both fixed by the
 * constructor.
 */
package com.galtator.Shopping.model;

public class OrderPayModel {
    private String orderNumbers;
    private Integer payType;

    public OrderPayModel(String orderNumbers, Integer payType) {
        this.orderNumbers = orderNumbers;
        this.payType = payType;
    }
}
