/*
 * Wraps one gesture password string, set only by the constructor.
 */
package com.galtator.Shopping.model;

/**
 *  注释：手势
 */
public class GesturesModel {
    private String pwd;

    public GesturesModel(String pwd){
        this.pwd = pwd;
    }
}
