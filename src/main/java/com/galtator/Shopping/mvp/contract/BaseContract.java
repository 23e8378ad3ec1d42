/*
 * Defines the generic request layer that the screen contracts build on. A presenter passes a URL,
 * parameters, a result class and a response data type to a model. The model adds a BaseCallBack
 * and issues the request, and the view hears back through onSuccess, onFailure or onLoading. Five
 * request shapes are offered: two take object-valued maps, two take string-valued maps, and one
 * takes a raw JSON string instead of a map.
 */
package com.galtator.Shopping.mvp.contract;

import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;

import java.util.Map;

public interface BaseContract {

    interface BasePresenter {

        /**
         * _Class names the type the response is read into, and resDataType selects the response
         * shape; the models in this package pass either ResponseBean.TYPE_LIST or
         * ResponseBean.TYPE_OBJECT.
         */
        void initDataFromServer(String url, Map<String, Object> params, Class _Class,
                                int resDataType);
        void initDataFromServerPut(String url, Map<String, Object> params, Class _Class,
                                int resDataType);
        void initDataFromServerGet(String url, Map<String, String> params, Class _Class,
                                   int resDataType);

        void initDataFromServerFile(String url, Map<String, String> params, Class _Class,
                                    int resDataType);

        void initDataFromServerRaw(String url, String jsons, Class _Class,
                                   int resDataType);
    }

    interface BaseView {

        void onSuccess(ResponseBean beanResponse);

        void onFailure(ResponseBean beanResponse);

        void onLoading();
    }

    interface BaseModel {

        void initDataFromServer(String url, Map<String, Object> params, Class _Class,
                                int resDataType,
                                BaseCallBack baseCallback);

        void initDataFromServerPut(String url, Map<String, Object> params, Class _Class,
                                int resDataType,
                                BaseCallBack baseCallback);

        void initDataFromServerGet(String url, Map<String, String> params, Class _Class,
                                   int resDataType,
                                   BaseCallBack baseCallback);

        void initDataFromServerFile(String url, Map<String, String> params, Class _Class,
                                    int resDataType,
                                    BaseCallBack baseCallback);

        void initDataFromServerRaw(String url, String jsons, Class _Class,
                                   int resDataType,
                                   BaseCallBack baseCallback);
    }

}
