package com.galtator.Shopping.network.netinterface;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description :   描述: 请求时候的重连拦截器
 */
public class RetryIntercepter implements Interceptor {

    public int maxRetryCount;
    //最好设置网路请求时间 当请求异常的时候 通过递归重新请求
    private int count=0;

    public RetryIntercepter(int maxRetryCount)
    {
        this.maxRetryCount = maxRetryCount;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        return retry(chain);
    }

    //递归重新请求
    public Response retry(Chain chain) {
        Response response = null;
        Request request = chain.request();

        try {
            response = chain.proceed(request);
            // count lives on the interceptor and is never reset, so maxRetryCount bounds retries
            // over all requests it handles.
            while (!response.isSuccessful()&& count<maxRetryCount)
            {
                count++;
                response = retry(chain);
            }
        }catch (Exception e)
        {
            // If every attempt throws, response stays null.
            while (count<maxRetryCount)
            {
                count++;
                response = retry(chain);
            }
        }
        return response;
    }
}
