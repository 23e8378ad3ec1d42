/*
 * Shows the message settings screen from activity_message_set, binding a back image and four
 * SwitchButton views. initData only wires the back image, which closes the screen with finish.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.widget.view.SwitchButton;

// 消息设置
public class MessageSetActivity extends BaseActivity {

    @BindView(R.id.img_back_mset)
    ImageView mback;
    @BindView(R.id.switch_all_mset)
    SwitchButton switchall;
    @BindView(R.id.switch_ps_mset)
    SwitchButton switchps;
    @BindView(R.id.switch_zh_mset)
    SwitchButton switchzh;
    @BindView(R.id.switch_fw_mset)
    SwitchButton switchfw;

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // A plain listener is set here instead of an @OnClick handler, so no ButtonUtils
        // fast-click check applies to this tap.
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_set;
    }
}
