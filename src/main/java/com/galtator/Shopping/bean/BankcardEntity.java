/*
 * Mutable holder for one bound bank card, pairing the bank name with the card number; it only
 * copies values in and out through its getters and setters.
 */
package com.galtator.Shopping.bean;

/**
 * 已绑定的银行卡（membermanager/bank/card/list 的一项）。
 */
public class BankcardEntity {
    private String bankName;
    /** 卡号 */
    private String bankCard;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
