/*
 * Collects a real name and an 18-character ID number and sends them as JSON through
 * ApiDataHelper.authentication. On success it copies both values into the shared Globle.userInfo
 * member info, then switches to SmspActivity, which reads them back for display. The two clickable
 * views are bound by SmrzActivity_ViewBinding, which routes their clicks to onViewClicked.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.AuthenticationModel;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;

/**
 * 身份认证界面
 */
public class SmrzActivity extends BaseActivity {

    @BindView(R.id.et_phone_smrz)
    EditText etphone;
    @BindView(R.id.et_core_smrz)
    EditText etCore;
    @BindView(R.id.tv_signin_smrz)
    TextView tvSignin;
    @BindView(R.id.img_back_smrz)
    ImageView mBack;

    @OnClick({R.id.img_back_smrz, R.id.tv_signin_smrz})
    public void onViewClicked(View view) {
        // The views are told apart by id: the sign-in text starts validation and the request, and
        // the back image closes the screen.
        switch (view.getId()) {
            case R.id.img_back_smrz:
                finish();
                break;
            case R.id.tv_signin_smrz:
                authentication();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smrz;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }


    private void authentication() {
        // The etphone field supplies the name here; only text that is blank after trimming is
        // rejected.
        final String Name = etphone.getText().toString().trim();
        if ("".equals(Name)) {
            toast("请输入真实姓名");
            return;
        }
        final String Card = etCore.getText().toString().trim();
        // Only the length is checked: after trimming, exactly 18 characters pass, while 17 or 19
        // are rejected with a toast and no request is sent.
        if (18 != Card.length()) {
            toast("请输入有效身份证号");
            return;
        }
        AuthenticationModel model = new AuthenticationModel();
        model.setRealName(Name);
        model.setIdCard(Card);
        String s = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().authentication(s, new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // Globle is updated only after the server accepts the request, so SmspActivity
                // shows the same name and number that were sent.
                Globle.userInfo.getMemberInfo().setRealName(Name);
                Globle.userInfo.getMemberInfo().setIdCard(Card);
                startActivity(SmspActivity.class);
                finish();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
