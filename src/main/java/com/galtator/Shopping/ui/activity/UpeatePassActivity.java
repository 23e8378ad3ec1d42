/*
 * Lets a user change a password by typing the old one and the new one twice. Every click goes
 * through onViewClicked. It first drops fast repeat taps, then closes the screen, opens
 * UpeatePass1Activity, or validates the input and submits it. Validation copies the three inputs
 * into pass1 to pass3, and updatePwd reads those fields to build an UpdatepwdModel. updatePwd
 * serialises the model with Gson and sends it through ApiDataHelper.updatePwd. On success the
 * screen closes. On error the server message is shown and the screen stays open.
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
import com.galtator.Shopping.model.UpdatepwdModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;

public class UpeatePassActivity extends BaseActivity {


    @BindView(R.id.img_back_upeatpass)
    ImageView mBack;
    @BindView(R.id.et_old_upeatpass)
    EditText etOld;
    @BindView(R.id.et_new_upeatpass)
    EditText etnew;
    @BindView(R.id.et_new2_upeatpass)
    EditText etnew2;
    @BindView(R.id.tv_signin_upeatpass)
    TextView tvSignin;
    @BindView(R.id.tv_wjmm_upeatpass)
    TextView tvWjmm;
    /**
     * Set by the submit branch of onViewClicked just before updatePwd runs, and updatePwd reads
     * them back, so that order must be kept.
     */
    String pass1, pass2, pass3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upeate_pass;
    }

    @Override
    public void initView() {


    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.img_back_upeatpass, R.id.tv_signin_upeatpass,R.id.tv_wjmm_upeatpass})
    public void onViewClicked(View view) {
        // The check is keyed by view id, so a quick second tap on the same control returns before
        // any branch runs.
        if (ButtonUtils.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_upeatpass:
                finish();
                break;
            case R.id.tv_signin_upeatpass:

                pass1 = etOld.getText().toString();
                pass2 = etnew.getText().toString();
                pass3 = etnew2.getText().toString();
                // The checks run in order and only the first failing one is shown. For example,
                // old "a1", new "a1", repeat "b2" reports the same-as-old message, not the
                // mismatch.
                if ("".equals(pass1) || "".equals(pass2) || "".equals(pass3)) {
                    toast("密码不能为空");
                } else if (pass1.equals(pass2)) {
                    toast("新旧密码不能相同");
                } else if (!pass2.equals(pass3)) {
                    toast("新密码不一致");
                } else {
                    updatePwd();
                }

                break;
            case R.id.tv_wjmm_upeatpass:
                startActivity(UpeatePass1Activity.class);
                break;
        }
    }

    private void updatePwd() {

        // The repeated new password is sent as well, with a fixed 0 as the last constructor
        // argument.
        UpdatepwdModel updatepwdModel = new UpdatepwdModel(pass1, pass2, pass3, 0);
        String json = new GsonUtil().generateGson().toJson(updatepwdModel);
        new ApiDataHelper().updatePwd(json, new mySubscriber<Object>(this, false) {
            @Override
            public void onSuccess(Object data) {
                toast("修改成功");
                // Finishes any instances of this class tracked by ActivityManager, then finishes
                // this one directly.
                ActivityManager.getInstance().finishActivity(UpeatePassActivity.class);
                finish();
            }

            @Override
            public void onError(String msg) {
                // Shows the subscriber's message and leaves the inputs in place so the user can
                // correct them and submit again.
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
