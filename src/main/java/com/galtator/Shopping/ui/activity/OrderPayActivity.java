/*
 * Shows the payment screen for one order. initData reads the order number, point cost, price total
 * and available score from the intent extras and renders them as styled HTML. onViewClicked lets
 * the user pick one of four pay rows and stores its index in payType. The pay button sends the
 * number and payType as JSON through ApiDataHelper.orderPay, and the back button posts an Event
 * before finishing.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.event.Event;
import com.galtator.Shopping.event.EventBusUtils;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.model.OrderPayModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.widget.layout.SettingBar;

public class OrderPayActivity extends BaseActivity {
    @BindView(R.id.tv_jf_orpay)
    TextView tvJf;
    @BindView(R.id.sb_jf_orpay)
    SettingBar stJF;
    @BindView(R.id.sb_vx_orpay)
    SettingBar stVX;
    @BindView(R.id.sb_zfb_orpay)
    SettingBar stZFB;
    @BindView(R.id.sb_ysf_orpay)
    SettingBar stYSF;
    /**
     * -1 means nothing is picked yet; the rows set 0 (jf), 1 (vx), 2 (zfb) and 3 (ysf), and the
     * value is sent to the server unchanged.
     */
    private int payType = -1;
    /**
     * These four strings come straight from the extras and are concatenated into HTML unparsed, so
     * a missing extra shows as the text null.
     */
    String number;
    String integra;
    String total;
    String score;

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        number = extras.getString("number");
        integra = extras.getString("integra");
        total = extras.getString("total");
        score = extras.getString("score");
        // Puts the amounts in bold with smaller labels; for example, integra "500" and total
        // "5.00" render as 500积分( ￥5.00 ).
        String text = "<font color=\"#222222\"><b>" + integra + "</b></font><font color=\"#222222\"><small>积分( ￥</small></font><font color=\"#222222\"><b>"+ total +"</b></font><font color=\"#222222\"><small> )</small></font>";
        tvJf.setText(Html.fromHtml(text));
        // Appends the available score in grey to the jf row's label; for example, score "1200"
        // gives 积分支付 (可用积分：1200).
        String text2 = "<font color=\"#222222\">积分支付 </font><font color=\"#999999\"><small>(可用积分：</small></font><font color=\"#999999\"><small>"+ score+"</small></font><font color=\"#999999\"><small>)</small></font>";
        stJF.setLeftText(Html.fromHtml(text2));
    }

    @OnClick({R.id.sb_jf_orpay, R.id.sb_vx_orpay, R.id.sb_zfb_orpay, R.id.sb_ysf_orpay,R.id.tv_orpay, R.id.img_back_orpay})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils.isFastClick flags a rapid repeat for this view id, on top
        // of the listener's own debounce.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Each pick case sets payType and redraws all four right drawables, so exactly one row
            // shows checked; adding an option means touching every case.
            case R.id.sb_jf_orpay:
                payType = 0;
                stJF.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stVX.setRightDrawable(R.drawable.compound_normal_ic);
                stZFB.setRightDrawable(R.drawable.compound_normal_ic);
                stYSF.setRightDrawable(R.drawable.compound_normal_ic);
                break;
            case R.id.sb_vx_orpay:
                payType = 1;
                stVX.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stJF.setRightDrawable(R.drawable.compound_normal_ic);
                stZFB.setRightDrawable(R.drawable.compound_normal_ic);
                stYSF.setRightDrawable(R.drawable.compound_normal_ic);
                break;
            case R.id.sb_zfb_orpay:
                payType = 2;
                stZFB.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stJF.setRightDrawable(R.drawable.compound_normal_ic);
                stVX.setRightDrawable(R.drawable.compound_normal_ic);
                stYSF.setRightDrawable(R.drawable.compound_normal_ic);
                break;
            case R.id.sb_ysf_orpay:
                payType = 3;
                stYSF.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stJF.setRightDrawable(R.drawable.compound_normal_ic);
                stZFB.setRightDrawable(R.drawable.compound_normal_ic);
                stVX.setRightDrawable(R.drawable.compound_normal_ic);
                break;
            case R.id.tv_orpay:
                if (-1 == payType) {
                    toast("请选择支付方式");
                }else {
                    orderPay();
                }
                break;
            case R.id.img_back_orpay:
                // The Event carrying 0 goes out before finish so subscribers learn that the user
                // left payment.
                EventBusUtils.sendEvent(new Event<>(0));
                finish();
                break;
        }
    }

    private void orderPay() {
        OrderPayModel orderPayModel=new OrderPayModel(number,payType);
        String s=new GsonUtil().generateGson().toJson(orderPayModel);
        new ApiDataHelper().orderPay(s, new mySubscriber<Object>(OrderPayActivity.this,true) {
            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String errorMsg) {
                toast(errorMsg);
            }

            @Override
            public void onSuccess(Object t) {
                // Any success closes ConfirmOrderActivity, but only payType 0 moves on to
                // OrderPay1Activity and closes this screen; the other types leave it open.
                ActivityManager.getInstance().finishActivity(ConfirmOrderActivity.class);
                if (payType==0){
                    startActivity(OrderPay1Activity.class);
                    finish();
                }
            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }
}
