/*
 * Reads the saved token from SpUtils on every request. If it is non-empty, the request is sent
 * with an Authorization Bearer header; otherwise it passes through unchanged.
 */
package com.galtator.Shopping.network.netinterface;

import android.text.TextUtils;

import com.galtator.Shopping.other.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description :   描述: 请求头添加token（Authorization: Bearer token），未登录时不添加
 */
public class TokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SpUtils.decodeString("token");
        if (TextUtils.isEmpty(token)) {
            return chain.proceed(chain.request());
        }
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        Request request = chain.request().newBuilder()
                .header("Authorization", "Bearer " + token)
                .build();
        return chain.proceed(request);
    }
}
