/*
 * Lets the user change their nickname. Tapping the save text view hides the keyboard and rejects
 * an empty field with a toast; otherwise setUserInfo sends the new name to the server. On success
 * the screen closes, and on error the message from the request is shown as a toast.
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
import com.galtator.Shopping.model.UpteadUserBean;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;

//昵称
public class NicknameActivity extends BaseActivity {

    @BindView(R.id.img_back_nickname)
    ImageView mBack;
    @BindView(R.id.et_nc_nickname)
    EditText mNc;
    @BindView(R.id.tv_num_nickname)
    TextView mNum;
    @BindView(R.id.tv_signin_nickname)
    TextView mSignin;

    @OnClick({R.id.img_back_nickname, R.id.tv_signin_nickname})
    public void onViewClicked(View view) {
        // Ignores the click when ButtonUtils.isFastClick reports true for this id.
        if (ButtonUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back_nickname:
                finish();
                break;
            case R.id.tv_signin_nickname:
                hideKeyboard(mNc);
                // Only the exact empty string is rejected, so a name of three spaces counts as
                // non-empty and is sent as it is.
                if ("".equals(mNc.getText().toString())) {
                    toast("请输入昵称");
                } else {
                    setUserInfo();
                }
                break;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }

    public void setUserInfo() {
        UpteadUserBean upteadUserBean = new UpteadUserBean();
        upteadUserBean.setNickName(mNc.getText().toString());
        // The bean holds only the nickname and is turned into a JSON string, which becomes the
        // request body.
        String body = new GsonUtil().generateGson().toJson(upteadUserBean);
        new ApiDataHelper().setUserInfo(body, new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                NicknameActivity.this.finish();
            }

            @Override
            public void onError(String error) {
                NicknameActivity.this.toast(error);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

}
