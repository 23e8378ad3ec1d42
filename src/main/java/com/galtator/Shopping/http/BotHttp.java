/*
 * Builds one Retrofit instance on first use and creates every API interface from it. The OkHttp
 * client gets one timeout for connect, read and write. It also gets a token header interceptor
 * and, when debug is on, a body-level logger writing through Logger. Replies are parsed with Gson,
 * and calls can be returned as RxJava types through the RxJava call adapter.
 */
package com.galtator.Shopping.http;

import com.galtator.Shopping.network.netinterface.TokenHeaderInterceptor;
import com.galtator.Shopping.other.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 创建类。Retrofit 只创建一次，之后所有的 ApiService 都由它生成。
 */
public class BotHttp {

    private static final String TAG = "BotHttp";
    /**
     * Set once inside getRetrofit and never replaced, so later changes to BotConstants values take
     * no effect.
     */
    private static Retrofit sRetrofit;

    /**
     * 生成接口实例
     */
    public static <T> T createApi(Class<T> clazz) {
        // Each call creates a new interface proxy, but all proxies share the one client.
        return getRetrofit().create(clazz);
    }

    /**
     * synchronized so that two threads calling createApi at the same moment cannot both build a
     * client.
     */
    private static synchronized Retrofit getRetrofit() {
        if (sRetrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(BotConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(BotConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(BotConstants.HTTP_TIMEOUT, TimeUnit.SECONDS)
                    //添加token
                    .addInterceptor(new TokenHeaderInterceptor());
            //调试阶段打印请求日志
            if (BotConstants.IS_DEBUG) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Logger.i(TAG, message);
                    }
                });
                // BODY logs the headers and full bodies of every request and response.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                // Added after the token interceptor, so the logged request already carries the
                // token header.
                builder.addInterceptor(logging);
            }
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(BotConstants.HTTP_BASE_URL)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return sRetrofit;
    }
}
