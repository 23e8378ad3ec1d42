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
        // A fresh counter for each request, so maxRetryCount bounds the retries of this request alone.
        return new RetryIntercepter(maxRetryCount).retry(chain);
    }

    //递归重新请求
    public Response retry(Chain chain) throws IOException {
        Response response = null;
        Request request = chain.request();

        try {
            response = chain.proceed(request);
            while (!response.isSuccessful()&& count<maxRetryCount)
            {
                count++;
                response.close();
                response = retry(chain);
            }
        }catch (Exception e)
        {
            // A response from before the failure was closed for its retry.
            response = null;
            while (count<maxRetryCount)
            {
                count++;
                response = retry(chain);
            }
            // Every attempt threw: the caller gets the failure, not a null response.
            if (response == null) {
                throw e;
            }
        }
        return response;
    }
}
