/*
 * Carries an old and a new phone number, a verification code, a password and an integer type; the
 * new number and password come back as "" instead of null, while the old number and code pass
 * through unchanged.
 */
package com.galtator.Shopping.model;

public class CodeModel {
    private String oldPhonenumber;
    private String newPhonenumber;
    private String code;
    private String password;
    private int type;

    public String getNewPhonenumber() {
        return newPhonenumber == null ? "" : newPhonenumber;
    }

    public void setNewPhonenumber(String newPhonenumber) {
        this.newPhonenumber = newPhonenumber == null ? "" : newPhonenumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    /**
     * The mobile accessors are the only methods that read or write oldPhonenumber.
     */
    public String getMobile() {
        return oldPhonenumber;
    }

    public void setMobile(String mobile) {
        oldPhonenumber = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
