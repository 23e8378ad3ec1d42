/*
 * A points screen showing the user's balance, its approximate money value and links to the rules,
 * detail, clock-in and withdrawal screens. Below these sits a product list loaded a page at a
 * time. Pull-to-refresh and load-more each wait one second, set page and call initfood. initfood's
 * callbacks then fill or extend the adapter and end the matching refresh state. Product taps open
 * ShopDetailsActivity, and add taps go through changeItem. Globle.userInfo and Globle.addrbean
 * must be set before initData runs.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.other.AMath;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.OneGoodAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class IntegralActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnRefreshListener {

    @BindView(R.id.img_vip_integral)
    TextView vip;
    @BindView(R.id.tv_balance_integral)
    TextView tvBalance;
    @BindView(R.id.tv_money_integral)
    TextView tvAMine;
    @BindView(R.id.tv_accumulation_integral)
    TextView tvAccumulation;
    @BindView(R.id.tv_record_integral)
    TextView tvRecord;
    @BindView(R.id.tv_clock_integral)
    RelativeLayout tvClock;
    @BindView(R.id.tv_jftx_integral)
    TextView tvJftx;
    @BindView(R.id.refresh_integral)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy_good_integral)
    WrapRecyclerView mRecyGood;
    /**
     * 1-based page requested by initfood. onRefresh resets it to 1 and onLoadMore advances it; a
     * failed load-more steps it back.
     */
    Integer page = 1;
    /**
     * Created in initData. Until then it is null, which onLoadMore checks for.
     */
    OneGoodAdapter mfoodAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(true);
        // The activity is registered for refresh and for load-more, so both gestures reach the
        // onRefresh and onLoadMore methods below.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        tvBalance.setText(Globle.userInfo.getMemberInfo().getIntegral()+"");
        // The money text is the currency sign followed by AMath.BigDecimal's conversion of the
        // same points balance.
        tvAMine.setText("约\uffe5"+AMath.BigDecimal(Globle.userInfo.getMemberInfo().getIntegral()));

        mfoodAdapter = new OneGoodAdapter(this);
        mRecyGood.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyGood.setAdapter(mfoodAdapter);
        mfoodAdapter.setListener(new OneGoodAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, String shopId) {
                Bundle bundle = new Bundle();
                bundle.putString("prodId", shopId);
                // The product id is passed under the "prodId" key that the detail screen reads.
                startActivity(ShopDetailsActivity.class, bundle);
            }

            @Override
            public void onItemAdd(int position, CartChangeModel model) {
                changeItem(model);
            }
        });
        // The first page loads straight away with page = 1, without a pull gesture.
        initfood();
    }

    @OnClick({R.id.img_back_integral, R.id.img_vip_integral,R.id.tv_clock_integral,R.id.tv_record_integral,R.id.tv_jftx_integral})
    public void onViewClicked(View view) {
        // A repeated fast tap on the same view is dropped before any navigation.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_integral:
                finish();
                break;

            case R.id.img_vip_integral:  //积分规则
                Bundle bundle = new Bundle();
                bundle.putString("title", "积分规则");
                bundle.putString("url", "http://www.shop.example/terms/#/pages/Integral");
                startActivity(RuleActivity.class, bundle);
                break;
            case R.id.tv_record_integral: //积分明细
                startActivity(MyJFenAct.class);
                break;
            case R.id.tv_clock_integral: //我要打卡
                startActivity(ClockActivity.class);
                break;
            case R.id.tv_jftx_integral: //积分提现
                startActivity(WithdrawActivity.class);
                break;
        }


    }





    /**
     * 分页加载商品列表
     */
    private void initfood() {
        new ApiDataHelper().getmoreBuyProdList(Globle.addrbean.getLat(),Globle.addrbean.getLng(),page, new mySubscriber<MoreFoodBean>(this, false) {
            @Override
            public void onSuccess(MoreFoodBean moreFoodBean) {
                // The branch follows the server's current page, not the local counter. With
                // current = 2 the records are appended and load-more ends; with current = 1 the
                // list is replaced and refresh ends.
                if (1 < moreFoodBean.getCurrent()) {
                    mfoodAdapter.addData(moreFoodBean.getRecords());
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishRefresh();
                    mfoodAdapter.clearData();
                    mfoodAdapter.setData(moreFoodBean.getRecords());
                }
                // With page 3 of 3 pages, load-more is turned off; with page 2 of 3 it stays on.
                mRefresh.setNoMoreData(page < moreFoodBean.getPages() ? false : true);

            }

            @Override
            public void onError(String msg) {
                toast(msg);
                // A failed next page keeps the list and is asked for again on the next load-more;
                // a failed first page empties the list and stops the refresh indicator.
                if (1 < page) {
                    page--;
                    mRefresh.finishLoadMore(false);
                } else {
                    mfoodAdapter.clearData();
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    /**
     * Adds the delivery coordinates to the cart change and sends it as JSON. On success it stores
     * the returned cart count and broadcasts the com.galtator.Shopping.action intent.
     */
    private void changeItem(CartChangeModel model) {
        model.setLat(Globle.addrbean.getLat());
        model.setLng(Globle.addrbean.getLng());
        // The model is serialized only after the coordinates are set, so they are part of the JSON
        // request.
        String json = new GsonUtil().generateGson().toJson(model);
        new ApiDataHelper().changeItem(json, new mySubscriber<Integer>(this, true) {
            @Override
            public void onSuccess(Integer cartCount) {
                toast("添加成功");
                // The new cart count is stored globally before the broadcast, so receivers that
                // read it see the updated value.
                Globle.userInfo.getOrderCountDto().setCartCount(cartCount);
                Intent intent = new Intent();
                intent.setAction("com.galtator.Shopping.action");
                sendBroadcast(intent);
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page, and initfood's first-page branch then
        // replaces the list.
        postDelayed(() -> {
            page = 1;
            initfood();
        }, 1000);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // If the adapter is not built yet, the request starts from page 1 instead of
            // advancing.
            if (mfoodAdapter == null) {
                page = 1;
            } else {
                page++;
            }
            initfood();
        }, 1000);
    }


}
