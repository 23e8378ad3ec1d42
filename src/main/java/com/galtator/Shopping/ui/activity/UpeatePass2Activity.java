/*
 * Final step of changing the password. It receives the phone and code from UpeatePass1Activity
 * through intent extras and checks that the two entered passwords are non-blank and equal. It then
 * posts all four values as a ForgetpwdModel JSON body through ApiDataHelper.forgetPwd. On success
 * it asks the app's ActivityManager to finish UpeatePassActivity, then finishes itself.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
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
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.model.ForgetpwdModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;

//修改密码2
public class UpeatePass2Activity extends BaseActivity {
    @BindView(R.id.et_phone_upeatpass2)
    EditText etPass1;
    @BindView(R.id.et_cord_upeatpass2)
    EditText etPass2;
    @BindView(R.id.tv_signin_upeatpass2)
    TextView tvSignin;
    @BindView(R.id.img_back_upeatpass2)
    ImageView mBack;

    /**
     * Filled once in initData and reused for every submit.
     */
    String phone, code;

    @Override
    protected void initData() {
        // Assumes the activity was started with extras; getExtras returns null otherwise.
        Bundle bundle = getIntent().getExtras();
        phone = bundle.getString("phone");
        code = bundle.getString("code");
    }

    @OnClick({R.id.img_back_upeatpass2, R.id.tv_signin_upeatpass2})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back_upeatpass2:
                finish();
                break;
            case R.id.tv_signin_upeatpass2:
                // The values are written into the pass1 and pass2 fields declared further down, so
                // forgetPwd can read them without parameters.
                pass1 = etPass1.getText().toString().trim();
                pass2 = etPass2.getText().toString().trim();
                if ("".equals(pass1) || "".equals(pass2)) {
                    toast("修改密码不能为空");
                    return;
                }
                // A mismatch only shows a toast; no request is made.
                if (!pass1.equals(pass2))
                    toast("两次密码不一致");
                else {
                    forgetPwd();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upeate_pass2;
    }

    @Override
    public void initView() {

    }
    String pass1, pass2;

    private void forgetPwd() {
        ForgetpwdModel model = new ForgetpwdModel(phone, code, pass1, pass2);
        String s = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().forgetPwd(s, new mySubscriber<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                toast("修改成功");
                // Also closes UpeatePassActivity through the app's ActivityManager, before this
                // screen finishes itself.
                ActivityManager.getInstance().finishActivity(UpeatePassActivity.class);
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
