/*
 * Mutable holder for one carousel image, pairing its image address with a title; the getters and
 * setters copy the fields without any checks.
 */
package com.galtator.Shopping.bean;

/**
 * 首页轮播图（mall/indexImgs 的一项）。
 */
public class BannerEntity {
    /** 图片地址 */
    private String imgUrl;
    /** 标题 */
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
