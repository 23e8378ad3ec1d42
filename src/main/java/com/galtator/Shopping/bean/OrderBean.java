/*
 * One page of the user's orders: current page, total pages and a list of recordsOrder. Each order
 * has a number, an item count, a creation time, total points, a status given both as a display
 * name and as a value string, and a list of OrderItemsBean lines with picture, name and count.
 * Counts appear at two levels: productNums on the order is an int, while each line's prodCount is
 * a String, so summing lines needs parsing, e.g. "2" and "3" give 5. Both list fields are plain
 * references and may be null.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 我的订单分页（mall/myOrder/myOrder）。
 */
public class OrderBean {
    private int current;
    private int pages;
    private List<recordsOrder> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<recordsOrder> getRecords() {
        return records;
    }

    public void setRecords(List<recordsOrder> records) {
        this.records = records;
    }

    /**
     * 一个订单。
     */
    public static class recordsOrder {
        private String orderNumber;
        /** 商品件数 */
        private int productNums;
        private String createTime;
        /**
         * totalIntegral is an int here but a String in ConfirmOrderBean, so moving the figure
         * between the two needs a conversion.
         */
        private int totalIntegral;
        /** 状态名称 */
        private String statusName;
        /** 状态值 */
        private String status;
        /**
         * orderItems may be null; iterating it without a check throws NullPointerException.
         */
        private List<OrderItemsBean> orderItems;

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getProductNums() {
            return productNums;
        }

        public void setProductNums(int productNums) {
            this.productNums = productNums;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getTotalIntegral() {
            return totalIntegral;
        }

        public void setTotalIntegral(int totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<OrderItemsBean> getOrderItems() {
            return orderItems;
        }

        public void setOrderItems(List<OrderItemsBean> orderItems) {
            this.orderItems = orderItems;
        }
    }

    /**
     * 订单里的一件商品。数量是文本，直接显示。
     */
    public static class OrderItemsBean {
        private String pic;
        private String prodName;
        private String prodCount;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getProdCount() {
            return prodCount;
        }

        public void setProdCount(String prodCount) {
            this.prodCount = prodCount;
        }
    }
}
