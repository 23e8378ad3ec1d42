/*
 * Gathers the sign-in summary: the streak length as text, the total points, the sign-in records
 * and whether today is already signed.
 */
package com.galtator.Shopping.bean;

import java.util.List;

/**
 * 签到信息（GET membermanager/sign）。
 */
public class UserSignDotBean {
    /** 连续签到天数 */
    private String totalSign;
    /**
     * Boxed, so it is null when absent.
     */
    private Integer totalPoints;
    /**
     * Each record uses UserSignBean, the same type the sign-in POST returns.
     */
    private List<UserSignBean> memberSigns;
    /**
     * Primitive, so a missing flag reads as false and today shows as not signed.
     */
    private boolean todaySign;

    public String getTotalSign() {
        return totalSign;
    }

    public void setTotalSign(String totalSign) {
        this.totalSign = totalSign;
    }

    public Integer getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }

    public List<UserSignBean> getMemberSigns() {
        return memberSigns;
    }

    public void setMemberSigns(List<UserSignBean> memberSigns) {
        this.memberSigns = memberSigns;
    }

    /**
     * Named getTodaySign rather than isTodaySign. Gson reads the field itself, so this name
     * matters only to callers.
     */
    public boolean getTodaySign() {
        return todaySign;
    }

    public void setTodaySign(boolean todaySign) {
        this.todaySign = todaySign;
    }
}
