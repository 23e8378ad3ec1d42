/*
 * Collects request parameters into a HashMap through chained calls, storing the URL under the
 * "url" key beside the other parameters.
 */
package com.galtator.Shopping.network.netbean;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestParamsBuilder {

    /**
     * 构建器，用于构建map
     */
    private Map<String, Object> mMap;

    public HttpRequestParamsBuilder(){
        if (mMap == null){
            mMap = new HashMap<String, Object>();
        }else{
            mMap.clear();
        }
    }

    public HttpRequestParamsBuilder putParams(String key, Object value){
        mMap.put(key,value);
        return this;
    }

    public HttpRequestParamsBuilder putUrl(String url){
        mMap.put("url",url);
        return this;
    }

    /**
     * Returns the builder's own map, so later puts still change it.
     */
    public Map build(){
        return mMap;
    }
}
