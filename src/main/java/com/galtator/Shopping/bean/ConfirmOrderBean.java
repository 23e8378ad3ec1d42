/*
 * Snapshot of a confirmed order: delivery address, scheduled time, item count, points, amount, and
 * the products grouped by shop. The groups are a list of ShopCartItem, and each one wraps a list
 * of CartInfoBean, so reading every product means looping over shopCartItemDtos and then over each
 * group's shopCartItems. The whole object graph implements Serializable so it can go into a
 * Bundle. This works only while AddressListBean is Serializable too, because any non-serializable
 * object in the graph makes writing fail with NotSerializableException.
 */
package com.galtator.Shopping.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单（mall/order/confirm、confirmOneMore 的返回），经 Bundle 传给 ConfirmOrderActivity。
 */
public class ConfirmOrderBean implements Serializable {
    /** 收货地址，没有时为 null */
    private AddressListBean userAddr;
    /** 预计送达时间 */
    private String scheduledTime;
    /** 商品件数 */
    private int totalCount;
    /** 需支付积分 */
    private String totalIntegral;
    /** 可兑积分 */
    private String score;
    /** 实付金额 */
    private double actualTotal;
    /** 按店铺分组的商品 */
    private List<ShopCartItem> shopCartItemDtos;

    public AddressListBean getUserAddr() {
        return userAddr;
    }

    public void setUserAddr(AddressListBean userAddr) {
        this.userAddr = userAddr;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public double getActualTotal() {
        return actualTotal;
    }

    public void setActualTotal(double actualTotal) {
        this.actualTotal = actualTotal;
    }

    public List<ShopCartItem> getShopCartItemDtos() {
        return shopCartItemDtos;
    }

    public void setShopCartItemDtos(List<ShopCartItem> shopCartItemDtos) {
        this.shopCartItemDtos = shopCartItemDtos;
    }

    /**
     * 一个店铺的商品。
     */
    public static class ShopCartItem implements Serializable {
        /**
         * ShopCartItem implements Serializable because it sits in the parent's list, and its own
         * elements are serializable since CartInfoBean is.
         */
        private List<CartInfoBean> shopCartItems;

        public List<CartInfoBean> getShopCartItems() {
            return shopCartItems;
        }

        public void setShopCartItems(List<CartInfoBean> shopCartItems) {
            this.shopCartItems = shopCartItems;
        }
    }
}
