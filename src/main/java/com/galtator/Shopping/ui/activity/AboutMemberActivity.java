/*
 * Shows a member information screen whose only behavior is a back icon that closes it. The click
 * listener is set in initData, which needs mBack to be bound before that call.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;

public class AboutMemberActivity extends BaseActivity {

    @BindView(R.id.img_back_abmember)
    ImageView mBack;


    @Override
    protected void initData() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_member;
    }
}
