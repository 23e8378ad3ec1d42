/*
 * Carries one network result: status code and message as text, data as raw JSON text, plus the
 * class and result type that HttpExecutor stamps on. pullData parses data with fastjson on demand.
 * Callers cast the returned Object to aClass or to a List of aClass, depending on the type the
 * request set.
 */
package com.galtator.Shopping.network.netbean;

import com.alibaba.fastjson.JSON;

/**
 * 网络请求结果。code、message 为服务端返回的状态和提示，data 为返回数据的JSON文本。
 * aClass 和 resDataType 由 HttpExecutor 填入，pullData() 据此把 data 解析成实体：
 * 207 为单个 aClass 对象，255 为 aClass 的 List。
 */
public class ResponseBean {

    /** data 为单个对象 */
    public static final int TYPE_OBJECT = 207;
    /** data 为数组 */
    public static final int TYPE_LIST = 255;

    private String code;
    private String message;
    private String data;
    /**
     * Raw Class, unset until HttpExecutor stamps it. For types 207 and 255, pullData parses data
     * into this class.
     */
    private Class aClass;
    private int resDataType;

    public ResponseBean() {
    }

    /**
     * The parameter order is message, data, code, which differs from the field order.
     */
    public ResponseBean(String message, String data, String code) {
        this.message = message;
        this.data = data;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Class getaClass() {
        return aClass;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }

    public int getResDataType() {
        return resDataType;
    }

    public void setResDataType(int resDataType) {
        this.resDataType = resDataType;
    }

    /**
     * 解析 data，每次调用都返回新解析的对象（或新的 List）。
     * 207 返回 aClass 对象，255 返回 List&lt;aClass&gt;，其它类型原样返回 data 文本。
     */
    public Object pullData() {
        // With 255, data "[{},{}]" gives a List of two aClass instances. With 207, data "{}" gives
        // one instance with default field values.
        if (resDataType == TYPE_LIST) {
            return JSON.parseArray(data, aClass);
        } else if (resDataType == TYPE_OBJECT) {
            return JSON.parseObject(data, aClass);
        }
        // Type 0, from an HttpBean built without setResDataType, ends up here.
        return data;
    }
}
