/*
 * Holds a phone number and an integer SMS type; the mobile accessors read and write phonenumber,
 * passing null through.
 */
package com.galtator.Shopping.model;

public class SendModel {
    private String phonenumber;
    private int smsType;

    public String getMobile() {
        return phonenumber;
    }

    public void setMobile(String mobile) {
        phonenumber = mobile;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }
}
