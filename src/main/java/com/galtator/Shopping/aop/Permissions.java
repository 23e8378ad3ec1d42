package com.galtator.Shopping.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that needs these permissions (names from com.hjq.permissions.Permission).
 * Retained at runtime; it carries the names only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permissions {

    /** 需要的权限 */
    String[] value();
}
