/*
 * Wraps every reply in a code, a message and typed data. It has only getters because Gson writes
 * the fields by reflection during parsing.
 */
package com.galtator.Shopping.http;

/**
 * 接口统一返回格式 {code, msg, data}，由Retrofit的Gson转换器解析。
 * code 200 表示成功，401 表示token过期。
 */
public class myResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
