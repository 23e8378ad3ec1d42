/*
 * Shows one order's details: it reads the order number and status code from the launch extras,
 * sets which panels, title and action label are visible for that status, then requests the order
 * from ApiDataHelper and fills the item and logistics lists, totals and labels from the reply.
 * Status also decides what the shared action button does: cancel for 2 or 3, reorder for 5 or 8. A
 * pending order (status 1) with a positive timeout gets a countdown that closes the screen and
 * opens MainActivity when it ends, and onDestroy cancels that timer. A successful cancel returns
 * result code 10086 to the caller.
 */
package com.galtator.Shopping.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.ConfirmOrderBean;
import com.galtator.Shopping.bean.OrderDetailBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.CountDownTimer;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.TimeUtil;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.OrderDetailsAdapter;
import com.galtator.Shopping.ui.adapter.OrderFoodAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Both come from the launch extras in initView; number keys every server call here, and
     * Status, compared as a string, picks the layout in initView, the click action in
     * onViewClicked and the countdown branch in orderDetai.
     */
    private String number,Status;
    @BindView(R.id.img_back_orderdet)
    ImageView mback;
    @BindView(R.id.tv_top1_orderdet)
    TextView mTop1;
    @BindView(R.id.tv_top2_orderdet)
    TextView mTop2;
    @BindView(R.id.recycler_orderdet)
    WrapRecyclerView mRecycler;
    @BindView(R.id.tv_yf_orderdet)
    TextView mYf;
    @BindView(R.id.tv_cjhy_orderdet)
    TextView mCjhy;
    @BindView(R.id.tv_hjt_orderdet)
    TextView mhjt;
    @BindView(R.id.tv_ddbh_orderdet)
    TextView mOrderNo;
    @BindView(R.id.tv_time_orderdet)
    TextView mTime;
    @BindView(R.id.dRecycler_orderdet)
    WrapRecyclerView dRecycler;
    @BindView(R.id.tv_date_orderdet)
    TextView tvDate;
    @BindView(R.id.rlt_kefu_orderdet)
    RelativeLayout mRltKf;
    @BindView(R.id.tv_qux_orderdet)
    TextView mQux;
    @BindView(R.id.tv_submit_orderdet)
    TextView mSubmit;
    @BindView(R.id.rlt_sj_orderdet)
    RelativeLayout mRlvSj;
    @BindView(R.id.rlt_zf_orderdet)
    RelativeLayout mRltZf;
    @BindView(R.id.tv_quxiao1_orderdet)
    TextView mQux1;
    @BindView(R.id.tv_pany_orderdet)
    TextView mPany;
    @BindView(R.id.tv_title_orderdet)
    TextView tvTitleOrderdet;
    @BindView(R.id.llytop_orderdet)
    RelativeLayout llytopOrderdet;
    @BindView(R.id.tv_hj_orderdet)
    AppCompatTextView tvHjOrderdet;
    @BindView(R.id.tv_djs_orderdet)
    AppCompatTextView tvDjsOrderdet;
    @BindView(R.id.tv_djtime_orderdet)
    AppCompatTextView tvDjtimeOrderdet;

    /**
     * mAdapter lists the order's items and detailsAdapter its logistics records.
     */
    OrderFoodAdapter mAdapter;
    OrderDetailsAdapter detailsAdapter;
    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, so this screen must be started
        // with a Bundle holding "number" and "status"; a missing key leaves the field null.
        Bundle bundle = getIntent().getExtras();
        number=bundle.getString("number");
        Status=bundle.getString("status");

        // Each branch sets only some panels, and views it does not touch keep their layout
        // defaults; a status outside 1, 2, 3, 5, 7 and 8 changes nothing here and leaves the title
        // unset.
        if ("1".equals(Status)){
            mRlvSj.setVisibility(View.VISIBLE);
            mRltZf.setVisibility(View.VISIBLE);
            mRltKf.setVisibility(View.GONE);
            tvTitleOrderdet.setText("待支付");
        }else if ("2".equals(Status)||"3".equals(Status)){
            //配送中
            mRltZf.setVisibility(View.GONE);
            mRltKf.setVisibility(View.VISIBLE);
            mQux.setText("取消订单");
            mQux.setVisibility(View.VISIBLE);
            tvTitleOrderdet.setText("进行中");
            mRlvSj.setVisibility(View.VISIBLE);
        }else if ("5".equals(Status)){
            //已完成
            mQux.setText("再来一单");
            mQux.setVisibility(View.VISIBLE);
            mRltZf.setVisibility(View.GONE);
            mRltKf.setVisibility(View.VISIBLE);
            tvTitleOrderdet.setText("已完成");
        }else if ("7".equals(Status)){
            //退货换货
            mRltZf.setVisibility(View.GONE);
            mRltKf.setVisibility(View.VISIBLE);
            mQux.setVisibility(View.GONE);
            tvTitleOrderdet.setText("退货换货");
        }else if ("8".equals(Status)){
            mRltZf.setVisibility(View.GONE);
            mRltKf.setVisibility(View.VISIBLE);
            mQux.setText("重新下单");
            mQux.setVisibility(View.VISIBLE);
            tvTitleOrderdet.setText("已取消");
        }
    }

    @Override
    protected void initData() {
        // Order matters: both adapters must exist before orderDetai starts the request, because
        // its onSuccess calls setList on them.
        Orderfood();
        OrderDetailsdataper();
        orderDetai();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @OnClick({R.id.img_back_orderdet, R.id.tv_qux_orderdet, R.id.tv_submit_orderdet, R.id.tv_quxiao1_orderdet, R.id.tv_pany_orderdet})
    public void onViewClicked(View view) {
        // Repeat taps that ButtonUtils.isFastClick reports for this view id are dropped before any
        // action runs.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_orderdet:

                finish();
                break;
            case R.id.tv_qux_orderdet:
                // The same button means cancel for statuses 2 and 3 and reorder for 5 and 8; for
                // any other status a tap does nothing.
                if ("2".equals(Status)||"3".equals(Status)){
                    OrderCancel();
                }else if ("5".equals(Status)||"8".equals(Status)){
                    confirmOneMore();
                }
                break;
            case R.id.tv_submit_orderdet:
                callPhone();
                break;
            case R.id.tv_quxiao1_orderdet:
                OrderCancel();
                break;
            case R.id.tv_pany_orderdet:
                // Needs orderBean, which is set only in orderDetai's onSuccess, so a tap before
                // the details have loaded does nothing; also needs Globle.userInfo with member
                // info. The numbers travel as strings built by concatenation.
                if (orderBean == null)
                    break;
                Bundle bundle = new Bundle();
                bundle.putString("number",number);
                bundle.putString("integra",""+orderBean.getTotalIntegral());
                bundle.putString("total",""+orderBean.getTotalPrice());
                bundle.putString("score",""+ Globle.userInfo.getMemberInfo().getIntegral());
                startActivity(OrderPayActivity.class,bundle);
                break;

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public void callPhone(){

        Intent intent=new Intent(Intent.ACTION_DIAL);

        Uri data=Uri.parse("tel:"+"01000000000");

        intent.setData(data);

        startActivity(intent);

    }
    private void Orderfood() {
        mAdapter = new OrderFoodAdapter(this);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this,
                MyLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        // The item-selected callback is empty, so tapping an item does nothing here.
        mAdapter.setListener(new OrderFoodAdapter.OnListener() {
            @Override
            public void onItemSelected(int position) {
            }
        });
    }
    private void OrderDetailsdataper() {
        detailsAdapter = new OrderDetailsAdapter(this);
        dRecycler.setLayoutManager(new MyLinearLayoutManager(this,
                MyLinearLayoutManager.VERTICAL, false));
        dRecycler.setAdapter(detailsAdapter);
    }

    /**
     * 订单详情
     */

    OrderDetailBean orderBean;
    /**
     * Fetches the order by number; onSuccess keeps the bean in orderBean for the pay button and
     * fills the screen, while onError only shows the message as a toast, leaving the views empty
     * and orderBean null.
     */
    private void orderDetai() {
        new ApiDataHelper().orderDetai(number, new mySubscriber<OrderDetailBean>(this, false) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(OrderDetailBean orderDetailBean) {
                orderBean=orderDetailBean;

                 mOrderNo.setText(orderDetailBean.getOrderNo());
                 mTime.setText(orderDetailBean.getCreateTime());
                 // The shipping fee is shown with two decimals, e.g. a fee of 5 gives "￥5.00".
                 mYf.setText("￥"+String.format("%.2f",orderDetailBean.getTranfee()));

                                // Example: 3 items, 120 integral and a total price of 12.5 give a
                                // small grey "3件 ", then 120, a small "积分", then "(￥12.50)";
                                // Html.fromHtml turns the font and small tags into styling.
                                String alreadyIntegral = "<font color=\"#999999\"><small>" + orderDetailBean
                                        .getOrderItemDtos().size() + "件 </small></font>"
                                        + orderDetailBean.getTotalIntegral()
                                        + "<font color=\"#222222\"><small>积分</small></font>" +
                                        "(￥" + String.format("%.2f",orderDetailBean.getTotalPrice()) + ")";
                mhjt.setText(Html.fromHtml(alreadyIntegral));
                mAdapter.setList(orderDetailBean.getOrderItemDtos());

                detailsAdapter.setList(orderDetailBean.getLogisticsRecords());

                // getLogisticsRecords must not be null here; the logistics list is hidden when it
                // is empty so no blank section shows.
                if (orderDetailBean.getLogisticsRecords().size()>0){
                    dRecycler.setVisibility(View.VISIBLE);
                }else {
                    dRecycler.setVisibility(View.GONE);
                }

                // Only a pending order with a positive timeout starts the countdown; with zero or
                // less the labels keep their default text. Statuses 2 and 3 show fixed text
                // instead.
                if ("1".equals(Status)){
                    if (orderDetailBean.getTimeout()>0) {
                        tvDjsOrderdet.setText("倒计时:");
                        faultcloseDia(orderDetailBean.getTimeout());
                    }
                }else if ("2".equals(Status)||"3".equals(Status)){
                    //配送中
                    tvDjsOrderdet.setText("预计送达:");
                    tvDjtimeOrderdet.setText("时间");
                }

                 mTop1.setText(orderDetailBean.getOrderStatus());
                 mTop2.setText(orderDetailBean.getOrderStatusInfo());


            }

            @Override
            public void onError(String message) {
                toast(message);
            }

            @Override
            public void onCancelProgress() {
            }
        });
    }
    /**
     * 再来一单
     */
    private void confirmOneMore() {

        // Builds the request body by concatenation; an order number A1 gives {"orderNumber":"A1"}.
        String orderNumber = "{\"orderNumber" + "\":" + "\"" +
                number + "\"}";

        new ApiDataHelper().confirmOneMore(orderNumber, new mySubscriber<ConfirmOrderBean>(this, true) {

            @Override
            public void onSuccess(ConfirmOrderBean bean) {
                // On success the server's ConfirmOrderBean goes on to ConfirmOrderActivity as a
                // Serializable, and both OrderActivity and this screen are closed so back does not
                // return to them.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                startActivity(ConfirmOrderActivity.class, bundle);
                ActivityManager.getInstance().finishActivity(OrderActivity.class);
                finish();
            }

            @Override
            public void onError(String message) {
                toast(message);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
    private void OrderCancel() {


        new ApiDataHelper().OrderCancel(number, new mySubscriber<Object>(this, true) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Object s) {
                // Result code 10086 tells a caller that started this screen for a result that the
                // cancel succeeded; finish follows so the caller gets it at once.
                setResult(10086);
                finish();

            }

            @Override
            public void onError(String message) {
                toast(message);
            }

            @Override
            public void onCancelProgress() {
            }
        });
    }
    /**
     * Holds the one running countdown so it can be replaced and cancelled on destroy.
     */
    private CountDownTimer timercloseDia;
    private void faultcloseDia(long timeout){
        // Cancels any earlier timer so two countdowns never write to the same label.
        if (timercloseDia != null) {
            timercloseDia.cancel();
        }
        // 每秒刷新一次剩余时间
        timercloseDia = new CountDownTimer(timeout, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Above 1000 the rest is formatted by TimeUtil.formatTime; in the last step the
                // label shows "(0S)". The null checks cover ticks after unbind has set the view
                // fields to null.
                if (millisUntilFinished > 1000) {
                    @SuppressLint("SimpleDateFormat")
                    String hms = TimeUtil.formatTime(millisUntilFinished);
                    if (tvDjtimeOrderdet!= null)
                        tvDjtimeOrderdet.setText(hms);
                }else if (tvDjtimeOrderdet != null) {
                    tvDjtimeOrderdet.setText("(0S)");
                }

            }

            @Override
            public void onFinish() {
                // When time runs out while the screen is not finishing and mCancelled is false, it
                // closes and opens MainActivity.
                if (OrderDetailsActivity.this != null && !OrderDetailsActivity.this.isFinishing() && !mCancelled) {
                    //倒计时结束后执行代码
                    finish();
                    Intent intent = new Intent(context,MainActivity.class);
                    startActivity(intent);
                    this.cancel();
                }
            }
        };
        timercloseDia.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks cannot finish or start screens after this one is
        // gone.
        if (timercloseDia != null) {
            timercloseDia.cancel();
        }
    }
}
