/*
 * Marks a class; the annotation is kept at runtime so reflection can detect it, and carries no
 * members.
 */
package com.galtator.Shopping.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface BindEventBus {
}
