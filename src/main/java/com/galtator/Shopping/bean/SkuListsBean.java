/*
 * Describes one purchasable variant of a product: its id, normal and member price, points value,
 * and a text describing what sets it apart.
 */
package com.galtator.Shopping.bean;

/**
 * 商品的一个规格。
 */
public class SkuListsBean {
    private String skuId;
    /**
     * Prices are primitive doubles, so a missing price reads as 0.0. A missing integral, by
     * contrast, stays null.
     */
    private double price;
    private double memPrice;
    /**
     * Boxed, unlike the prices, so check for null before unboxing.
     */
    private Integer integral;
    /** 规格说明 */
    private String properties;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMemPrice() {
        return memPrice;
    }

    public void setMemPrice(double memPrice) {
        this.memPrice = memPrice;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }
}
