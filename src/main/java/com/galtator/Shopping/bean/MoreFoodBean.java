/*
 * One page of products: current page, total pages and a list of recordsFood. Each recordsFood
 * carries ids, name, picture, two prices, points, its SKU list and a checkbox flag used only by
 * the UI. Prices are primitive doubles that default to 0.0, while prodId, integral and ischeckBox
 * are boxed and default to null. The boxed flag matters: testing getIscheckBox() directly in an if
 * unboxes it and throws NullPointerException until it has been set, so set it first or compare it
 * with Boolean.TRUE.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 商品分页（moreBuyProdList、pageProd、searchProdPage 的返回）。
 */
public class MoreFoodBean {
    private int current;
    private int pages;
    private List<recordsFood> records;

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

    public List<recordsFood> getRecords() {
        return records;
    }

    public void setRecords(List<recordsFood> records) {
        this.records = records;
    }

    /**
     * 一个商品；收藏列表也直接返回这种对象的数组。
     */
    public static class recordsFood {
        private Integer prodId;
        /**
         * shopId is a String here but an Integer in ProdInfoBean, so moving an id between them
         * needs a conversion.
         */
        private String shopId;
        private String prodName;
        /** 图片相对路径 */
        private String pic;
        /**
         * Amounts are doubles, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; format the
         * value before display.
         */
        private double price;
        private double memPrice;
        private Integer integral;
        /**
         * skuList uses the shared SkuListsBean type, which ProdInfoBean also uses.
         */
        private List<SkuListsBean> skuList;
        /** 界面勾选状态，不来自服务端 */
        private Boolean ischeckBox;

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

        public Integer getIntegral() {
            return integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }

        public List<SkuListsBean> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuListsBean> skuList) {
            this.skuList = skuList;
        }

        public Boolean getIscheckBox() {
            return ischeckBox;
        }

        public void setIscheckBox(Boolean ischeckBox) {
            this.ischeckBox = ischeckBox;
        }
    }
}
