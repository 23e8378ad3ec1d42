/*
 * Holds one cart change request: which shop, product and SKU changed, the count and the caller's
 * position. There is no logic, only a getter and setter per field.
 */
package com.galtator.Shopping.model;

/**
 * Body of a cart change: count is the change (+1, -1 or the chosen quantity), lat and lng the
 * current position.
 */
public class CartChangeModel {
    private String shopId;
    private String prodId;
    private String skuId;
    /**
     * Count, lat and lng are boxed types, so a value that was never set reads as null, not 0.
     * Anything that unboxes these getters needs them set first.
     */
    private Integer count;
    private Double lat;
    private Double lng;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }
}
