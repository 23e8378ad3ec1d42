/*
 * Uploads a list of files with a path code and parameters through the model, and builds a
 * ResponseBean from the raw OkHttp response itself. Two fields each accept two spellings: message
 * or msg, and result or data. The code then routes the outcome: 401 clears the stored token and
 * calls finishAllActivities, 200 reaches the success callback, and any other code sends the
 * message text to the view.
 */
package com.galtator.Shopping.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.mvp.contract.UpLoadFileContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UpLoadFilePresenter implements UpLoadFileContract.Presenter {
    private UpLoadFileContract.Model mModel;
    private UpLoadFileContract.View mView;

    public UpLoadFilePresenter(UpLoadFileContract.Model model, UpLoadFileContract.View view) {
        mModel = model;
        mView = view;
    }


    /**
     * pathCode is handed to the model as it is. The file list and the param map are not checked
     * here.
     */
    @Override
    public void OnMultipartFile(String pathCode, Context context, List<File> file, Map param) {
        mModel.OnMultipartFile(pathCode, context, file, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure skips parsing and shows a fixed network-error message.
                mView.onError("网络出错,请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject object = JSON.parseObject(response.body().string());
                    ResponseBean bean = new ResponseBean();
                    for (Map.Entry<String, Object> entry : object.entrySet()) {
                        switch (entry.getKey()) {
                            case "code":
                                if (entry.getValue() != null) {
                                    bean.setCode(entry.getValue().toString());
                                }
                                break;
                            // If both message and msg are present, the one met last in the map's
                            // iteration order wins, and this code does not set that order. The
                            // same holds for result and data.
                            case "message":
                            case "msg":
                                if (entry.getValue() != null) {
                                    bean.setMessage(entry.getValue().toString());
                                }
                                break;
                            case "result":
                            case "data":
                                if (entry.getValue() != null) {
                                    // A nested object or array under result or data is kept as its
                                    // JSON text through toString.
                                    bean.setData(entry.getValue().toString());
                                }
                                break;
                        }
                    }
                    // Codes are compared as strings, so a body holding 200 as a number or as "200"
                    // as text both become "200" and match the success branch.
                    if ("401".equals(bean.getCode())) {
                        SpUtils.removeKey("token");
                        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                    } else if ("200".equals(bean.getCode())) {
                        mView.OnMultipartFileSuccess(bean);
                    } else {
                        mView.onError(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions from reading, parsing or the view's success callback all end here
                    // and are reported as the same network-error message.
                    Logger.e("网络出错,请检查网络");
                    mView.onError("网络出错,请检查网络");
                }
            }
        });

    }
}
