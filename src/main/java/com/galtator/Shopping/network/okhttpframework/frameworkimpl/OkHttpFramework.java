/*
 * Wraps one shared OkHttpClient to send JSON, form, multipart and GET requests and hands each
 * reply to a BaseCallBack. init must run first: it builds the static client once, with 30-second
 * timeouts, body logging and a token interceptor, and opens a 10 MB disk cache when external cache
 * storage is available. Every request method builds a Call, records it in sCallMap under its URL
 * so cancleReq and cancleAllRequest can reach it, and enqueues it. Replies go through
 * resloveOnResponse, or resloveCacheOnResponse for cachePostData, and both pass usable bodies to
 * pullData. pullData maps the JSON envelope onto a ResponseBean and chooses onSuccess, onError or
 * the login redirect. Only cachePostData stores successful bodies in the disk cache and replays
 * them while offline.
 */
package com.galtator.Shopping.network.okhttpframework.frameworkimpl;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.network.disklrucache.DiskLruCacheHelper;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.network.netinterface.BaseCallBack;
import com.galtator.Shopping.network.netinterface.NetFramework;
import com.galtator.Shopping.network.netinterface.TokenHeaderInterceptor;
import com.galtator.Shopping.network.okhttpframework.data.OKHttpPullRequest;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.other.NetStatusUtils;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.other.ToastUtil;
import com.galtator.Shopping.ui.activity.LoginActivity;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

/**
 * 描述：封装的okhttp框架
 */
public class OkHttpFramework implements NetFramework {

    public static final String TAG = "okHttp";
    public static final MediaType toJSONString = MediaType.parse("application/json;charset=utf-8");
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit passed to DiskLruCacheHelper in
     * setCacheStrategy.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;//缓存数据
    /**
     * Static and built only once by init, so every instance shares one client and its connection
     * pool; the request methods call newCall on it, so init must run before any of them.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Application stored by init for the connectivity checks and toasts in the static response
     * handlers.
     */
    private static Application CONTEXT;
    /**
     * Static, so each new OkHttpFramework replaces the header and field helper used by all
     * instances.
     */
    private static OKHttpPullRequest PULL_REQUEST;
    /**
     * Stays null when setCacheStrategy fails; the cache paths check for null before reading or
     * writing.
     */
    private static DiskLruCacheHelper mDiskLruCache;
    private MediaType media_type_file;
    /**
     * In-flight calls keyed by URL. A second request to the same URL overwrites the first entry,
     * so only the newest call for a URL can be cancelled through cancleReq; the callbacks use
     * remove(url, call), which leaves a newer call's entry in place.
     */
    private static Map<String, Call> sCallMap = new HashMap<>();

    /**
     * Only stores the request helper; init must still be called before anything is sent.
     */
    public OkHttpFramework(OKHttpPullRequest pullRequest) {
        this.PULL_REQUEST = pullRequest;
    }

