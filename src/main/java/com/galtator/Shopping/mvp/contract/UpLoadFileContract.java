/*
 * Sends a List of Files under a pathCode, along with a Context and a raw Map of parameters. The
 * Model reports through an OkHttp Callback instead of a BaseCallBack, and the View gets the
 * response or an error message.
 */
package com.galtator.Shopping.mvp.contract;

import android.content.Context;

import com.galtator.Shopping.network.netbean.ResponseBean;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;

public interface UpLoadFileContract {
    interface Model {
        void OnMultipartFile(String pathCode, Context context, List<File> file, Map params, Callback baseCallback);
    }

    interface View {
        void OnMultipartFileSuccess(ResponseBean bean);
        void onError(String message);
    }

    interface Presenter {
        void OnMultipartFile(String pathCode, Context context, List<File> file, Map params);
    }
}
