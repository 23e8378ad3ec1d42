/*
 * Carries registration input: code, username, nickname, password and its confirmation, plus
 * moduleType "101" and methodType "2". Each getter and setter turns null into "", so no getter
 * returns null.
 */
package com.galtator.Shopping.model;

public class RegisterModel {
    private String code;
    private String username;
    private String nickName;
    private String password;
    /**
     * Stored beside password; this class never compares the two.
     */
    private String confirmPassword;
    private String moduleType = "101";
    /**
     * Compared with LoginModel, only this default differs ("2" in place of "1"), and nickName and
     * confirmPassword are added.
     */
    private String methodType = "2";  //登录：1  注册：2

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public String getConfirmPassword() {
        return confirmPassword == null ? "" : confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword == null ? "" : confirmPassword;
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

    public void setMethodType(String methodType) {
        // A null argument stores "", not the "2" default, so getMethodType then returns "".
        this.methodType = methodType == null ? "" : methodType;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    /**
     * Mapping null to "" means an unset username reads back as "".
     */
    public void setUsername(String username) {
        this.username = username == null ? "" : username;
    }
}
