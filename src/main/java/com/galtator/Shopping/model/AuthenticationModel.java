package com.galtator.Shopping.model;

/**
 * Body of the real-name authentication request; Gson sends the field names.
 */
public class AuthenticationModel {
    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
