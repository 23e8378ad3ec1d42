/*
 * OkHttp interceptor that passes each request on unchanged and logs, at warning level, the elapsed
 * time, URL, request body, status code and response body. The body is read into a string and the
 * response rebuilt around it. The log line is written in finally, so failed requests are logged
 * too, with fields not yet reached left null.
 */
package com.galtator.Shopping.network.netinterface;

import com.galtator.Shopping.other.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * @description :   描述: 网络请求拦截器，记录返回值.
 */

public class NetworkIntercepter implements Interceptor {
    private static final String TAG = "OkHttp";

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.currentTimeMillis();


        // Declared outside try so the finally log can print whatever was captured before a
        // failure.
        String requestUrl = null;
        String responseBodyStr = null;
        String reqBody = null;
        String responseCode = null;
        Response response = null;
        MediaType contentMediaType = null;

        try {
            Request originalRequest = chain.request();

            requestUrl = originalRequest.url().toString();//请求地址
            reqBody = getRequestBody(originalRequest);//请求参数
            response = chain.proceed(originalRequest);//获取response
            // string() consumes the body, so the response is rebuilt below with a new body holding
            // the same text and media type.
            responseBodyStr = response.body().string();//获取返回数据
            responseCode = String.valueOf(response.code());//获取响应码
            contentMediaType = response.body().contentType();//获取返回数据类型
            response = response.newBuilder()
                    .body(ResponseBody.create(contentMediaType, responseBodyStr))
                    .build();

            return response;
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
            // The failure goes on to the client, which hands it to the request's onFailure.
            throw ex;
        } finally {
            Logger.w(TAG, "responseTime= {" + String.valueOf(System.currentTimeMillis() - startTime) + "}," +
                    "\n requestUrl= {" + requestUrl + "}," +
                    "\n params={+" + reqBody + "}," +
                    "\n responseCode= {" + responseCode + "}," +
                    " \n result= {" + responseBodyStr + "}");

        }

    }

    /**
     * 请求参数
     *
     * @param request
     * @return
     */
    private String getRequestBody(Request request) {
        // Empty string for a missing request or body; otherwise the body is copied into an okio
        // Buffer and decoded as UTF-8, staying empty on IOException.
        if (request == null) return "";
        final RequestBody requestBody = request.body();
        if (requestBody == null) return "";
        String result = "";
        try {
            final Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            result = buffer.readString(Charset.forName("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
