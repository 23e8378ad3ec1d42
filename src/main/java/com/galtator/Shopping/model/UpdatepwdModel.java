/*
 * Carries a password change in one of two forms, chosen by constructor, each with an integer type.
 */
package com.galtator.Shopping.model;

public class UpdatepwdModel {
    private String password;
    private String newPassword;
    private String confirmPassword;
    private String code;
    private int type;

    /**
     * Fills the three password fields and leaves code null.
     */
    public UpdatepwdModel(String password, String newPassword, String confirmNewPassword, int type) {
        this.password = password;
        this.newPassword = newPassword;
        this.confirmPassword = confirmNewPassword;
        this.type = type;
    }

    /**
     * Leaves all three password fields null.
     */
    public UpdatepwdModel(String code, int type) {
        this.type = type;
        this.code = code;
    }

}
