package com.galtator.Shopping.model;

/**
 * Body of a withdrawal: points to withdraw, and withdrawType 1 WeChat, 2 Alipay, 0 bank card.
 */
public class WithdrawModel {
    private String points;
    private String withdrawType;

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(String withdrawType) {
        this.withdrawType = withdrawType;
    }
}
