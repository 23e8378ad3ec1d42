/*
 * Holds one sign-in record, or the result of signing in, as a day flag plus a points value.
 */
package com.galtator.Shopping.bean;

/**
 * 签到记录；POST membermanager/sign 的返回也用它（points 为本次获得的积分）。
 */
public class UserSignBean {
    /** 0 为已签到 */
    private int signDay;
    /**
     * Boxed, so it is null when a record carries no points.
     */
    private Integer points;

    public int getSignDay() {
        return signDay;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}
