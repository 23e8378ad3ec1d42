/*
 * On start, the switch mirrors the member record in Globle.userInfo. After that it changes only
 * when the server accepts a value sent by gestures. Clearing happens straight from the switch row.
 * Setting takes two steps: CreateGestureActivity first, then the receiver, which passes the
 * broadcast's result string to gestures. The receiver is registered in initData and unregistered
 * in onDestroy.
 */
package com.galtator.Shopping.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.widget.layout.SettingBar;
import com.galtator.Shopping.widget.view.SwitchButton;

/**
 * Manages the gesture password switch: it shows whether a password is set, clears it on the
 * server, or opens CreateGestureActivity; a value delivered by the "com.galtator.Shopping.gesture"
 * broadcast is then saved.
 */
public class GestureActivity extends BaseActivity {

    @BindView(R.id.img_back_gesture)
    ImageView mBack;
    /**
     * mNc is the row beside the switch; clicking either one runs the same branch in onViewClicked.
     */
    @BindView(R.id.sb_ssdl_gesture)
    SettingBar mNc;
    @BindView(R.id.switch_ssdl_gesture)
    SwitchButton mSwitch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // A null or empty password counts as not set, so the switch starts off.
        if (Globle.userInfo.getMemberInfo().getGesturePassword() != null && !"".equals(Globle.userInfo.getMemberInfo().getGesturePassword())) {
            mSwitch.setChecked(true);
        } else {
            mSwitch.setChecked(false);
        }

        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction("com.galtator.Shopping.gesture");
        // The receiver is registered as not exported, so only this app's broadcasts reach it (below
        // Android 13 through the app's own signature permission).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this relies on initData having run.
        unregisterReceiver(broadcastReceiver);
    }

    @OnClick({R.id.img_back_gesture, R.id.sb_ssdl_gesture, R.id.switch_ssdl_gesture, R.id.sb_ssma_gesture})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_gesture:
                finish();
                break;
            case R.id.sb_ssdl_gesture:
            case R.id.switch_ssdl_gesture:
                // The switch's checked state, read at click time, picks the action: on means clear
                // the password, off means start creating one.
                if (mSwitch.isChecked()){
                //清空手势密码
                    gestures("");
                }else {
                    //创建手势密码
                    startActivity(CreateGestureActivity.class);
                }
                break;
            case R.id.sb_ssma_gesture:
                //修改手势密码
                Bundle bundle = new Bundle();
                bundle.putString("isLogin", "edit");
                startActivity(GestureLoginActivity.class, bundle);
                break;
        }
    }

    //设置或清空手势密码
    private void gestures(String number) {
        // The request body is a one-field JSON object; the clear path sends an empty number, which
        // gives a gesturePassword of "".
        String gesturePassword = "{\"gesturePassword\":\"" + number + "\"}";

        new ApiDataHelper().gestures(gesturePassword, new mySubscriber<Object>(GestureActivity.this, true) {
            @Override
            public void onSuccess(Object s) {
                // The switch follows what was sent only after success: "" turns it off and any
                // other value turns it on. On error the switch keeps its state and the message is
                // shown.
                if ("".equals(number)){
                mSwitch.setChecked(false);
                }else {
                    mSwitch.setChecked(true);
                }

            }

            @Override
            public void onError(String err) {
                toast(err);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

     BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

         @Override
         public void onReceive(Context context, Intent intent) {

             // The filter holds only this action, so getAction() is non-null here.
             if (intent.getAction().equals("com.galtator.Shopping.gesture")) {
                 runOnUiThread(new Runnable() {

                     @Override
                     public void run() {
                         // The result extra becomes the value sent to the server as the new
                         // gesture password.
                         String result = intent.getStringExtra("result");
                         gestures(result);
                     }
                 });
             }
         }

     };
}
