/*
 * Holds bank name, card number, mobile and account-holder name for binding a bank card; only
 * mobile maps null to "", so the other three may read back as null.
 */
package com.galtator.Shopping.model;

public class BankBindModel {
    private String bank;
    private String bankCard;
    private String mobile;
    private String name;


    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }


    /**
     * Reads the name field, so accessor and field names differ here and for the bank name.
     */
    public String getBankUserName() {
        return this.name;
    }


    public void setBankUserName(String bankUserName) {
        this.name = bankUserName;
    }


    public String getBankName() {
        return bank;
    }


    public void setBankName(String bankName) {
        this.bank = bankName;
    }


    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
