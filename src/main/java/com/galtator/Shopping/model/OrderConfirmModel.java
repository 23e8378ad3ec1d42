/*
 * Describes an order to confirm: a latitude/longitude pair, a list of basket ids and one nested
 * item giving product, shop, count, SKU and distribution card. Both classes implement
 * Serializable, so an instance with its nested item and list can go through Java serialization, as
 * long as the list object itself is serializable. Every field is a boxed or reference type, so any
 * of them is null until set.
 */
package com.galtator.Shopping.model;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmModel implements Serializable {
    private Double lat;
    private Double lng;
    /**
     * Stored by reference: changes the caller makes to the list after setBasketIds show up here.
     */
    private List<Integer> basketIds;
    private OrderItemModel orderItem;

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

    public List<Integer> getBasketIds() {
        return basketIds;
    }

    public void setBasketIds(List<Integer> basketIds) {
        this.basketIds = basketIds;
    }

    public OrderItemModel getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(OrderItemModel orderItem) {
        this.orderItem = orderItem;
    }


    /**
     * Static nested, so it is built without an outer instance and attached through setOrderItem.
     */
    public static class OrderItemModel implements Serializable {
        private String distributionCardNo;
        private Integer prodCount;
        private Integer prodId;
        private Integer shopId;
        private String skuId;

        /**
         * Arguments fill fields in declaration order; prodCount, prodId and shopId are Integers,
         * while skuId is a String.
         */
        public OrderItemModel(String distributionCardNo, Integer prodCount, Integer prodId, Integer shopId, String skuId) {
            this.distributionCardNo = distributionCardNo;
            this.prodCount = prodCount;
            this.prodId = prodId;
            this.shopId = shopId;
            this.skuId = skuId;
        }

        public String getDistributionCardNo() {
            return distributionCardNo;
        }

        public void setDistributionCardNo(String distributionCardNo) {
            this.distributionCardNo = distributionCardNo;
        }

        public Integer getProdCount() {
            return prodCount;
        }

        public void setProdCount(Integer prodCount) {
            this.prodCount = prodCount;
        }

        public Integer getProdId() {
            return prodId;
        }

        public void setProdId(Integer prodId) {
            this.prodId = prodId;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }
    }
}
