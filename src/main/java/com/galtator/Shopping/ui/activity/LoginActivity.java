/*
 * Runs the phone-number login screen, which has two modes chosen by the type field: password login
 * and SMS-code login. Tapping either mode tab swaps the visible input row and clears the hidden
 * field. The login button checks the inputs and the agreement checkbox, then posts a JSON
 * LoginModel through ApiDataHelper. On success it stores the access token in Globle.Token and in
 * SpUtils, then fetches user info, and only after that opens MainActivity. A privacy dialog
 * appears until it is confirmed, and the back key needs two presses within two seconds to leave
 * the app.
 */
package com.galtator.Shopping.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.RegisterBean;
import com.galtator.Shopping.bean.UserInfoBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.LoginModel;
import com.galtator.Shopping.model.SendModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.CountDownTimeUtil;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.other.PermissionInterceptor;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.base.BaseDialog;
import com.galtator.Shopping.ui.dialog.MessageDialog;

import java.util.List;

/***
 * 登录（手机号）：密码登录、验证码登录、注册、忘记密码
 */

public final class LoginActivity extends BaseActivity {


    //** 登录按钮 */
    @BindView(R.id.tv_signin_login)
    TextView tvsignina;
    /**
     * Agreement checkbox; both login paths refuse to send a request until it is checked.
     */
    @BindView(R.id.cb_login)
    CheckBox checkBox;
    //** 密码登录 */
    @BindView(R.id.signin_login)
    TextView tvSignin;
    //验证码登录
    @BindView(R.id.register_login)
    TextView tvRegister;

    //忘记密码
    @BindView(R.id.tv_wjmm_login)
    TextView tvWjmm;

    //注册
    @BindView(R.id.tv_cordsign_login)
    TextView tvgosign;

    /**
     * Link to the user agreement, opened in RuleActivity with a title and url bundle.
     */
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;

    /**
     * Link to the privacy policy, opened in RuleActivity the same way as tvXieyi.
     */
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;

    /** 输入手机号 */
    @BindView(R.id.et_phone_login)
    EditText etPhone;


    //** 密码 */
    @BindView(R.id.rlv_password_login)
    RelativeLayout rlvPassword;
    /**
     * Label of the password row; only bound here, not read in this class.
     */
    @BindView(R.id.tv_password)
    TextView tvPassword;
    /**
     * Password input, read only when type is 0 and cleared when switching to code mode.
     */
    @BindView(R.id.et_password_login)
    EditText etPassword;

    //** 验证码 */
    @BindView(R.id.tv_obtaincord)
    TextView tvObtaincord;
    /**
     * Container of the SMS-code input; its visibility follows the type field.
     */
    @BindView(R.id.rlv_cord_login)
    RelativeLayout rlvdCord;
    /**
     * Label of the code row; only bound here, not read in this class.
     */
    @BindView(R.id.tv_cord)
    TextView tvCord;
    /**
     * SMS-code input, read only when type is 1 and cleared when switching to password mode.
     */
    @BindView(R.id.et_core_login)
    EditText etCord;

