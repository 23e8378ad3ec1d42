/*
 * First step of changing the account phone number. As soon as data loads, it sends an SMS code to
 * the number stored in Globle.userInfo, then checks the typed code with the server. A successful
 * send starts the countdown on the resend label and shows the target number in mNum. The submit
 * label calls validateCode. On success, validateCode opens YzmPhoneActivity, finishes
 * RevisePhoneActivity through ActivityManager and closes this screen, so the user moves on to
 * enter the new number.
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
import com.galtator.Shopping.model.SendModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.CountDownTimeUtil;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;

public class iRevisePhoneActivity extends BaseActivity {
 private CountDownTimeUtil mCountDownTimeUtil;
    @BindView(R.id.tv_num_irephone)
    TextView mNum;
    @BindView(R.id.et_core_irephone)
    EditText mCore;
    @BindView(R.id.tv_cxhq_irephone)
    TextView mCxhq ;
    @BindView(R.id.tv_signin_irephone)
    TextView mSignin ;
    @BindView(R.id.img_back_irephone)
    ImageView mBack ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_irevise_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // The code is requested without any tap. Globle.userInfo and its member info must already
        // be loaded, or the lookup in getSendSmsParam fails.
        getSendSmsParam();
    }

    @OnClick({R.id.img_back_irephone,R.id.tv_cxhq_irephone,R.id.tv_num_irephone,R.id.tv_signin_irephone})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils.isFastClick reports a fast click for this id, before any
        // branch runs.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_cxhq_irephone:
                // Unlike YzmPhoneActivity, only the resend text triggers a new request, because
                // initData already sent the first code.
                if("再次发送".equals(mCxhq.getText().toString())){
                    getSendSmsParam();
                }

                break;
            case R.id.tv_signin_irephone:
                validateCode();
                break;
            case R.id.img_back_irephone:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mCountDownTimeUtil!=null){
            mCountDownTimeUtil.cancel();
        }
    }
    private void getSendSmsParam(){
        SendModel model=new SendModel();
        model.setMobile(Globle.userInfo.getMemberInfo().getPhonenumber());
        model.setSmsType(3);
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().getSendSmsParam(json, new mySubscriber<Object>(this,false) {
            @Override
            public void onSuccess(Object object) {
                mCountDownTimeUtil = new CountDownTimeUtil(mCxhq,true);
                mCountDownTimeUtil.runTimer();
                // mNum changes only after a successful send, so a failed first send leaves its
                // text as the layout set it.
                mNum.setText("验证码已发送到手机号"+ Globle.userInfo.getMemberInfo().getPhonenumber()+ "，请在60内输入");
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
    private void validateCode(){
        CodeModel model=new CodeModel();
        model.setMobile(Globle.userInfo.getMemberInfo().getPhonenumber());
        model.setCode(mCore.getText().toString());
        // Type 0 and the stored number are sent with the typed code, and the server reply alone
        // decides whether the flow moves on.
        model.setType(0);
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().validateCode(json, new mySubscriber<Object>(this,true) {
            @Override
            public void onSuccess(Object object) {
                // The next screen is started before RevisePhoneActivity and this screen are
                // finished.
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
}
