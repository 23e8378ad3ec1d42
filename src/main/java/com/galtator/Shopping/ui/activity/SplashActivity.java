/*
 * Picks the first screen at launch from the saved login state. A non-empty token saved under
 * "token" is copied into Globle.Token before the member info request starts. The request's
 * callback stores the result in Globle.userInfo and opens the next screen. Every branch that
 * starts a screen also finishes this activity.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.galtator.Shopping.bean.UserInfoBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.other.ToastUtil;

/**
 * 启动页：没有保存的 token 去登录；有 token 就加载会员信息，设置了手势密码的去手势登录，
 * 否则进首页；加载失败去登录。
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = SpUtils.decodeString("token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // finish() does not end onCreate, so this return is what keeps userInfo() from running
            // when there is no token.
            return;
        }
        Globle.Token = token;
        userInfo();
    }

    /**
     * 查询当前登录会员的信息
     */
    private void userInfo() {
        new ApiDataHelper().userInfo(new mySubscriber<UserInfoBean>(SplashActivity.this, false) {
            @Override
            public void onSuccess(UserInfoBean info) {
                Globle.userInfo = info;
                if (!TextUtils.isEmpty(info.getMemberInfo().getGesturePassword())) {
                    Intent intent = new Intent(SplashActivity.this, GestureLoginActivity.class);
                    intent.putExtra("isLogin", "login");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                }
                // Finishing after starting the next screen takes the splash off the back stack, so
                // going back from that screen does not land here again.
                finish();
            }

            @Override
            public void onError(String meg) {
                ToastUtil.showToast(SplashActivity.this, meg);
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }

            // Left empty: the screen only moves on from onSuccess or onError.
            @Override
            public void onCancelProgress() {

            }
        });
    }
}
