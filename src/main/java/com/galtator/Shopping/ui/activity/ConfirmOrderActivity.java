/*
 * Shows an order confirmation screen built from a ConfirmOrderBean passed in the launching intent,
 * and submits the order. initData reads the bean, attaches the item adapter and calls dat to fill
 * the address block and totals. Tapping the address row opens AddressActivity for a result; that
 * result replaces the bean's address and redraws the address block. Submitting needs an address
 * and sends its id as JSON. On success the order figures go to OrderPayActivity and this screen
 * closes.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.bean.ConfirmOrderBean;
import com.galtator.Shopping.bean.OrderSubmitBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.OrderSubmitModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.other.TextUtil;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.OrderFoodAdapter;
import com.galtator.Shopping.widget.layout.SettingBar;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class ConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.img_back_confirm)
    ImageView mback;
    @BindView(R.id.rlv_address_confirm)
    RelativeLayout mrlvaddress;
    @BindView(R.id.tv_xq_confirm)
    TextView maddress;
    @BindView(R.id.tv_name_confirm)
    TextView mName;
    @BindView(R.id.tv_phone_confirm)
    TextView mPhone;
    @BindView(R.id.sb_customer_confirm)
    SettingBar mCustomer;
    @BindView(R.id.recycler_confirm)
    WrapRecyclerView mRecycler;
    @BindView(R.id.tv_yf_confirm)
    TextView mYf;
    @BindView(R.id.tv_cjhy_confirm)
    TextView mCjhy;
    @BindView(R.id.tv_hjt_confirm)
    TextView mhjt;
    @BindView(R.id.tv_hj_confirm)
    TextView mZhj;
    @BindView(R.id.tv_jf_confirm)
    TextView mjf;
    @BindView(R.id.tv_submit_confirm)
    TextView mSubmit;
    @BindView(R.id.tv_xzsgg_confirm)
    TextView tvXzsg;
    OrderFoodAdapter mAdapter;
    /**
     * Set in initData and read by every click and result path, so those paths work only after
     * initData has run.
     */
    ConfirmOrderBean orderBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {
        // The launching intent must carry a Serializable ConfirmOrderBean under the key "bean".
        orderBean = (ConfirmOrderBean) getIntent().getExtras().getSerializable("bean");
        mAdapter = new OrderFoodAdapter(this);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        // Item selection is not acted on here, because the listener body is empty.
        mAdapter.setListener(new OrderFoodAdapter.OnListener() {
            @Override
            public void onItemSelected(int position) {

            }
        });
        dat();
    }

    @OnClick({R.id.img_back_confirm, R.id.rlv_address_confirm, R.id.tv_submit_confirm})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils reports a rapid repeat for this view id. This check is on
        // top of the debouncing done by the bound click listener.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_confirm:
                finish();
                break;
            case R.id.rlv_address_confirm:
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                // Request code 2 is the one onActivityResult matches, and an empty title is passed
                // in the bundle.
                startActivityForResult(AddressActivity.class, bundle, 2);
                break;
            case R.id.tv_submit_confirm:
                // Without a chosen address the order is not sent, because orderSubmit reads the
                // address id.
                if (orderBean.getUserAddr() == null) {
                    toast("请填写收货地址");
                } else {
                    orderSubmit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 1 is expected to carry an AddressListBean under "result". Any other
        // result leaves the current address as it was.
        if (requestCode == 2 && resultCode == 1) {
            AddressListBean bean = (AddressListBean) data.getSerializableExtra("result");
            orderBean.setUserAddr(bean);
            tvXzsg.setVisibility(View.GONE);
            // Repeats the address rendering from dat, except that the scheduled time on mCustomer
            // is left unchanged.
            maddress.setText("配送至：" + orderBean.getUserAddr().getAddrDetail() + orderBean.getUserAddr().getHouse());
            mName.setText(orderBean.getUserAddr().getName());
            mPhone.setText(orderBean.getUserAddr().getPhonenumber());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void dat() {
        // Only the first cart group's items are listed. A null or empty group list leaves the
        // adapter unfilled.
        if (orderBean.getShopCartItemDtos() != null && orderBean.getShopCartItemDtos().size() > 0) {
            mAdapter.setList(orderBean.getShopCartItemDtos().get(0).getShopCartItems());
        }
        if (orderBean.getUserAddr() != null) {
            tvXzsg.setVisibility(View.GONE);
            maddress.setText("配送至：" + orderBean.getUserAddr().getAddrDetail() + orderBean.getUserAddr().getHouse());
            mName.setText(orderBean.getUserAddr().getName());
            mPhone.setText(orderBean.getUserAddr().getPhonenumber());
            // The scheduled time is shown only when the bean already had an address.
            mCustomer.setRightText(orderBean.getScheduledTime());
        } else {
            tvXzsg.setVisibility(View.VISIBLE);
        }

        // Builds HTML with the count and labels in small grey text, then the integral amount, then
        // the total to two decimals. For example, a count of 3, integral 500 and total 12.5 read
        // roughly "3件 需支付 500积分(￥12.50)". String.format uses the default locale, so the decimal
        // separator follows the device.
        String text = "<font color=\"#999999\"><small> " + orderBean.getTotalCount() + "件 </small></font><font color=\"#999999\"><small>  需支付 </small></font>" + orderBean.getTotalIntegral() + "<font color=\"#222222\"><small>积分</small></font>(￥" + String.format("%.2f", orderBean.getActualTotal()) + ")";
        mhjt.setText(Html.fromHtml(text));
        mZhj.setText(TextUtil.changTVsize(3, "合计:￥" + String.format("%.2f", orderBean.getActualTotal()), Color.parseColor("#FB5D31")));
        mjf.setText(orderBean.getScore() + "积分可兑");
    }


    //提交订单
    private void orderSubmit() {
        // The address id is turned into a string by concatenation before being wrapped in the
        // request model.
        OrderSubmitModel orderSubmitModel = new OrderSubmitModel(orderBean.getUserAddr().getId() + "");
        GsonUtil gsonUtil = new GsonUtil();
        Gson gson = gsonUtil.generateGson();
        String data = gson.toJson(orderSubmitModel);
        new ApiDataHelper().orderSubmit(data, new mySubscriber<OrderSubmitBean>(ConfirmOrderActivity.this, true) {
            @Override
            public void onSuccess(OrderSubmitBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("number", bean.getOrderNumbers());
                // The payment screen receives the same integral, formatted total and score figures
                // that this screen displayed.
                bundle.putString("integra", orderBean.getTotalIntegral());
                bundle.putString("total", String.format("%.2f", orderBean.getActualTotal()));
                bundle.putString("score", orderBean.getScore());
                startActivity(OrderPayActivity.class, bundle);
                // Closing after starting the payment screen means pressing back does not return to
                // an already submitted confirmation.
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                // Errors are only shown as a toast, and the screen stays open so the user can
                // submit again.
                toast(errorMsg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
