/*
 * Carries login input: code, username and password, plus moduleType and methodType, which default
 * to "101" and "1". Every getter and setter maps null to "", so no getter returns null.
 */
package com.galtator.Shopping.model;

public class LoginModel {
    private String code;
    private String username;
    private String password;
    /**
     * Kept as a string; RegisterModel starts with the same "101".
     */
    private String moduleType = "101";
    private String methodType = "1";  //登录：1  注册：2

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getModuleType() {
        return moduleType == null ? "" : moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType == null ? "" : moduleType;
    }

    public String getMethodType() {
        return methodType == null ? "" : methodType;
    }

    /**
     * A null argument stores "", not the "1" default, so getMethodType then returns "".
     */
    public void setMethodType(String methodType) {
        this.methodType = methodType == null ? "" : methodType;
    }
}