    /**
     * A new timer is created on each code request, so onDestroy cancels only the most recent one.
     */
    private CountDownTimeUtil mCountDownTimeUtil;
    /**
     * Drives which branch the login button takes; it is changed only by the two mode tabs.
     */
    private int type = 0;//0密码登录  1验证码登录

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The screen starts in password mode (type 0), so the code row is hidden until the code
        // tab is tapped.
        rlvdCord.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        // The dialog is shown whenever the stored "Share_agree" value reads 0, so it reappears on
        // every start until confirmed.
        if (SpUtils.decodeInt("Share_agree") == 0) {
            new MessageDialog.Builder(this)
                    .setTitle("《隐私政策》")
                    .setMessage(getClickableSpan())
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            dialog.dismiss();
                            // Persisting 1 here is the only thing that stops the dialog from
                            // showing again.
                            SpUtils.encode("Share_agree", 1);
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // Cancel only dismisses, which leaves the flag at 0 so the dialog
                            // returns next time.
                            dialog.dismiss();
                        }
                    }).show();
        }

    }


    @OnClick({R.id.tv_xieyi,
            R.id.tv_yinsi, R.id.register_login, R.id.signin_login,
            R.id.tv_cordsign_login, R.id.tv_obtaincord, R.id.tv_signin_login, R.id.tv_wjmm_login

    })

    public void onViewClicked(View view) {

        // Taps that ButtonUtils counts as too fast on the same view id are dropped before any
        // branch runs.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {


            case R.id.register_login://验证码登录

                // Enters code mode: highlights this tab, clears and hides the password row, and
                // hides the forgot-password link, which only makes sense for passwords.
                type = 1;
                tvRegister.setTextColor(getResources().getColor(R.color.font_green));
                tvRegister.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvSignin.setTextColor(getResources().getColor(R.color.font_gray));
                tvSignin.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                rlvdCord.setVisibility(View.VISIBLE);
                etPassword.setText("");
                rlvPassword.setVisibility(View.GONE);
                tvWjmm.setVisibility(View.GONE);
                break;

            case R.id.signin_login://密码登录

                // Mirror of the code-mode branch: restores the password row and forgot link, and
                // clears and hides the code row.
                type = 0;
                tvSignin.setTextColor(getResources().getColor(R.color.font_green));
                tvSignin.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRegister.setTextColor(getResources().getColor(R.color.font_gray));
                tvRegister.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                rlvPassword.setVisibility(View.VISIBLE);
                etCord.setText("");
                rlvdCord.setVisibility(View.GONE);
                tvWjmm.setVisibility(View.VISIBLE);

                break;

            case R.id.tv_cordsign_login:
                startActivity(RegisterActivity.class);
                break;


            case R.id.tv_obtaincord:
                // Only the length is checked, so "1380013800" (10 characters) is rejected while
                // any 11 characters pass.
                if (etPhone.getText().length() != 11) {
                    toast("请先填写正确手机号码");
                    break;
                }
                // The countdown on the button starts before the SMS request is sent and does not
                // wait for its reply.
                mCountDownTimeUtil = new CountDownTimeUtil(tvObtaincord, false,
                        ContextCompat.getDrawable(this, R.drawable.cornerend_gray));
                mCountDownTimeUtil.runTimer();
                getSendSmsParam();
                break;

            case R.id.tv_signin_login:
                // Both branches require a non-empty phone number, then the secret for the current
                // mode, then the checkbox, stopping at the first failure with a toast.
                if (type == 0) {
                    if ("".equals(etPhone.getText().toString())) {
                        toast("请填写手机号");
                        break;
                    }
                    if ("".equals(etPassword.getText().toString())) {
                        toast("请填写密码");
                        break;
                    }
                    if (checkBox.isChecked()) {
                        getLogin();
                    } else toast("请勾选《用户协议》");
                } else {
                    if ("".equals(etPhone.getText().toString())) {
                        toast("请填写手机号");
                        break;
                    }
                    if ("".equals(etCord.getText().toString())) {
                        toast("请填写验证码");
                        break;
                    }
                    if (checkBox.isChecked()) {
                        getSmsLogin();
                    } else toast("请勾选《用户协议》");

                }
                break;
            case R.id.tv_wjmm_login:
                startActivity(UpeatePass1Activity.class);

                break;

            case R.id.tv_xieyi:
                // RuleActivity receives a page title and a url to show the user agreement.
                Bundle bundle = new Bundle();
                bundle.putString("title", "用户协议");
                bundle.putString("url", "http://www.terms-site.example/terms/#/pages/UserAgreement");
                startActivity(RuleActivity.class,bundle);
                break;
            case R.id.tv_yinsi:
                Bundle yinsi = new Bundle();
                yinsi.putString("title", "隐私政策");
                yinsi.putString("url", "http://www.terms-site.example/terms/#/pages/protocol");
                startActivity(RuleActivity.class, yinsi);
                break;

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        /** 取消倒计时 */
        if (mCountDownTimeUtil != null) {
            // Stops the countdown so it does not keep updating tvObtaincord after the activity is
            // destroyed.
            mCountDownTimeUtil.cancel();
        }
    }

    /**
     * 申请权限
     */
    public void Permission() {
        // Requests camera, storage and both location permissions in one call, with
        // PermissionInterceptor handling the request; the granted callback does nothing.
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Permission.CAMERA)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** 获取短信验证码 */
    private void getSendSmsParam() {
        // smsType 1 is the value this screen sends for a login code; the phone text goes in
        // unchanged.
        SendModel model = new SendModel();
        model.setMobile(etPhone.getText().toString());
        model.setSmsType(1);
        String json = new GsonUtil().generateGson().toJson(model);
        // Only the outcome is reported with a toast; the code itself is typed by the user into
        // etCord.
        new ApiDataHelper().getSendSmsParam(json, new mySubscriber<Object>(LoginActivity.this, false) {
            @Override
            public void onSuccess(Object data) {
                toast("发送成功");
            }

            @Override
            public void onError(String meg) {
                toast(meg);
            }

            @Override
            public void onCancelProgress() {
            }
        });
    }


    /**
     * 密码登录
     */
    private void getLogin() {
        //密码登录
        LoginModel model = new LoginModel();
        // The phone number is sent as the username, and methodType "1" marks a password login.
        model.setUsername(etPhone.getText().toString());
        model.setPassword(etPassword.getText().toString());
        model.setMethodType("1");
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().getLogin(json, new mySubscriber<RegisterBean>(LoginActivity.this, true) {
            @Override
            public void onSuccess(RegisterBean mRegisterBean) {
                // The token is kept in memory for later calls and in SpUtils so it survives a
                // restart; login is not finished until userInfo succeeds.
                Globle.Token = mRegisterBean.getAccess_token();
                SpUtils.encode("token", Globle.Token);

                userInfo();
            }

            @Override
            public void onError(String meg) {
                toast(meg);
            }

            @Override
            public void onCancelProgress() {

            }
        });

    }

    /**
     * 验证码登录
     */
    private void getSmsLogin() {
        //验证码登录
        LoginModel model = new LoginModel();
        model.setUsername(etPhone.getText().toString());
        model.setCode(etCord.getText().toString());
        // methodType "2" marks a code login, which sends the code instead of a password but shares
        // the same success path.
        model.setMethodType("2");
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().getLogin(json, new mySubscriber<RegisterBean>(LoginActivity.this, true) {
            @Override
            public void onSuccess(RegisterBean mRegisterBean) {
                Globle.Token = mRegisterBean.getAccess_token();
                SpUtils.encode("token", Globle.Token);
                userInfo();

            }

            @Override
            public void onError(String meg) {
                toast(meg);
            }

            @Override
            public void onCancelProgress() {

            }
        });

    }


    /**
     * 查询当前登录名的信息
     */
    private void userInfo() {
        new ApiDataHelper().userInfo(new mySubscriber<UserInfoBean>(LoginActivity.this, false) {
            @Override
            public void onSuccess(UserInfoBean info) {
                // The fetched user is cached globally before MainActivity opens, and finish
                // removes this screen so back does not return to it.
                Globle.userInfo = info;
                toast("登录成功");
                startActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onError(String meg) {
                // If the profile fetch fails, the persisted token is blanked so a half-finished
                // login is not kept on disk.
                SpUtils.encode("token", "");
                toast(meg);
            }

            @Override
            public void onCancelProgress() {

            }
        });


    }


    /**
     * True only during the two seconds after the first back press.
     */
    private Boolean isExit = false;
    /**
     * Receives the delayed message posted by exit() and closes the double-press window.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed here, so the default finish never happens; returning false just
        // skips the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // First press sets isExit and posts a reset after 2000 ms. A second press at 1.5 s finds
        // isExit true and exits, while a press at 2.5 s starts the cycle again.
        if (!isExit) {
            isExit = true;
            toast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {

            // Sends the user to the home screen first, then System.exit ends the whole process
            // rather than just this activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

    @NonNull
    private SpannableString getClickableSpan() {
        // 需要显示的字符串
        String target = "登录注册即代表您已同意《AndroidApp隐私政策》";
        // Builds the dialog message with the bracketed policy title made clickable and blue.
        SpannableString spanString = new SpannableString(target);
        // 设置高亮样式一
        ClickableSpan clickableSpan = new ClickableSpan() {
            // Tapping the title opens the privacy page the same way the tv_yinsi link does.
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                bundle.putString("url", "http://www.terms-site.example/terms/#/pages/protocol");
                startActivity(RuleActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the link text free of the default underline; the colour comes from the
                // separate span.
                ds.setUnderlineText(false);
            }
        };
        // Characters 0–10 are the 11-character lead-in, so index 11 is the opening bracket and 27
        // is the string length. The range therefore covers the bracket, the 10-letter app name,
        // the four policy characters and the closing bracket, and any change to the text must
        // update both index pairs.
        spanString.setSpan(clickableSpan, 11, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置高亮样式二
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
        // Same range as the clickable span, so the coloured text matches the area that can be
        // tapped.
        spanString.setSpan(colorSpan, 11, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }
}
