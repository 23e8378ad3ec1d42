/*
 * Shows an about screen whose back icon closes the activity and whose setting bar opens the phone
 * dialer with a fixed number. ButterKnife binds both views and sends their clicks to
 * onViewClicked. That method drops a click when ButtonUtils.isFastClick reports it came too soon
 * after the last one for that view id.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.widget.layout.SettingBar;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.img_back_about)
    ImageView mBack;
    @BindView(R.id.sb_about)
    SettingBar about;
    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData() {

    }


    @Override
    public void initView() {

    }

    @OnClick({R.id.img_back_about, R.id.sb_about})
    public void onViewClicked(View view) {
        //如果点击过快，就不执行点击事件
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_about:
                finish();
                break;
            case R.id.sb_about:
                callPhone();
                break;
        }
    }
    /**
     * ACTION_DIAL only fills in the number in the dialer and leaves placing the call to the user.
     */
    public void callPhone(){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:01234567890");
        intent.setData(data);
        startActivity(intent);
    }
}
