/*
 * Lets a member withdraw points from the balance held in Globle.userInfo. initData preselects
 * withdrawal type "1", shows the balance, and shows an approximate money value computed by
 * AMath.BigDecimal. A text watcher keeps the amount field free of leading zeros and caps it at the
 * balance. The three SettingBars work as a single-choice group: each click sets type and swaps the
 * checked and unchecked drawables. Submitting sends the points and type as Gson JSON through
 * ApiDataHelper.withdraw. Member info must already be loaded, because initData and the watcher
 * dereference it directly.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.WithdrawModel;
import com.galtator.Shopping.other.AMath;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.widget.layout.SettingBar;

public class WithdrawActivity extends BaseActivity {


    @BindView(R.id.tv_balance_withdraw)
    TextView tvBalance;
    @BindView(R.id.tv_money_withdraw)
    TextView tvAMine;
    @BindView(R.id.tv_accumulation_withdraw)
    TextView tvAccumulation;
    @BindView(R.id.img_vip_withdraw)
    TextView vip;


    @BindView(R.id.et_money_withdraw)
    EditText etMoney;
    @BindView(R.id.tv_all_withdraw)
    TextView tbMoneyall;



    @BindView(R.id.sb_vx_withdraw)
    SettingBar stVX;
    @BindView(R.id.sb_zfb_withdraw)
    SettingBar stZFB;
    @BindView(R.id.sb_yhk_withdraw)
    SettingBar stYHK;

    /**
     * Holds the withdrawal type sent with the request: "1", "2" or "0" for whichever of stVX,
     * stZFB or stYHK was tapped last. It is empty until initData sets "1".
     */
    String  type="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                 // Calling setText inside afterTextChanged runs this watcher again, so each pass
                 // removes one leading zero. For example, "007" becomes "07" and then "7".
                 String  money= s.toString();
                 if (money.length()>=1){

                     if (money.substring(0, 1).equals("0")) {
                         etMoney.setText(money.substring(1));
                     }else if (Integer.parseInt(money) > Globle.userInfo.getMemberInfo().getIntegral().intValue()) {
                         etMoney.setText(""+Globle.userInfo.getMemberInfo().getIntegral());
                        }
                  }


            }
        });

    }

    @Override
    protected void initData() {
         // Sets the same initial selection as the sb_vx branch of onViewClicked, so a submit
         // without any tap still sends a type.
         type="1";
         stVX.setRightDrawable(R.drawable.radiobutton_checked_ic);
         stZFB.setRightDrawable(R.drawable.compound_normal_ic);
         stYHK.setRightDrawable(R.drawable.compound_normal_ic);
        tvBalance.setText(""+Globle.userInfo.getMemberInfo().getIntegral());
        // The displayed balance and its approximate money value both come from the same integral
        // value.
        tvAMine.setText("约￥"+AMath.BigDecimal(Globle.userInfo.getMemberInfo().getIntegral()));
    }


    @OnClick({R.id.img_back_withdraw,R.id.tv_withdraw,R.id.img_vip_withdraw,R.id.tv_all_withdraw,
            R.id.sb_vx_withdraw,R.id.sb_zfb_withdraw,R.id.sb_yhk_withdraw,R.id.tv_record_withdraw})
    public void onViewClicked(View view) {
        // Fast repeat taps on the same id are ignored before any branch runs, which keeps a double
        // tap from sending two withdrawals.
        if (ButtonUtils.isFastClick(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_withdraw:
                finish();
                break;
            case R.id.tv_withdraw:
                //提现
                String points = etMoney.getText().toString();
                // Only emptiness is checked here, because the watcher has already removed leading
                // zeros and capped the value at the balance.
                if ("".equals(points)) {
                      toast("输入积分不能为空");
                } else {
                    withdraw(points);
                }
                break;
            case R.id.tv_all_withdraw:
                // Fills in the whole balance; the watcher then sees a value equal to the balance,
                // so no cap is applied.
                etMoney.setText(""+Globle.userInfo.getMemberInfo().getIntegral());
                break;
            case R.id.sb_vx_withdraw:
                // Each selection branch sets type and then marks its own bar checked and the other
                // two unchecked, so exactly one bar looks selected.
                type="1";
                stVX.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stZFB.setRightDrawable(R.drawable.compound_normal_ic);
                stYHK.setRightDrawable(R.drawable.compound_normal_ic);
                break;
            case R.id.sb_zfb_withdraw:
                type="2";
                stZFB.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stVX.setRightDrawable(R.drawable.compound_normal_ic);
                stYHK.setRightDrawable(R.drawable.compound_normal_ic);
                break;
            case R.id.sb_yhk_withdraw:

                type="0";
                stYHK.setRightDrawable(R.drawable.radiobutton_checked_ic);
                stZFB.setRightDrawable(R.drawable.compound_normal_ic);
                stVX.setRightDrawable(R.drawable.compound_normal_ic);


                break;
            case R.id.img_vip_withdraw:
                //提现规则
                Bundle b = new Bundle();
                // RuleActivity receives the page title and address as the "title" and "url"
                // extras.
                b.putString("title","提现规则");
                b.putString("url","http://www.shop.example/terms/#/pages/Withdrawal");
                startActivity(RuleActivity.class,b);
                break;
            case R.id.tv_record_withdraw:
                //提现记录
                startActivity(WithdrawRecordActivity.class);
                break;
        }
    }

    private void withdraw(String points) {

        WithdrawModel withdrawModel= new WithdrawModel();
        // The points go out as the raw text from the field, not as a number.
        withdrawModel.setPoints(points);
        withdrawModel.setWithdrawType(type);
        String json= new GsonUtil().generateGson().toJson(withdrawModel);
        new ApiDataHelper().withdraw(json, new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object data) {
                toast("提现成功");
                // On success only a toast is shown and the screen closes; on error the message is
                // shown and the entered amount is kept.
                finish();

            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
