/*
 * Shows the signed-in member's phone number and offers two ways on: a bottom dialog whose callback
 * opens PasswordActivity, or a direct switch to iRevisePhoneActivity. All three bound views share
 * onViewClicked, which drops fast repeat clicks first.
 */
package com.galtator.Shopping.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.dialog.BotPassDialog;

public class RevisePhoneActivity extends BaseActivity {

    @BindView(R.id.img_back_rephone)
    ImageView mBack;
    @BindView(R.id.et_nc_rephone)
    TextView mNc;
    @BindView(R.id.tv_qita_rephone)
    TextView mQita;
    @BindView(R.id.tv_signin_rephone)
    TextView mSignin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_revise_phone;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // Reads Globle.userInfo with no null check, so the user info and its member info must be
        // loaded before this screen opens.
        mNc.setText(Globle.userInfo.getMemberInfo().getPhonenumber());
    }

    @OnClick({R.id.img_back_rephone, R.id.tv_qita_rephone, R.id.tv_signin_rephone})
    public void onViewClicked(View view) {
        // Fast repeats that ButtonUtils.isFastClick reports for the same id are ignored before the
        // switch.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_rephone:
                //返回
                finish();
                break;
            case R.id.tv_qita_rephone://其他登录方式
                // The dialog is built with bottom gravity and the bottom animation style; only its
                // onClean callback leads anywhere, to PasswordActivity.
                new BotPassDialog.Builder(this)
                        .setListener(new BotPassDialog.OnListener() {
                            @Override
                            public void onClean() {
                                startActivity(PasswordActivity.class);
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;
            case R.id.tv_signin_rephone://修改手机号
                startActivity(iRevisePhoneActivity.class);
                break;
        }
    }
}
