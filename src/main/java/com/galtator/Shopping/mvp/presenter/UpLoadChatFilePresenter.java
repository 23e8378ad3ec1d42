/*
 * Uploads one chat file with extra parameters through the model and builds a ResponseBean from the
 * raw OkHttp response itself. The body is parsed as JSON, and the code, msg and data fields are
 * copied into the bean as strings. The code then picks the outcome: a 401 clears the stored token,
 * a 200 reports success, and any other code passes the message to the view.
 */
package com.galtator.Shopping.mvp.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.mvp.contract.UpLoadChatFileContract;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UpLoadChatFilePresenter implements UpLoadChatFileContract.Presenter {
    private UpLoadChatFileContract.Model mModel;
    private UpLoadChatFileContract.View mView;

    public UpLoadChatFilePresenter(UpLoadChatFileContract.Model model, UpLoadChatFileContract.View view) {
        mModel = model;
        mView = view;
    }


    @Override
    public void OnMultipartChatFile(Context context, File file, Map param) {
        mModel.OnMultipartChatFile(context, file, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures never reach the parsing below. The view gets a fixed
                // network-error message instead.
                mView.onError("网络出错,请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject object = JSON.parseObject(response.body().string());
                    ResponseBean bean = new ResponseBean();
                    // Keys other than code, msg and data are ignored, and a null value leaves that
                    // bean field unset.
                    for (Map.Entry<String, Object> entry : object.entrySet()) {
                        switch (entry.getKey()) {
                            case "code":
                                if (entry.getValue() != null) {
                                    // toString makes a numeric code comparable. For example, a
                                    // body of {"code":200} yields the string "200" and matches the
                                    // success branch below.
                                    bean.setCode(entry.getValue().toString());
                                }
                                break;
                            case "msg":
                                if (entry.getValue() != null) {
                                    bean.setMessage(entry.getValue().toString());
                                }
                                break;
                            case "data":
                                if (entry.getValue() != null) {
                                    bean.setData(entry.getValue().toString());
                                }
                                break;
                        }
                    }
                    // The view gets no callback on this branch. The token key is removed through
                    // SpUtils, and finishAllActivities is called with LoginActivity.class.
                    if ("401".equals(bean.getCode())) {
                        SpUtils.removeKey("token");
                        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                    } else if ("200".equals(bean.getCode())) {
                        mView.OnMultipartChatFileSuccess(bean);
                    } else {
                        mView.onError(bean.getMessage());
                    }
                } catch (Exception e) {
                    // Any exception in the try lands here, whether from reading or parsing the
                    // body or from the view's success callback. It is reported as the same network
                    // error.
                    Logger.e("网络出错,请检查网络");
                    mView.onError("网络出错,请检查网络");
                }
            }
        });

    }
}
