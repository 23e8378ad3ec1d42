/*
 * One points-spending record: order, device, time, points used, the balance after, and the goods
 * taken in exchange as a list of GoodsVOSBean. It matches JFGetEntity field for field and adds
 * only the goods list, so code handling both can read the first five properties under the same
 * names. The goods list is a plain reference and may be null or empty, so callers check it before
 * iterating.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 积分使用记录（membermanager/integral/log/pointConsumeRecord 的一项）。
 */
public class JFUsedEntity {
    /** 订单编号 */
    private String correlationId;
    /** 设备地址 */
    private String devName;
    private String createTime;
    /** 本次使用的积分 */
    private Integer integral;
    /** 当前积分 */
    private Integer nowIntegral;
    /** 兑换的商品 */
    private List<GoodsVOSBean> goodsVOS;

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getNowIntegral() {
        return nowIntegral;
    }

    public void setNowIntegral(Integer nowIntegral) {
        this.nowIntegral = nowIntegral;
    }

    public List<GoodsVOSBean> getGoodsVOS() {
        return goodsVOS;
    }

    public void setGoodsVOS(List<GoodsVOSBean> goodsVOS) {
        this.goodsVOS = goodsVOS;
    }

    /**
     * 兑换的一件商品。
     */
    public static class GoodsVOSBean {
        /** 图片相对路径 */
        private String image;
        /**
         * storeName is free text held as received; nothing here trims or validates it.
         */
        private String storeName;
        /**
         * number is a boxed Integer count; when absent it is null, and unboxing it then throws
         * NullPointerException.
         */
        private Integer number;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }
    }
}
