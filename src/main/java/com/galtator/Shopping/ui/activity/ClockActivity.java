/*
 * Sign-in screen. On load it fetches the sign-in summary and shows the total as two digits, the
 * points earned, the member sign list in a five-column grid and whether today is signed. The sign
 * button posts a sign-in and then reloads the summary, whether it succeeded or not. The rules link
 * opens RuleActivity with a title and a page address. The grid adapter is created before the first
 * fetch because the response handler writes into it.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.UserSignBean;
import com.galtator.Shopping.bean.UserSignDotBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.ClockAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class ClockActivity extends BaseActivity {
    @BindView(R.id.img_back_clock)
    ImageView mBack;
    @BindView(R.id.tv_num1_clcok)
    TextView mNum1;
    @BindView(R.id.tv_num2_clcok)
    TextView mNum2;
    @BindView(R.id.tv_sy_clock)
    TextView msy;
    @BindView(R.id.img_vip_mine)
    TextView vip;
    @BindView(R.id.tv_signin_clock)
    TextView msign;
    @BindView(R.id.recycler_clock)
    WrapRecyclerView mRecycler;

    ClockAdapter mAdapter;

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // The adapter must exist first, since userSignDot's onSuccess calls mAdapter.setData.
        adapter();
        userSignDot();
    }

    private void adapter(){
        // Each row holds five sign entries.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,5);
        mRecycler.setLayoutManager(gridLayoutManager);
        mAdapter = new ClockAdapter(this);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock;
    }

    @OnClick({R.id.img_back_clock, R.id.tv_signin_clock,R.id.img_vip_mine})
    public void onViewClicked(View view) {
        // Repeated quick taps on the same view id are ignored.
        if (ButtonUtils.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_signin_clock:
                userSign();
                break;
            case R.id.img_back_clock:
                finish();
                break;
            case R.id.img_vip_mine:
                Bundle bundle = new Bundle();
                // RuleActivity receives the page title and address as extras under the keys
                // "title" and "url".
                bundle.putString("title","签到规则");
                bundle.putString("url", "http://www.shop.example/terms/#/pages/Hierarchy");
                startActivity(RuleActivity.class,bundle);
                break;
        }
    }

    private void userSignDot(){
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.userSignDot(new mySubscriber<UserSignDotBean>(this,false) {
            @Override
            public void onSuccess(UserSignDotBean userSignDotBean) {
                String totalSign = userSignDotBean.getTotalSign();
                char[] charArray = totalSign.toCharArray();
                // The total is split into two digit views. For example, "7" shows as 0 and 7, and
                // "12" shows as 1 and 2. An empty total, or one of three or more characters,
                // leaves both views unchanged.
                if (1 == charArray.length) {
                    mNum1.setText("" + "0");
                    mNum2.setText("" + charArray[0]);
                }else if(2 == charArray.length){
                    mNum1.setText("" + charArray[0]);
                    mNum2.setText("" + charArray[1]);
                }
                msy.setText("当前我的收益：" + userSignDotBean.getTotalPoints() + "积分");
                mAdapter.setData(userSignDotBean.getMemberSigns());
                // Only a signed day grays out the button and makes it unclickable. Nothing here
                // turns it back on.
                if (userSignDotBean.getTodaySign()) {
                    msign.setText("已签到");
                    msign.setBackground(getDrawable(R.drawable.corners25_gray));
                    msign.setClickable(false);
                }
            }

            @Override
            public void onError(String error) {
                toast(error);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void userSign(){
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.userSign(new mySubscriber<UserSignBean>(this,true) {
            @Override
            public void onSuccess(UserSignBean userSignBean) {
                toast("签到成功");
                // Reloading after success refreshes the digits and points, and grays out the
                // button through the todaySign check.
                userSignDot();
            }

            @Override
            public void onError(String error) {
                toast(error);
                // Reloads today's state: the button turns gray only if the server has today signed,
                // so a failed sign-in can be tried again.
                userSignDot();
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
