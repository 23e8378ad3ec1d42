/*
 * Holds the detail of one home-recycling order as parsed from the response: the booking fields,
 * the estimated and actual totals, the visit address and a list of material lines. Each material
 * line carries its own list of media entries. Those entries implement OpenImageUrl, so the image
 * viewer can open them directly. The viewer is told image or video from resouceType. A video's own
 * address is used as its cover when no photo was sent. Apart from the media entry, the classes
 * only store and return values.
 */
package com.galtator.Shopping.bean;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;

import java.util.List;

/**
 * 上门回收订单详情（service/visitRecyclingOrder/orderInfo/{id}）。
 */
public class RecyGodsDtaEntity {
    /** 物料概要 */
    private String name;
    /**
     * Phone number for this order, kept separate from the mobile field inside the address object.
     */
    private String phone;
    /** 预约时间 */
    private String callTime;
    /**
     * Free text kept exactly as sent.
     */
    private String remark;
    /** 0 已预约，1 待确认，2 进行中，4/6 已完成，51/52 已取消 */
    private int status;
    /**
     * Times are kept as the strings the server sends; nothing in this class parses or formats
     * them.
     */
    private String createTime;
    /** 完成时间 */
    private String updateTime;
    /** 预估总价格（元） */
    private String estimatedPriceTotal;
    /** 预估总收益（积分） */
    private Integer estimatedIntegralTotal;
    /** 回收总价格（元） */
    private String priceTotal;
    /** 回收总收益（积分） */
    private Integer integralTotal;
    /** 上门地址 */
    private UserAddrDto userAddrDto;
    /** 各物料明细 */
    private List<OrderImgAndroidVOSBean> orderDetails;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns 0 when the response left status out, because the field is a primitive. In the
     * mapping above, 0 reads as the booked state.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getEstimatedPriceTotal() {
        return estimatedPriceTotal;
    }

    public void setEstimatedPriceTotal(String estimatedPriceTotal) {
        this.estimatedPriceTotal = estimatedPriceTotal;
    }

    /**
     * May return null when the response omits the value, since the field is boxed. Unboxing it
     * into an int without a check would throw.
     */
    public Integer getEstimatedIntegralTotal() {
        return estimatedIntegralTotal;
    }

    public void setEstimatedIntegralTotal(Integer estimatedIntegralTotal) {
        this.estimatedIntegralTotal = estimatedIntegralTotal;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    /**
     * Boxed like the estimated points, so a missing actual total comes back as null, not 0.
     */
    public Integer getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(Integer integralTotal) {
        this.integralTotal = integralTotal;
    }

    /**
     * Null when the response has no address object, so read receiver or addr only after a null
     * check.
     */
    public UserAddrDto getUserAddrDto() {
        return userAddrDto;
    }

    public void setUserAddrDto(UserAddrDto userAddrDto) {
        this.userAddrDto = userAddrDto;
    }

    /**
     * Null, not an empty list, when the response leaves the details out.
     */
    public List<OrderImgAndroidVOSBean> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderImgAndroidVOSBean> orderDetails) {
        this.orderDetails = orderDetails;
    }

    /**
     * 上门地址。
     */
    public static class UserAddrDto {
        /**
         * Contact name for the visit.
         */
        private String receiver;
        /**
         * Contact phone for the visit. It is a separate value from the order-level phone.
         */
        private String mobile;
        /**
         * The address is split into addr and addrDetail, and nothing here joins them.
         */
        private String addr;
        private String addrDetail;

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }
    }

    /**
     * 一种物料的明细和照片/视频。
     */
    public static class OrderImgAndroidVOSBean {
        /**
         * Name of this material line.
         */
        private String name;
        /** 回收价格（元） */
        private String price;
        /** 回收重量（kg） */
        private String weight;
        /** 预估重量（kg） */
        private String estimatedWeight;
        /**
         * Null when the line carries no media. Each entry is one photo or one video.
         */
        private List<VideoImageVOSBean> videoImageVOS;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getEstimatedWeight() {
            return estimatedWeight;
        }

        public void setEstimatedWeight(String estimatedWeight) {
            this.estimatedWeight = estimatedWeight;
        }

        public List<VideoImageVOSBean> getVideoImageVOS() {
            return videoImageVOS;
        }

        public void setVideoImageVOS(List<VideoImageVOSBean> videoImageVOS) {
            this.videoImageVOS = videoImageVOS;
        }

        /**
         * 一张照片或一段视频；resouceType 1 为视频。
         */
        public static class VideoImageVOSBean implements OpenImageUrl {
            /**
             * Primitive, so an entry without a type reads as 0. getType then treats it as an
             * image.
             */
            private int resouceType;
            /**
             * For a video entry this may hold a cover photo or be null. getCoverImageUrl handles
             * both cases.
             */
            private String photoUrl;
            private String videoUrl;

            /**
             * Only the value 1 is given a meaning in this class; it marks a video.
             */
            public int getResouceType() {
                return resouceType;
            }

            public void setResouceType(int resouceType) {
                this.resouceType = resouceType;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            /**
             * 大图查看用的图片地址；视频地址即 getVideoUrl()。
             */
            @Override
            public String getImageUrl() {
                // Returns photoUrl for both kinds of entry, so a video sent without a photo gives
                // null here.
                return photoUrl;
            }

            /**
             * 视频没有单独的封面图时用视频地址本身（Glide 取视频帧）。
             */
            @Override
            public String getCoverImageUrl() {
                // Example: resouceType 1 with photoUrl null and videoUrl set returns videoUrl.
                // resouceType 1 with a photoUrl returns the photo. Any other type returns
                // photoUrl, whether it is null or not.
                return resouceType == 1 && photoUrl == null ? videoUrl : photoUrl;
            }

            @Override
            public MediaType getType() {
                // Any value other than 1, including the default 0, maps to IMAGE.
                return resouceType == 1 ? MediaType.VIDEO : MediaType.IMAGE;
            }
        }
    }
}