    //1、初始化okhttp
    @Override
    public void init(Application application) {
        CONTEXT = application;
        // Forwards each line OkHttp's logger emits to Logger at warning level under TAG.
        HttpLoggingInterceptor Interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.w(TAG, "--------->" + message);
            }
        });
        // BODY level logs headers and full request and response bodies.
        Interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // A client built by an earlier init is kept; a repeat call only refreshes CONTEXT.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = getDefaultOkHttpClient().newBuilder();
            //设置拦截策略
            setInterceptStrategy(builder, application);
            //设置缓存策略
            setCacheStrategy(application);
            // Connect and read each time out after 30000 ms, that is 30 s.
            builder.connectTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(30000L, TimeUnit.MILLISECONDS);
            builder.retryOnConnectionFailure(true);
            // Network interceptors run in the order added, so the logger sits ahead of the token
            // interceptor and sees each request before that interceptor acts on it.
            builder.addNetworkInterceptor(Interceptor);
            //添加token拦截器
            builder.addNetworkInterceptor(new TokenHeaderInterceptor());
            okHttpClient = builder.build();
        }
    }

    /**
     * 设置拦截器
     */
    private void setInterceptStrategy(OkHttpClient.Builder builder, Application application) {

    }

    /**
     * Starts from a client with OkHttp defaults; init derives its builder from it, so the settings
     * added there layer on top.
     */
    private static OkHttpClient getDefaultOkHttpClient() {
        // Uses the platform's default certificate and hostname checks
        return new OkHttpClient.Builder().build();
    }

    //设置缓存大小10M
    private void setCacheStrategy(Application application) {
        try {
            // getExternalCacheDir returns null when shared storage is unavailable; the resulting
            // NullPointerException lands in the outer catch and leaves mDiskLruCache null.
            File cacheFile = new File(application.getExternalCacheDir().getAbsolutePath());
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            try {
                // An IOException while opening the cache is logged and leaves mDiskLruCache null,
                // so requests still run, only without caching.
                mDiskLruCache = new DiskLruCacheHelper(application, cacheFile, CACHE_SIZE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //2、post请求
    @Override
    public void postData(Map<String, Object> bodyData, Map<String, Object> headData, final String url, final BaseCallBack baseCallBack) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // Fields and headers are handed to PULL_REQUEST; the body actually sent is built
        // separately from bodyData below.
        if (bodyData != null) {
            PULL_REQUEST.pullRequestBodyData(bodyData, bodyBuilder);
        }
        final Request.Builder builder = new Request.Builder();
        if (headData != null) {
            PULL_REQUEST.pullRequestHeadData(headData, builder);
        }
        // The body sent is bodyData serialised by fastjson into one JSON object with type
        // application/json; key order follows the map's iteration.
        MediaType mediaType = MediaType.parse("application/json");
        String jsonStr = JSON.toJSONString(bodyData);
        RequestBody requestBody = FormBody.create(mediaType, jsonStr);
        builder.post(requestBody);
        builder.url(url);
        final Call call = okHttpClient.newCall(builder.build());
        // Recorded before enqueueing, so a cancel issued right after postData returns can still
        // find the call.
        sCallMap.put(url, call);
        if (!call.isCanceled()) {
            // enqueue runs the request on OkHttp's dispatcher threads, so both callbacks below,
            // and any BaseCallBack calls they make without posting to the main looper, run off the
            // main thread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(TAG, e.toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", url);
                    if (bodyData != null) {
                        jsonObject.put("data", new Gson().toJson(bodyData));
                    }
                    jsonObject.put("errormsg", e.getCause() + ":" + e.getMessage());
                    Handler handler = new Handler(Looper.getMainLooper());
                    // A call cancelled through cancleReq or cancleAllRequest fails with the
                    // message Canceled; it returns here without a callback, and the cancel method
                    // has already removed its map entry.
                    if ("Canceled".equals(e.getMessage())) {
                        return;
                    }
                    // Any other failure, such as a timeout or unreachable host, reaches the caller
                    // as onErrorForOthers with code -1.
                    baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                    sCallMap.remove(url, call);
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    // The body is read and dispatched before the close calls below release it.
                    resloveOnResponse(call, response, baseCallBack);
                    //释放资源
                    response.body().close();
                    response.close();
                    sCallMap.remove(url, call);
                }

            });
        }
    }

    /**
     * Sends bodyData verbatim as an application/json POST with no caller headers; call tracking
     * and callbacks otherwise match postData.
     */
    @Override
    public void rawData(String bodyData, final String url, final BaseCallBack baseCallBacks) {
        MediaType mediaType = MediaType.parse("application/json");
        final Request.Builder builder = new Request.Builder();
        RequestBody requestBody = RequestBody.create(mediaType, bodyData);
        builder.post(requestBody);
        builder.url(url);
        final Call call = okHttpClient.newCall(builder.build());
        sCallMap.put(url, call);
        if (!call.isCanceled()) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(TAG, e.toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", url);
                    if (bodyData != null) {
                        jsonObject.put("data", new Gson().toJson(bodyData));
                    }
                    jsonObject.put("errormsg", e.getCause() + ":" + e.getMessage());
                    Handler handler = new Handler(Looper.getMainLooper());
                    if ("Canceled".equals(e.getMessage())) {
                        return;
                    }
                    baseCallBacks.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                    sCallMap.remove(url, call);
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    resloveOnResponse(call, response, baseCallBacks);
                    //释放资源
                    response.body().close();
                    response.close();
                    sCallMap.remove(url, call);
                }

            });
        }
    }

    //2、put请求
    @Override
    public void putData(Map<String, Object> bodyData, Map<String, Object> headData, final String url, final BaseCallBack baseCallBack) {
        // Same as postData, except the JSON body goes out with PUT.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (bodyData != null) {
            PULL_REQUEST.pullRequestBodyData(bodyData, bodyBuilder);
        }
        final Request.Builder builder = new Request.Builder();
        if (headData != null) {
            PULL_REQUEST.pullRequestHeadData(headData, builder);
        }
        MediaType mediaType = MediaType.parse("application/json");
        String jsonStr = JSON.toJSONString(bodyData);
        RequestBody requestBody = FormBody.create(mediaType, jsonStr);
        builder.put(requestBody);
        builder.url(url);
        final Call call = okHttpClient.newCall(builder.build());
        sCallMap.put(url, call);
        if (!call.isCanceled()) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(TAG, e.toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", url);
                    if (bodyData != null) {
                        jsonObject.put("data", new Gson().toJson(bodyData));
                    }
                    jsonObject.put("errormsg", e.getCause() + ":" + e.getMessage());
                    Handler handler = new Handler(Looper.getMainLooper());
                    if ("Canceled".equals(e.getMessage())) {
                        return;
                    }
                    baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                    sCallMap.remove(url, call);
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    resloveOnResponse(call, response, baseCallBack);
                    //释放资源
                    response.body().close();
                    response.close();
                    sCallMap.remove(url, call);
                }

            });
        }
    }

    //2、post上传文件
    @Override
    public void postFile(final Map<String, String> bodyMap, List<File> files, final String url_, final BaseCallBack baseCallBack) {

        // Every file part is sent with this multipart/form-data type, whatever the file's real
        // format.
        final MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder mbody = new MultipartBody.Builder();
        mbody.setType(MultipartBody.FORM);
        // Plain string fields become form parts first, in the iteration order of bodyMap's key
        // set.
        if (bodyMap != null) {
            Set<String> set = bodyMap.keySet();
            for (String key : set) {
                mbody.addFormDataPart(key, bodyMap.get(key));
            }
        }
        //添加文件
        if (files != null) {
            // Each file becomes a part named files carrying its own file name, so the server
            // receives a repeated field; the file content is read when the request is written, not
            // here.
            for (File file : files) {
                RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
                mbody.addFormDataPart("files", file.getName(), fileBody);
            }
        }
        MultipartBody multipartBody = mbody.build();
        Request.Builder builder = new Request.Builder();
        builder.url(url_);
        builder.post(multipartBody);
        Request request = builder.build();
        // Sent through the shared okHttpClient, so the timeouts, logging and token interceptor
        // from init apply to uploads too.
        final Call call = okHttpClient.newCall(request);
        sCallMap.put(url_, call);
        if (!call.isCanceled()) {
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(TAG, e.toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", url_);
                    if (bodyMap != null) {
                        jsonObject.put("data", new Gson().toJson(bodyMap));
                    }
                    jsonObject.put("errormsg", e.getCause() + ":" + e.getMessage());
                    Handler handler = new Handler(Looper.getMainLooper());
                    if ("Canceled".equals(e.getMessage())) {
                        return;
                    }
                    baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                    sCallMap.remove(url_, call);
                }

                @Override
                public void onResponse(Call call, final Response response) {

                    resloveOnResponse(call, response, baseCallBack);
                    //释放资源
                    response.body().close();
                    response.close();
                    sCallMap.remove(url_, call);
                }

            });
        }
    }

    /**
     * 解析结果
     */
    private void resloveOnResponse(Call call, Response response, BaseCallBack baseCallBack) {
        // Stays empty if reading the body throws, which sends a 2xx reply to the error branch
        // below.
        String data = "";
        try {
            data = response.body().string();
            Logger.i(TAG, "------------------------------>onSuccess  " + data);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // isSuccessful means an HTTP status from 200 to 299; the code inside the JSON is judged
        // later by pullData.
        if (response.isSuccessful()) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    pullData(data, baseCallBack);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
            }
        } else {
            // Only a body exactly equal to Unauthorized triggers logout: the stored token is
            // dropped, all activities are finished and login is started, and the error callback
            // below still fires.
            if (data.equals("Unauthorized")) {
                ToastUtil.showToast(CONTEXT, "token过期");
                SpUtils.removeKey("token");
                ActivityManager.getInstance().finishAllActivities();
                MyApplication.startLogin();
                Logger.e(TAG, "网络出错,请检查网络");

            }
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted to the main looper, unlike the success path, where pullData calls back on the
            // OkHttp thread.
            handler.post(() -> baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1")));
        }
    }

    //2、post缓存请求
    @Override
    public void cachePostData(Map<String, Object> bodyData, Map<String, Object> headData, final String url_, final BaseCallBack baseCallBack) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (bodyData != null) {
            PULL_REQUEST.pullRequestBodyData(bodyData, bodyBuilder);
        }
        final Request.Builder builder = new Request.Builder();
        if (headData != null) {
            PULL_REQUEST.pullRequestHeadData(headData, builder);
        }
        // Unlike postData, this sends the form-encoded body built by PULL_REQUEST, and getCacheKey
        // later reads that body text into the cache key, so identical parameters map to the same
        // entry.
        RequestBody requestBody = bodyBuilder.build();
        builder.post(requestBody).url(url_);
        final Call call = okHttpClient.newCall(builder.build());
        sCallMap.put(url_, call);
        if (!call.isCanceled()) {
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(TAG, e.toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", url_);
                    if (bodyData != null) {
                        jsonObject.put("data", new Gson().toJson(bodyData));
                    }
                    jsonObject.put("errormsg", e.getCause() + ":" + e.getMessage());
                    // Removed first, since every branch below ends the call.
                    sCallMap.remove(url_, call);
                    //当断网的时候直接从缓存里面拿
                    if (!NetStatusUtils.isConnected(CONTEXT)) {
                        // Built from the same URL-plus-body text used when a reply was stored, so
                        // the fallback only finds an entry written by an earlier successful
                        // cachePostData with the same parameters.
                        String url = getCacheKey(call);
                        // Without a disk cache (setup failed) there is no snapshot, and pullData reports the error.
                        String snapShot = mDiskLruCache == null ? null : mDiskLruCache.getAsString(url);
                        try {
                            pullData(snapShot, baseCallBack);
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                        Logger.e(TAG, "disklrucache:" + snapShot);
                    } else {
                        // Online but failed: no cached data is offered, only the generic error.
                        baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                    }
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    resloveCacheOnResponse(call, response, baseCallBack);
                    //释放资源
                    response.body().close();
                    response.close();
                    sCallMap.remove(url_, call);
                }

            });
        }
    }

    /**
     * Returns before reading the body if the call was cancelled, so no callback fires. When the
     * device is offline, the caller gets the cached entry.
     */
    private static void resloveCacheOnResponse(Call call, Response response, BaseCallBack baseCallBack) throws IOException {
        if (call.isCanceled()) {
            return;
        }
        // Read before the connectivity check, so the body is consumed even when the offline branch
        // ignores it.
        String data = response.body().string();
        String url = getCacheKey(call);
        // Connectivity is tested again when the reply arrives; if the device went offline in the
        // meantime, the fresh body is set aside and the cached one is used instead.
        if (NetStatusUtils.isConnected(CONTEXT)) {
            if (TextUtils.isEmpty(data)) {
                Logger.e(TAG, "网络出错,请检查网络");
                baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
            } else {
                if (response.isSuccessful()) {
                    // pullData catches its own errors, so the cache is updated for any non-empty
                    // 2xx body even when it does not parse as the expected JSON.
                    pullData(data, baseCallBack);
                    if (mDiskLruCache != null) {
                        // The old entry is removed before the new body is written under the same
                        // key, keeping one entry per URL and body.
                        mDiskLruCache.remove(url);
                        mDiskLruCache.put(url, data);
                    }
                } else {
                    Logger.e(TAG, "网络出错,请检查网络");
                    baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                }
            }
        } else {
            // As in onFailure: offline, the caller gets the cached reply (or the error without one).
            String snapShot = mDiskLruCache == null ? null : mDiskLruCache.getAsString(url);
            if (mDiskLruCache != null) {
                Logger.e(TAG, "disklrucache:" + snapShot);
            }
            pullData(snapShot, baseCallBack);
        }
    }

    //2、get请求
    @Override
    public void getData(Map<String, Object> bodyData, Map<String, Object> headData, final String url_, final BaseCallBack baseCallBack) {
        // Fields and headers go to PULL_REQUEST, but the request itself is a bare GET, and the URL
        // sent is exactly url_.
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        if (bodyData != null) {
            PULL_REQUEST.pullRequestBodyData(bodyData, bodyBuilder);
        }
        final Request.Builder builder = new Request.Builder();
        if (headData != null) {
            PULL_REQUEST.pullRequestHeadData(headData, builder);
        }
        // The request carries no body, so getCacheKey is never called for it.
        builder.get().url(url_);
        final Call call = okHttpClient.newCall(builder.build());
        sCallMap.put(url_, call);
        if (!call.isCanceled()) {
            call.enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.e(TAG, e.toString());
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("url", url_);
                    if (bodyData != null) {
                        jsonObject.put("data", new Gson().toJson(bodyData));
                    }
                    jsonObject.put("errormsg", e.getCause() + ":" + e.getMessage());
                    Handler handler = new Handler(Looper.getMainLooper());
                    // As in postData, a cancelled call ends without a callback.
                    if ("Canceled".equals(e.getMessage())) {
                        return;
                    }
                    baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
                    sCallMap.remove(url_, call);
                }

                @Override
                public void onResponse(Call call, final Response response) {
                    resloveOnResponse(call, response, baseCallBack);
                    //释放资源
                    response.body().close();
                    response.close();
                    sCallMap.remove(url_, call);
                }

            });
        }
    }

    //6、取消请求
    @Override
    public void cancleReq(String... urls) {
        // Unknown URLs are skipped. For each known one, the newest call is cancelled and dropped
        // from the map, and its failure callback then returns without notifying the caller.
        for (String url : urls) {
            Call call = sCallMap.get(url);
            if (call != null) {
                call.cancel();
                sCallMap.remove(url);
            }
        }
    }

    //7、取消所有请求
    @Override
    public void cancleAllRequest() {
        // Cancels every tracked call, then clears the whole map in one step instead of removing
        // entries one by one.
        Set<Map.Entry<String, Call>> entries = sCallMap.entrySet();
        for (Map.Entry<String, Call> entry : entries) {
            entry.getValue().cancel();
        }
        sCallMap.clear();
    }

    private static String getCacheKey(Call cacheCall) {
        // A request body is required. The charset comes from its content type and is UTF-8 when
        // that type names none, as with a form body.
        MediaType contentType = cacheCall.request().body().contentType();
        Charset charset = Charset.forName("UTF-8");
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        Buffer buffer = new Buffer();
        try {
            // Writing the body into an in-memory buffer reproduces the bytes that were sent; if
            // this throws, the key is built from whatever the buffer received.
            cacheCall.request().body().writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 设置缓存的key ，url 和参数一起设置其中的 :// / . 转换为空
        String key = cacheCall.request().url().toString() + buffer.readString(charset);
        key = key.replace(":", "");
        key = key.replace("//", "");
        key = key.replace(".", "");
        key = key.replace("/", "");
        // Because of lowercasing, bodies that differ only in letter case share one entry.
        key = key.toLowerCase();
        buffer.close();
        return key;
    }

    /**
     * Maps a JSON reply onto ResponseBean. Only top-level keys are read: message and msg fill the
     * message, code fills the code, and data, rows and result fill the data, each stored through
     * toString, so nested values stay as JSON text. Example: {"code":200,"msg":"ok","rows":[1,2]}
     * gives code 200, message ok and data [1,2], and reaches onSuccess.
     */
    private static void pullData(String data, BaseCallBack baseCallBack) throws IOException {
        try {
            // Null text makes parseObject return null and non-object text makes it throw; both end
            // in the catch below with onErrorForOthers.
            JSONObject jsonObject = JSON.parseObject(data);
            ResponseBean responseBean = new ResponseBean();

            Iterator<Map.Entry<String, Object>> iterator = jsonObject.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> infomap = iterator.next();
                // When two keys feed one field, such as data and rows, the one the iteration
                // reaches last wins; other keys are ignored.
                switch (infomap.getKey()) {
                    case "message":
                        if (infomap.getValue() != null) {
                            responseBean.setMessage(infomap.getValue().toString());
                        }
                        break;
                    case "code":
                        if (infomap.getValue() != null) {
                            responseBean.setCode(infomap.getValue().toString());
                        }
                        break;
                    case "data":
                        if (infomap.getValue() != null) {
                            responseBean.setData(infomap.getValue().toString());
                        }
                        break;
                    case "rows":
                        if (infomap.getValue() != null) {
                            responseBean.setData(infomap.getValue().toString());
                        }
                        break;
                    case "result":
                        if (infomap.getValue() != null) {
                            responseBean.setData(infomap.getValue().toString());
                        }
                        break;
                    case "msg":
                        if (infomap.getValue() != null) {
                            responseBean.setMessage(infomap.getValue().toString());
                        }
                        break;
                }
            }
            // The code is compared as a string, so a numeric 200 in the JSON matches through
            // toString(). A 401 clears the token and goes back to the login screen, but invokes no
            // callback at all.
            if ("200".equals(responseBean.getCode())) {
                baseCallBack.onSuccess(responseBean);
            } else if ("401".equals(responseBean.getCode())) {
                SpUtils.removeKey("token");
                ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                new Handler(Looper.getMainLooper()).post(MyApplication::startLogin);
            } else {
                baseCallBack.onError(responseBean);
            }
        } catch (Exception e) {
            // The catch also covers exceptions thrown inside onSuccess or onError, so a failing
            // callback is followed by an onErrorForOthers call.
            Logger.e(TAG, "网络出错,请检查网络");
            baseCallBack.onErrorForOthers(new ResponseBean("网络出错,请检查网络", "网络出错,请检查网络", "-1"));
        }
    }
}
