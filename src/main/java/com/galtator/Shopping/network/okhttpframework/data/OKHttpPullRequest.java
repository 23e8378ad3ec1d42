/*
 * Copies caller-supplied map entries into OkHttp builders, header pairs into a Request.Builder and
 * form fields into a FormBody.Builder. Both methods take positional varargs with the map first and
 * the builder second, and do nothing with fewer than two arguments. They change the given builder
 * in place and return null, so the caller keeps and builds that builder.
 */
package com.galtator.Shopping.network.okhttpframework.data;

import android.text.TextUtils;

import com.galtator.Shopping.network.netinterface.PullRequest;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class OKHttpPullRequest implements PullRequest {

    @Override
    public Object pullRequestHeadData(Object... args) {
        //Object... 潜规则 第一个参数:头部参数,第二个参数Request.Builder
        if (args.length >= 2) {
            // Unchecked casts; passing the arguments in the wrong order throws ClassCastException.
            Map<Object, Object> headparams = (Map<Object, Object>) args[0];
            Request.Builder builder = (Request.Builder) args[1];
            //判空
            if (headparams.size() > 0) {
                for (Map.Entry<Object, Object> entry : headparams.entrySet()) {
                    // Null or empty keys become the literal "key", so a map holding both a null
                    // and an empty key yields two entries named key.
                    String key = TextUtils.isEmpty((CharSequence) entry.getKey()) ? "key" : (String) entry.getKey();
                    String value = TextUtils.isEmpty(entry.getValue().toString()) ? "" : entry.getValue().toString();
                    // addHeader appends, so a header already set on the builder stays alongside
                    // this one.
                    builder.addHeader(key, value);
                }
            }
        }
        // The result lives in the builder, not the return value.
        return null;
    }

    @Override
    public Object pullRequestBodyData(Object... args) {
        //Object... 潜规则 第一个参数:请求体参数,第二个参数FormBody.Builder
        if (args.length >= 2) {
            Map<Object, Object> bodyparams = (Map<Object, Object>) args[0];
            FormBody.Builder builder = (FormBody.Builder) args[1];
            //判空
            if (bodyparams.size() > 0) {
                for (Map.Entry<Object, Object> entry : bodyparams.entrySet()) {
                    String key = TextUtils.isEmpty((CharSequence) entry.getKey()) ? "key" : (String) entry.getKey();
                    String value = TextUtils.isEmpty(entry.getValue().toString()) ? "" : entry.getValue().toString();
                    // Form names and values are URL-encoded by FormBody when the body is built.
                    builder.add(key, value);
                }
            }
        }
        return null;
    }
}
