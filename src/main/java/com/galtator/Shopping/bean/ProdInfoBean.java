/*
 * Product detail: ids, name, brand, main picture, carousel images, collection flag and SKU list.
 * imgs is one comma-joined string rather than a list, so callers split it; for example,
 * "a.jpg,b.jpg" gives two entries via split(","), and a null imgs throws on split. collection is a
 * primitive boolean, so an absent flag reads false.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 商品详情（mall/prod/prodInfo）。
 */
public class ProdInfoBean {
    private Integer prodId;
    /**
     * shopId is an Integer here but a String in CartInfoBean and recordsFood, so comparing or
     * passing ids across these types needs a conversion.
     */
    private Integer shopId;
    private String prodName;
    private String brandName;
    /** 主图相对路径 */
    private String pic;
    /** 轮播图，逗号分隔 */
    private String imgs;
    /** 是否已收藏 */
    private boolean collection;
    private List<SkuListsBean> skuList;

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

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public boolean getCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public List<SkuListsBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListsBean> skuList) {
        this.skuList = skuList;
    }
}
