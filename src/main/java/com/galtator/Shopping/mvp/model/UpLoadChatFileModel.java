/*
 * Uploads one chat file by handing a one-element list to UpLoadFileModel.post. It therefore uses
 * the same shared client, token header, timeouts and multipart layout as the other uploads.
 */
package com.galtator.Shopping.mvp.model;

import android.content.Context;

import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.mvp.contract.UpLoadChatFileContract;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import okhttp3.Callback;

/**
 * 客服聊天图片/视频上传：一个文件以 "files" 部分 multipart POST 到 ChatMessageUpload_URI，
 * params（可为null）作为普通表单字段。结果交给传入的 okhttp3.Callback（在OkHttp线程回调）。
 */
public class UpLoadChatFileModel implements UpLoadChatFileContract.Model {

    @Override
    public void OnMultipartChatFile(Context context, File file, Map params, Callback baseCallback) {
        // The singleton list is read-only, which is enough because post only iterates over it.
        UpLoadFileModel.post(BotConstants.ChatMessageUpload_URI, Collections.singletonList(file), params, baseCallback);
    }
}
