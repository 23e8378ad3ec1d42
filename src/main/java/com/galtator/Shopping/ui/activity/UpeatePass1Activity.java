/*
 * First step of changing the password. It asks the server to send a code to an 11-digit phone
 * number, then passes the phone and the typed code in a Bundle to UpeatePass2Activity and closes.
 * After a successful send, a CountDownTimeUtil driving the resend label is created and kept in
 * mCountDownTimeUtil, and onDestroy cancels it. Clicks from the three bound views all reach
 * onViewClicked through the binding class.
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
import com.galtator.Shopping.model.SendModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.CountDownTimeUtil;
import com.galtator.Shopping.other.GsonUtil;

//修改密码1
public class UpeatePass1Activity extends BaseActivity {

    @BindView(R.id.et_phone_upeatpass1)
    EditText etPhone;
    @BindView(R.id.et_cord_upeatpass1)
    EditText etCord;
    @BindView(R.id.tv_cxhq_upeatpass1)
    TextView tvcxhq;
    @BindView(R.id.tv_signin_upeatpass1)
    TextView tvSignin;
    @BindView(R.id.img_back_upeatpass1)
    ImageView mBack;
    /**
     * Null until the first successful send; each later successful send replaces it with a new
     * timer.
     */
    private CountDownTimeUtil mCountDownTimeUtil;

    @OnClick({R.id.img_back_upeatpass1, R.id.tv_cxhq_upeatpass1, R.id.tv_signin_upeatpass1})
    public void onViewClicked(View view) {
        // ButtonUtils decides, per view id, whether this click came too soon; if so, the click is
        // dropped.
        if (ButtonUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back_upeatpass1:
                finish();
                break;
            case R.id.tv_cxhq_upeatpass1:
                // Only the length is checked, so for example 10 or 12 characters are refused
                // before any request is made.
                if (etPhone.getText().length() != 11) {
                    toast("请先填写正确手机号码");
                    return;
                }
                // The request is sent only when the label shows one of these two texts; with any
                // other text on the label, the tap does nothing.
                if ("获取验证码".equals(tvcxhq.getText().toString()) || "再次发送".equals(tvcxhq.getText().toString()))
                    getSendSmsParam();
                break;
            case R.id.tv_signin_upeatpass1:
                // No trimming is done here, so a field holding only spaces passes and is forwarded
                // exactly as typed.
                if ("".equals(etPhone.getText().toString())) {
                    toast("请填写手机号");
                    return;
                }
                if ("".equals(etCord.getText().toString())) {
                    toast("请填写验证码");
                    return;
                }
                Bundle bundle = new Bundle();
                // The keys "phone" and "code" must match the keys read in
                // UpeatePass2Activity.initData.
                bundle.putString("phone", etPhone.getText().toString());
                bundle.putString("code", etCord.getText().toString());
                startActivity(UpeatePass2Activity.class, bundle);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upeate_pass1;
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
        // The null check covers leaving the screen before any code was sent.
        if (mCountDownTimeUtil != null)
            mCountDownTimeUtil.cancel();
    }

    private void getSendSmsParam() {
        SendModel model = new SendModel();
        model.setMobile(etPhone.getText().toString());
        // The model is serialized to JSON through GsonUtil, and smsType is fixed at 2 for this
        // screen.
        model.setSmsType(2);
        String s = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().getSendSmsParam(s, new mySubscriber<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                mCountDownTimeUtil = new CountDownTimeUtil(tvcxhq, true);
                mCountDownTimeUtil.runTimer();
                toast("发送成功");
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
