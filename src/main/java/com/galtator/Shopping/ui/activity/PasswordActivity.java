/*
 * Checks the signed-in user's password before a phone change. The sign-in button reads the
 * EditText into core and toasts if it is empty. Otherwise it sends the stored phone number, the
 * password and type 2 as JSON to ApiDataHelper.validateCode. On success it opens YzmPhoneActivity
 * and closes RevisePhoneActivity and itself; errors show as a toast.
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
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.model.CodeModel;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;

public class PasswordActivity extends BaseActivity {
    @BindView(R.id.img_back_password)
    ImageView mBack;
    @BindView(R.id.et_pass_password)
    EditText etCore;
    @BindView(R.id.tv_signin_password)
    TextView tvSignin;
    /**
     * core is assigned inside the empty check, so validateGestures sends exactly the text that was
     * just tested.
     */
    String core;


    @OnClick({R.id.img_back_password, R.id.tv_signin_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_password:
                finish();
                break;
            case R.id.tv_signin_password:
                // Only an exactly empty string is rejected; input made only of spaces passes
                // through and is sent.
                if ("".equals(core=etCore.getText().toString())) {
                    toast("请填写密码");
                }else {
                    //验证密码
                    validateGestures();
                }
                break;
        }
    }

    /*
     * 验证密码
     * */
    private void validateGestures() {
        CodeModel codeModel = new CodeModel();
        // Needs Globle.userInfo and its member info to be loaded before this screen opens.
        codeModel.setMobile(Globle.userInfo.getMemberInfo().getPhonenumber());
        codeModel.setPassword(core);
        codeModel.setType(2);
        String s = new GsonUtil().generateGson().toJson(codeModel);
        new ApiDataHelper().validateCode(s, new mySubscriber<Object>(PasswordActivity.this, true) {
            @Override
            public void onSuccess(Object o) {
                // Opens the next step first, then closes RevisePhoneActivity and this screen so
                // that back from YzmPhoneActivity returns to neither.
                startActivity(YzmPhoneActivity.class);
                ActivityManager.getInstance().finishActivity(RevisePhoneActivity.class);
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }
}
