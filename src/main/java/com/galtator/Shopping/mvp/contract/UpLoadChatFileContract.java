/*
 * Sends a chat File with an Android Context and a raw Map of parameters; unlike the other
 * contracts, the Model reports through an OkHttp Callback instead of a BaseCallBack.
 */
package com.galtator.Shopping.mvp.contract;

import android.content.Context;

import com.galtator.Shopping.network.netbean.ResponseBean;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;

public interface UpLoadChatFileContract {
    interface Model {
        void OnMultipartChatFile(Context context, File file, Map params, Callback baseCallback);
    }

    interface View {
        void OnMultipartChatFileSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void OnMultipartChatFile(Context context, File file, Map params);
    }
}
