/*
 * Shows a result screen with two layouts, llydui and llycuo, and two buttons: back closes it, and
 * the other opens OrderActivity and closes this screen. initView and initData do nothing.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.other.ButtonUtils;

public class OrderPay1Activity extends BaseActivity {

    @BindView(R.id.img_back_orpay1)
    ImageView mback;
    @BindView(R.id.lly_dui_orpay1)
    LinearLayout llydui;
    @BindView(R.id.lly_cuo_orpay1)
    LinearLayout llycuo;
    @BindView(R.id.tv_cdd_orpay1)
    TextView tvCdd;

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay1;
    }

    @OnClick({R.id.img_back_orpay1, R.id.tv_cdd_orpay1})
    public void onViewClicked(View view) {
        // Quick repeat taps on the same id are ignored.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_orpay1:
                finish();
                break;
            // Opens OrderActivity with type 0 and finishes, so back from the order list skips this
            // screen.
            case R.id.tv_cdd_orpay1:
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                startActivity(OrderActivity.class,bundle);
                finish();
                break;
        }
    }
}
