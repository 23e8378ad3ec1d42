/*
 * One cart line: product, shop and SKU ids, name, picture, two prices, points per item, count and
 * status, plus a checkbox flag used only by the UI. It is Serializable so it can go into a Bundle
 * along with ConfirmOrderBean, and every field type here is a primitive, String or Integer, all of
 * which are serializable. No method computes anything, so any logic over these values lives with
 * callers.
 */
package com.galtator.Shopping.bean;

import java.io.Serializable;

/**
 * 购物车商品（mall/shopCart/info 的一项）；确认订单和订单详情的商品行也用它，
 * 随 ConfirmOrderBean 放进 Bundle，所以是 Serializable。
 */
public class CartInfoBean implements Serializable {
    /**
     * basketId and prodId are boxed Integer, so they can be null when absent, unlike the primitive
     * fields below that default to 0.
     */
    private Integer basketId;
    private Integer prodId;
    private String shopId;
    private String skuId;
    private String prodName;
    /** 图片相对路径 */
    private String pic;
    /** 原价 */
    private double price;
    /** 会员价 */
    private double memPrice;
    /** 单件可兑积分 */
    private int integral;
    /**
     * prodCount is a primitive int, so an absent count reads as 0 rather than null.
     */
    private int prodCount;
    /** 1 有效，其它为失效 */
    private int status;
    /** 界面勾选状态，不来自服务端 */
    private boolean ischeckBox;

    public Integer getBasketId() {
        return basketId;
    }

    public void setBasketId(Integer basketId) {
        this.basketId = basketId;
    }

    public Integer getProdId() {
        return prodId;
    }

    public void setProdId(Integer prodId) {
        this.prodId = prodId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The boolean getter keeps the get prefix, so callers use getIscheckBox rather than
     * isIscheckBox.
     */
    public boolean getIscheckBox() {
        return ischeckBox;
    }

    public void setIscheckBox(boolean ischeckBox) {
        this.ischeckBox = ischeckBox;
    }
}
