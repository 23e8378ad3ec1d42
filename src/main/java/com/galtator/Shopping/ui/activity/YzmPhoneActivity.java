/*
 * Screen where the user types a new phone number, requests an SMS code for it and then submits the
 * number and code together. Taps arrive through onViewClicked. The code label checks the number's
 * length and its own text before calling getSendSmsParam, the submit label calls resetMobile, and
 * the back image closes the screen. A successful send starts a CountDownTimeUtil on the code
 * label, and onDestroy cancels it.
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
import com.galtator.Shopping.model.CodeModel;
import com.galtator.Shopping.model.SendModel;
import com.galtator.Shopping.other.CountDownTimeUtil;
import com.galtator.Shopping.other.GsonUtil;

/**
 * @Desc : 修改新手机号的验证码
 */
public class YzmPhoneActivity extends BaseActivity {

private CountDownTimeUtil mCountDownTimeUtil;
    @BindView(R.id.et_phone_yzm)
    EditText etphone;
    @BindView(R.id.et_core_yzm)
    EditText etCore;
    @BindView(R.id.tv_cxhq_yzm)
    TextView mCxhq ;
    @BindView(R.id.tv_signin_yzm)
    TextView tvSignin ;
    @BindView(R.id.img_back_yzm)
    ImageView mBack ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_yzm_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }
    @OnClick({R.id.tv_cxhq_yzm,R.id.tv_signin_yzm,R.id.img_back_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cxhq_yzm:
                // Only the length is checked here, not the content. An empty field (length 0) or a
                // 12-character entry stops with a toast and sends nothing.
                if(etphone.getText().length() != 11){
                    toast("请先填写正确手机号码");
                    return;
                }
                // The request runs only while the label reads one of these two texts, so any other
                // text on it suppresses the request.
                if("获取验证码".equals(mCxhq.getText().toString()) || "再次发送".equals(mCxhq.getText().toString()))
                {
                    getSendSmsParam();
                }
                break;
            case R.id.tv_signin_yzm:
                // Submission does not depend on a code having been sent first; the server's reply
                // decides the outcome.
                resetMobile();
                break;
            case R.id.img_back_yzm:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a send has succeeded, so it may still be null here.
        if(mCountDownTimeUtil!=null){
            mCountDownTimeUtil.cancel();
        }
    }
    private void resetMobile(){
        CodeModel model=new CodeModel();
        model.setNewPhonenumber(etphone.getText().toString());
        model.setCode(etCore.getText().toString());
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().resetMobile(json, new mySubscriber<Object>(this,true) {
            @Override
            public void onSuccess(Object object) {
                // On success the screen closes. On error the server message is shown and the
                // screen stays open.
                toast("修改成功");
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
    private void getSendSmsParam() {
        SendModel model = new SendModel();
        model.setMobile(etphone.getText().toString());
        // Both this screen and iRevisePhoneActivity request SMS type 3, but here the mobile number
        // comes from the input field rather than the stored user info.
        model.setSmsType(3);
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().getSendSmsParam(json, new mySubscriber<Object>(this, false) {
            @Override
            public void onSuccess(Object object) {
                // A new timer is created on each successful send, bound to the code label.
                mCountDownTimeUtil = new CountDownTimeUtil(mCxhq, true);
                mCountDownTimeUtil.runTimer();
                toast("发送成功");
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

}
