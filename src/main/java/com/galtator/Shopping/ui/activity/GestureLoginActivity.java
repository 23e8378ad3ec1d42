/*
 * A lock-pattern screen that either logs the user in or, in "edit" mode, checks the current
 * pattern before a new one is created. The "isLogin" extra picks the mode, which sets the title,
 * the forget button, where back goes and where success leads. A finished stroke becomes a string
 * of cell indexes that is sent to GestureLoginPresenter. The presenter answers through
 * validateGesturesSuccess or onError, and both go through updateStatus. In "login" mode the
 * hardware back key must be pressed twice within two seconds to leave the app.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.galtator.Shopping.R;
import com.galtator.Shopping.mvp.contract.GestureLoginContract;
import com.galtator.Shopping.mvp.model.GestureLoginModel;
import com.galtator.Shopping.mvp.presenter.GestureLoginPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.widget.view.LockPatternView;

import java.util.List;

//手势登录
public class GestureLoginActivity extends AppCompatActivity implements GestureLoginContract.View{
    private static final String TAG = "LoginGestureActivity";
    /**
     * Milliseconds an error pattern stays on screen before postClearPatternRunnable clears it.
     */
    private static final long DELAYTIME = 600L;

    @BindView(R.id.img_back_logesture)
    ImageView mBack;
    @BindView(R.id.tv_title_logesture)
    TextView mTitle;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.forgetGestureBtn)
    Button forgetGestureBtn;

    /**
     * Read once in init from the "isLogin" extra. "edit" means verify-then-change, and only
     * "login" turns on double-back exit. Any value other than "edit", null included, gets the
     * login title, the forget button, back to LoginActivity and success to MainActivity.
     */
    String isLogin;
    private GestureLoginPresenter gestureLoginPresenter;
    private String gesturePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        // Binding has to come before init(), because init writes to mTitle, forgetGestureBtn and
        // lockPatternView.
        ButterKnife.bind(this);
        init();
        // In edit mode back just closes this screen. Otherwise it reopens LoginActivity before
        // finishing, so the user still has a way to log in.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("edit".equals(isLogin)){
                    finish();
                }else {
                    Intent intent = new Intent();
                    intent.setClass(GestureLoginActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }


    private void init(){
        gestureLoginPresenter = new GestureLoginPresenter(this,new GestureLoginModel());
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The activity must be started with an extras bundle; getExtras returns null when there
        // are none, and this call would then throw.
        isLogin = bundle.getString("isLogin");
        if ("edit".equals(isLogin)){
            mTitle.setText("手势修改");
            forgetGestureBtn.setVisibility(View.GONE);
        }else {
            mTitle.setText("手势登录");
            forgetGestureBtn.setVisibility(View.VISIBLE);
        }
        // The listener is attached before the reset to DEFAULT so that every stroke reaches the
        // presenter.
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT);

    }

    //更新状态
    private void updateStatus(Status status) {

        messageTv.setText(status.strId);
        messageTv.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
        case DEFAULT:
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            break;

        case ERROR:
            lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
            // The red pattern clears itself after DELAYTIME unless a new stroke starts first,
            // because onPatternStart cancels the pending clear.
            lockPatternView.postClearPatternRunnable(DELAYTIME);
            break;

        case CORRECT:
            lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
            // The pattern is shown as normal, not highlighted, and navigation happens at once.
            loginGestureSuccess();
            break;
        }
    }


    /**
     * Pairs each screen state with the message string resource and text colour resource that
     * updateStatus applies.
     */
    private enum Status {

        //默认的状态
        DEFAULT(R.string.gesture_default, R.color.font_grayC),

        //密码错误
        ERROR(R.string.gesture_error, R.color.font_gray6),

        //密码正确
        CORRECT(R.string.gesture_correct, R.color.font_green);


        private int strId;
        private int colorId;

        Status(int strId, int colorId) {
            this.strId = strId;
            this.colorId = colorId;
        }
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            // Cancels a clear still pending from an earlier error, so it cannot wipe out the
            // stroke now being drawn.
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {

            if (pattern != null){

                // Cell indexes are joined in drawing order. For example, cells 0, 4 and 8 give
                // "048". A null pattern sends nothing.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < pattern.size(); i++) {
                    LockPatternView.Cell point = pattern.get(i);
                    builder.append(point.getIndex());
                }
                // The answer comes back asynchronously through validateGesturesSuccess or onError.
                gestureLoginPresenter.validateGestures(builder.toString());
            }

        }

    };
    //手势登录成功
    private void loginGestureSuccess() {
        if ("edit".equals(isLogin)){
            //跳转到创建手势
            startActivity(new Intent(this,CreateGestureActivity.class));
            finish();
        }else {
            //跳转主页面
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }

   @OnClick(R.id.forgetGestureBtn)
   void forgetGesturePasswrod (){
        //跳转登录页
        startActivity(new Intent(this, LoginActivity.class));
        finish();
   }

    @Override
    public void validateGesturesSuccess(ResponseBean responseBean) {
        updateStatus(Status.CORRECT);
    }

    @Override
    public void onError(String msg) {
        // 文本提示立刻显示
        updateStatus(Status.ERROR);
    }

    /**
     * Stays true for two seconds after the first back press; mHandler resets it.
     */
    private Boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false after exit() keeps the system's own back handling from running.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && ("login".equals(isLogin))) {
            //双击退出
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Gets the delayed message that exit() posts and ends the two-second window for a second back
     * press.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    public void exit() {
        if (!isExit) {
            // The first press arms the window. A second press while isExit is still true opens the
            // home screen and ends the process with System.exit(0).
            isExit = true;
            ToastUtils.show("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            //回到Home界面
            Intent intent= new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }
}
