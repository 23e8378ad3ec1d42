/*
 * Collects a phone number, SMS code, nickname and a password typed twice, and sends them as a
 * registration request. Clicks on the three bound text views all go to onViewClicked, which drops
 * fast repeats and then closes the screen, starts a countdown and requests an SMS code, or submits
 * the form. Both requests turn a model into JSON with GsonUtil and hand the string to
 * ApiDataHelper, whose subscriber toasts the returned message on failure. The countdown object is
 * kept in a field so onDestroy can cancel it.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.RegisterBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.RegisterModel;
import com.galtator.Shopping.model.SendModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.CountDownTimeUtil;
import com.galtator.Shopping.other.GsonUtil;

/**
 * description : 注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone_register)
    EditText etPhone;
    @BindView(R.id.tv_obtaincord_register)
    TextView tvObtaincord;
    @BindView(R.id.et_core_register)
    EditText etCord;
    @BindView(R.id.et_username_register)
    EditText etUsername;
    @BindView(R.id.et_setpassword_register)
    EditText etPassword1;
    @BindView(R.id.et_okpassword_register)
    EditText etPassword2;
    @BindView(R.id.tv_signin_register)
    TextView tvSignin;
    @BindView(R.id.tv_cordsign_register)
    TextView tvCordsign;

    private CountDownTimeUtil mCountDownTimeUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown bound to tvObtaincord when the screen goes away; null means no code
        // was ever requested.
        if(mCountDownTimeUtil!=null){
            mCountDownTimeUtil.cancel();
        }
    }

    @OnClick({R.id.tv_obtaincord_register, R.id.tv_signin_register,R.id.tv_cordsign_register})
    public void onViewClicked(View view) {
        // A click that ButtonUtils.isFastClick reports for this view's id ends here with no
        // action.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cordsign_register:
                //登录
                finish();
                break;
            case R.id.tv_obtaincord_register:
                //获取验证码
                if (etPhone.getText().length() != 11) {
                    toast("请先填写正确手机号码");
                    return;
                }
                // Starts a new timer on tvObtaincord, passing a gray rounded drawable, before the
                // SMS request is made.
                mCountDownTimeUtil = new CountDownTimeUtil(tvObtaincord,false, ContextCompat.getDrawable(this,R.drawable.cornerend_gray));
                mCountDownTimeUtil.runTimer();
                //发送验证码
                getSendSmsParam();
                break;
            case R.id.tv_signin_register:
                //注册
                getRegister();
                break;

        }
    }

    /**
      * 用户注册
    */
    private void getRegister() {
        // Phone, code and both passwords must be non-empty, else the method returns without any
        // message; the nickname may be empty, and the two passwords are not compared here.
        if (!"".equals(etPhone.getText().toString()) &&//电话号码
                !"".equals(etCord.getText().toString()) &&//验证码
                !"".equals(etPassword1.getText().toString())&&//密码
                !"".equals(etPassword2.getText().toString())//再次确认密码
        ) {
            RegisterModel model = new RegisterModel();
            // The phone number is sent as the username, and the nickname field fills setNickName.
            model.setUsername(etPhone.getText().toString());
            model.setCode(etCord.getText().toString());
            model.setNickName(etUsername.getText().toString());
            model.setPassword(etPassword1.getText().toString());
            model.setConfirmPassword(etPassword2.getText().toString());
            String s = new GsonUtil().generateGson().toJson(model);
            new ApiDataHelper().getRegister(s,new mySubscriber<RegisterBean>(this,true) {
                @Override
                public void onCancelProgress() {

                }

                @Override
                public void onSuccess(RegisterBean data) {
                    // On success the screen closes, returning to whatever started it.
                    toast("注册成功");
                    finish();
                }

                @Override
                public void onError(String msg) {
                    toast(msg);
                }
            });
        }
    }

    /**
      * 发送验证码
    */
    private void getSendSmsParam() {
        // Sends the number typed in etPhone with SMS type 0; onViewClicked has already checked
        // that it is 11 characters long.
        SendModel model = new SendModel();
        model.setMobile(etPhone.getText().toString());
        model.setSmsType(0);
        String s = new GsonUtil().generateGson().toJson(model);
        // A send error is shown; the countdown keeps running.
        new ApiDataHelper().getSendSmsParam(s, new mySubscriber<Object>(this,false) {

            @Override
            public void onSuccess(Object data) {
                toast("发送成功");
            }

            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }
        });
    }
}
