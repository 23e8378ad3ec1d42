/*
 * Builds multipart form uploads and enqueues them on one shared OkHttpClient. OnMultipartFile and
 * the package-level post, which the chat upload model also calls, both end in post. It adds the
 * params as text fields first and then one "files" part per file. The client is created lazily,
 * only once, under the class lock, with 30-second timeouts and the token-header interceptor. Every
 * upload reuses it.
 */
package com.galtator.Shopping.mvp.model;

import android.content.Context;

import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.UpLoadFileContract;
import com.galtator.Shopping.network.netinterface.TokenHeaderInterceptor;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 多文件上传：multipart POST 到 file/uploads?pathCode=xxx，每个文件一个 "files" 部分，
 * params 作为普通表单字段。结果交给传入的 okhttp3.Callback（在OkHttp线程回调）。
 */
public class UpLoadFileModel implements UpLoadFileContract.Model {

    /**
     * Every file part is sent with this generic type, whatever the file actually contains.
     */
    private static final MediaType MEDIA_TYPE_FILE = MediaType.parse("multipart/form-data");
    private static OkHttpClient sClient;

    /**
     * @param pathCode 上传路径编码（如 "0805"）
     */
    @Override
    public void OnMultipartFile(String pathCode, Context context, List<File> files, Map params, Callback baseCallback) {
        // pathCode is appended as given. For example, "0805" produces Upload_URI +
        // "?pathCode=0805".
        post(BotConstants.Upload_URI + "?pathCode=" + pathCode, files, params, baseCallback);
    }

    /** Sends the files as "files" parts and params as plain fields to that url, with the token. */
    static void post(String url, List<File> files, Map params, Callback baseCallback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Null params means the body has file parts only. Keys and values go through
        // String.valueOf, so a null value is sent as the text "null".
        if (params != null) {
            for (Object key : params.keySet()) {
                body.addFormDataPart(String.valueOf(key), String.valueOf(params.get(key)));
            }
        }
        // files must not be null. If it is empty and params adds nothing, the body has no parts,
        // which OkHttp's MultipartBody.Builder rejects in build().
        for (File file : files) {
            body.addFormDataPart("files", file.getName(), RequestBody.create(MEDIA_TYPE_FILE, file));
        }
        Request request = new Request.Builder()
                .url(url)
                .post(body.build())
                .build();
        // enqueue runs the call asynchronously. The callback is invoked on an OkHttp worker
        // thread, so UI code in it must switch threads itself.
        getClient().newCall(request).enqueue(baseCallback);
    }

    /**
     * Synchronized so that two uploads starting together cannot each build their own client.
     */
    private static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new TokenHeaderInterceptor())
                    .build();
        }
        return sClient;
    }
}
