package com.galtator.Shopping.network.netinterface;

import android.app.Application;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @description :   描述:网络框架
 */
public interface NetFramework {

    //初始化网络框架
    void init(Application application);

    //取消所有网络请求
    void cancleAllRequest();

    //根据tag取消网络请求
    void cancleReq(String... tags);

    //普通请求
    void getData(Map<String, Object> paramsMap, Map<String, Object> headMap, String tag, BaseCallBack baseCallBack);

    //post请求
    void postData(Map<String, Object> paramsMap, Map<String, Object> headMap, String tag, BaseCallBack baseCallBack);

    //put请求
    void putData(Map<String, Object> paramsMap, Map<String, Object> headMap, String tag, BaseCallBack baseCallBack);

    //带缓存的post请求
    void cachePostData(Map<String, Object> paramsMap, Map<String, Object> headMap, String tag, BaseCallBack baseCallBack);

    //Post 文件数据请求
    void postFile(Map<String, String> params, List<File> files, String cmd, BaseCallBack baseCallBack);

    //post rawData 数据请求
    void rawData(String rawData, String cmd, BaseCallBack baseCallBack);
}
