/*
 * Turns each request description into an HttpBean and hands it, with the caller's BaseCallBack, to
 * HttpExecutor. Every method sets the result class, URL and resDataType on a fresh
 * HttpBean.Builder, and the map-based methods then copy each parameter into the request body. The
 * method chosen decides which HttpExecutor entry point runs: execute, putexecute, executeGet or
 * rawexecute. The screen models extend this class and call these methods through super.
 */
package com.galtator.Shopping.mvp.model;

import com.galtator.Shopping.mvp.contract.BaseContract;
import com.galtator.Shopping.network.netbean.HttpBean;
import com.galtator.Shopping.network.netbean.HttpExecutor;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

import java.util.Map;

public class BaseModel implements BaseContract.BaseModel {

    @Override
    public void initDataFromServer(String url, Map<String, Object> params, Class _Class, int resDataType,
                                   BaseCallBack baseCallback) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder.setaClass(_Class).setUrl(url).setResDataType(resDataType);
        // A null map is accepted and simply adds no body entries; otherwise keys are copied in the
        // map's own iteration order.
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }
        HttpExecutor.execute(builder.build(), baseCallback);
    }

    @Override
    public void initDataFromServerPut(String url, Map<String, Object> params, Class _Class, int resDataType,
                                   BaseCallBack baseCallback) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder.setaClass(_Class).setUrl(url).setResDataType(resDataType);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }
        // Identical to initDataFromServer, except that the bean goes to HttpExecutor.putexecute.
        HttpExecutor.putexecute(builder.build(), baseCallback);
    }

    @Override
    public void initDataFromServerGet(String url, Map<String, String> params, Class _Class, int resDataType,
                                      BaseCallBack baseCallback) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder.setaClass(_Class).setUrl(url).setResDataType(resDataType);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }
        // String-valued parameters are still added with addReqBody; callers in this package that
        // need a query string append it to the url themselves.
        HttpExecutor.executeGet(builder.build(), baseCallback);
    }

    @Override
    public void initDataFromServerRaw(String url, String jsons, Class _Class, int resDataType,
                                      BaseCallBack baseCallback) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        // There is no map here: the caller's JSON string is stored with setJson and sent through
        // rawexecute.
        builder.setaClass(_Class).setUrl(url).setJson(jsons).setResDataType(resDataType);
        HttpExecutor.rawexecute(builder.build(), baseCallback);
    }

    @Override
    public void initDataFromServerFile(String url, Map<String, String> params, Class _Class, int resDataType,
                                       BaseCallBack baseCallback) {
        HttpBean.Builder builder = new HttpBean.Builder<>();
        builder.setaClass(_Class).setUrl(url).setResDataType(resDataType);
        if (params != null) {
            for (String key : params.keySet()) {
                builder.addReqBody(key, params.get(key));
            }
        }
        // Uses the same HttpExecutor.execute call as initDataFromServer, so the two differ only in
        // taking a String-valued map.
        HttpExecutor.execute(builder.build(), baseCallback);
    }
}
