package com.galtator.Shopping.network.networkstate.annotation;

import com.galtator.Shopping.network.networkstate.type.NetFilterType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description :   描述:自定义标签去进行处理
 */
//注解只能修饰方法
@Target({ElementType.METHOD})
//声明注解的生命周期
@Retention(RetentionPolicy.RUNTIME)
public @interface NetworkSubscribe {
    //这里默认所有的网络类型 ALL
    NetFilterType netFilterType() default NetFilterType.ALL;
}
