/*
 * Carries the access token returned by login or registration. That token is the only field read
 * from the response.
 */
package com.galtator.Shopping.bean;

/**
 * 登录/注册（auth/login、auth/register）的返回。
 */
public class RegisterBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
