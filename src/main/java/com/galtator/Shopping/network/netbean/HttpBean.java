/*
 * Describes one request and is read by HttpExecutor. It holds the url, form parameters in
 * insertion order, an optional raw JSON body, and the entity class and result type that
 * ResponseBean.pullData needs. Values are set on the fluent Builder. build copies the Builder's
 * field references into final fields.
 */
package com.galtator.Shopping.network.netbean;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一次请求的描述：地址、请求参数（或原始JSON）、返回数据的实体类和解析类型（207 对象，255 数组）。
 * 由 Builder 构建。
 */
public class HttpBean<T> {

    private final String url;
    /**
     * This is the same LinkedHashMap instance the Builder filled. Calling addReqBody on the
     * Builder after build also changes this bean's parameters.
     */
    private final Map<String, Object> reqBody;
    /**
     * Only rawexecute sends this; the other executor methods send reqBody instead.
     */
    private final String json;
    private final Class<T> aClass;
    /**
     * Stays 0 if setResDataType is never called. pullData then matches neither 207 nor 255 and
     * returns the raw data text.
     */
    private final int resDataType;

    private HttpBean(Builder<T> builder) {
        this.url = builder.url;
        this.reqBody = builder.reqBody;
        this.json = builder.json;
        this.aClass = builder.aClass;
        this.resDataType = builder.resDataType;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getReqBody() {
        return reqBody;
    }

    public String getJson() {
        return json;
    }

    public Class<T> getaClass() {
        return aClass;
    }

    public int getResDataType() {
        return resDataType;
    }

    public static class Builder<T> {
        private String url;
        // 保持参数的添加顺序
        private Map<String, Object> reqBody = new LinkedHashMap<>();
        private String json;
        private Class<T> aClass;
        private int resDataType;

        public Builder() {
        }

        public Builder<T> setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> setaClass(Class<T> aClass) {
            this.aClass = aClass;
            return this;
        }

        public Builder<T> setResDataType(int resDataType) {
            this.resDataType = resDataType;
            return this;
        }

        public Builder<T> setJson(String json) {
            this.json = json;
            return this;
        }

        /**
         * A repeated key replaces the earlier value but keeps that key's original position in the
         * order.
         */
        public Builder<T> addReqBody(String key, Object value) {
            reqBody.put(key, value);
            return this;
        }

        public HttpBean<T> build() {
            return new HttpBean<>(this);
        }
    }
}
