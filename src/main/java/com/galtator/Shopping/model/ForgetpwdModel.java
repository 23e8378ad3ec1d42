/*
 * Bundles username, code, new password and its confirmation for a reset, set once by the
 * constructor.
 */
package com.galtator.Shopping.model;

public class ForgetpwdModel {
    private String memberName;
    private String confirmPassword;
    private String newPassword;
    private String code;

    /**
     * The username argument fills memberName.
     */
    public ForgetpwdModel(String username, String code, String password, String confirmPassword) {
        memberName = username;
        this.code = code;
        newPassword = password;
        this.confirmPassword = confirmPassword;
    }

}
