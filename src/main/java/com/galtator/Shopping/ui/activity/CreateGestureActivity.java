package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.widget.view.LockPatternIndicator;
import com.galtator.Shopping.widget.view.LockPatternView;

import java.util.List;

//创建手势密码
public class CreateGestureActivity extends BaseActivity {
    /**
     * How long, in milliseconds, a mismatching second pattern stays shown in the error state.
     */
    private static final long DELAYTIME = 600L;

    @BindView(R.id.img_back_crgesture)
    ImageView mBack;
    @BindView(R.id.lockPatterIndicator)
    LockPatternIndicator lockPatternIndicator;
    @BindView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @BindView(R.id.resetBtn)
    Button resetBtn;
    @BindView(R.id.messageTv)
    TextView messageTv;

    /**
     * The first drawing as its cell indexes in drawing order (e.g. "048"), or null until it is
     * drawn.
     */
    private String mChosenPattern;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_gesture;
    }

    @Override
    public void initView() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        lockPatternView.setOnPatternListener(patternListener);
        updateStatus(Status.DEFAULT, null);
    }

    /**
     * Each state pairs a message with a text colour resource, both read by updateStatus.
     */
    private enum Status {

        //默认的状态
        DEFAULT("请绘制手势密码", R.color.font_grayC),

        //第一次绘制完成，等待确认
        CORRECT("请再次绘制手势密码", R.color.font_grayC),

        //两次绘制不一致
        CONFIRMERROR("与上次绘制不一致，请重新绘制", R.color.font_gray6),

        //两次绘制一致
        CONFIRMCORRECT("手势密码设置成功", R.color.font_green);

        private String str;
        private int colorId;

        Status(String str, int colorId) {
            this.str = str;
            this.colorId = colorId;
        }
    }

    private void updateStatus(Status status, List<LockPatternView.Cell> pattern) {
        messageTv.setText(status.str);
        messageTv.setTextColor(getResources().getColor(status.colorId));

        switch (status) {
            case DEFAULT:
                lockPatternView.clearPattern();
                break;

            case CORRECT:
                // The indicator keeps the first drawing in view while the board clears for the
                // confirmation.
                lockPatternIndicator.setIndicator(pattern);
                lockPatternView.clearPattern();
                break;

            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The first drawing stays chosen; the user tries the confirmation again.
                lockPatternView.postClearPatternRunnable(DELAYTIME);
                break;

            case CONFIRMCORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                setLockPatternSuccess();
                break;
        }
    }

    private LockPatternView.OnPatternListener patternListener = new LockPatternView.OnPatternListener() {

        @Override
        public void onPatternStart() {
            lockPatternView.removePostClearPatternRunnable();
        }

        @Override
        public void onPatternComplete(List<LockPatternView.Cell> pattern) {
            if (pattern == null) return;
            // Encoded as GestureLoginActivity does: the cell indexes joined in drawing order.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < pattern.size(); i++) {
                builder.append(pattern.get(i).getIndex());
            }
            if (mChosenPattern == null) {
                mChosenPattern = builder.toString();
                updateStatus(Status.CORRECT, pattern);
            } else if (mChosenPattern.equals(builder.toString())) {
                updateStatus(Status.CONFIRMCORRECT, pattern);
            } else {
                updateStatus(Status.CONFIRMERROR, pattern);
            }
        }
    };

    /**
     * Hands the new pattern to GestureActivity, whose receiver saves it on the server, and
     * closes this screen.
     */
    private void setLockPatternSuccess() {
        Intent intent = new Intent("com.galtator.Shopping.gesture");
        intent.putExtra("result", mChosenPattern);
        // GestureActivity registers its receiver as not exported, so the broadcast stays in
        // this app.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

    //重新设置
    @OnClick(R.id.resetBtn)
    void resetLockPattern() {
        mChosenPattern = null;
        lockPatternIndicator.setIndicator(null);
        lockPatternView.removePostClearPatternRunnable();
        updateStatus(Status.DEFAULT, null);
    }
}
