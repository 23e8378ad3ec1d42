/*
 * Holds the member's profile and the counters shown on the account screen, as two nested objects
 * parsed from one response. MemberInfo carries identity, the avatar path, real-name and
 * gesture-password data, and the points balance. OrderCountDto carries the cart count and three
 * order counts. Boxed and primitive fields are mixed, so some missing values come back as null and
 * others as 0.
 */
package com.galtator.Shopping.bean;

/**
 * 会员信息（mall/order/memberInfo），登录后存在 Globle.userInfo。
 */
public class UserInfoBean {
    /**
     * Null when the response omits the profile. Every profile read goes through this object, so
     * guard it once.
     */
    private MemberInfo memberInfo;
    /**
     * Null when the response omits the counters.
     */
    private OrderCountDto orderCountDto;

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public OrderCountDto getOrderCountDto() {
        return orderCountDto;
    }

    public void setOrderCountDto(OrderCountDto orderCountDto) {
        this.orderCountDto = orderCountDto;
    }

    /**
     * 会员资料。
     */
    public static class MemberInfo {
        /**
         * Boxed, so a missing id stays null instead of 0.
         */
        private Integer memberId;
        private String nickName;
        /**
         * Spelled phonenumber to match the JSON key, because Gson maps keys by field name.
         * Renaming the field would leave it null after parsing.
         */
        private String phonenumber;
        /** 头像相对路径 */
        private String avatar;
        /**
         * Read together with idCard as the real-name record.
         */
        private String realName;
        /** 未实名时为 "" */
        private String idCard;
        /** 未设手势密码时为 "" */
        private String gesturePassword;
        /** 积分 */
        private Integer integral;

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhonenumber() {
            return phonenumber;
        }

        public void setPhonenumber(String phonenumber) {
            this.phonenumber = phonenumber;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        /**
         * An empty string, not null, marks missing real-name data. A check therefore needs isEmpty
         * as well as a null guard for an absent key.
         */
        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        /**
         * Unset is an empty string, so test with isEmpty. Null only appears when the key is
         * missing entirely.
         */
        public String getGesturePassword() {
            return gesturePassword;
        }

        public void setGesturePassword(String gesturePassword) {
            this.gesturePassword = gesturePassword;
        }

        /**
         * Points balance. It may be null, and unboxing it directly would throw.
         */
        public Integer getIntegral() {
            return integral;
        }

        public void setIntegral(Integer integral) {
            this.integral = integral;
        }
    }

    /**
     * 购物车和各状态订单的数量。
     */
    public static class OrderCountDto {
        /**
         * cartCount is boxed and may be null. The other three counts are primitives and read 0
         * when missing.
         */
        private Integer cartCount;
        private int unpayCount;
        private int inProgressCount;
        private int refundCount;

        public Integer getCartCount() {
            return cartCount;
        }

        public void setCartCount(Integer cartCount) {
            this.cartCount = cartCount;
        }

        /**
         * Count of unpaid orders. It is 0 when the field is absent.
         */
        public int getUnpayCount() {
            return unpayCount;
        }

        public void setUnpayCount(int unpayCount) {
            this.unpayCount = unpayCount;
        }

        public int getInProgressCount() {
            return inProgressCount;
        }

        public void setInProgressCount(int inProgressCount) {
            this.inProgressCount = inProgressCount;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }
    }
}
