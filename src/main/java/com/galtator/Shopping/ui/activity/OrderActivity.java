/*
 * Lists the user's orders filtered by one of five status tabs, with pull-to-refresh, load-more and
 * a detail screen for each order. The starting tab comes from the intent's "type" int, which
 * initView maps to a selected tab before requesting page 1. A tab click reselects the tabs, sets
 * the status and reloads page 1. orderList's callback replaces or appends rows depending on the
 * page the server reports, and sets the no-more-data flag. A returned result code of 10086 reloads
 * from page 1. An empty-list callback closes the screen and sends a back-home broadcast.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.OrderBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.OrderAdapter;
import com.galtator.Shopping.widget.layout.TextviewWithBottomLine;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnRefreshListener {
    @BindView(R.id.img_back_order)
    ImageView imgBack;  //返回

    @BindView(R.id.tvb_all_order)
    TextviewWithBottomLine tvbAll;  //全部订单

    @BindView(R.id.tvb_dfk_order)
    TextviewWithBottomLine tvbDfk;  //待付款

    @BindView(R.id.tvb_jxz_order)
    TextviewWithBottomLine tvbJxz;  //进行中

    @BindView(R.id.tvb_ywc_order)
    TextviewWithBottomLine tvbYwc;  //已完成

    @BindView(R.id.tvb_thh_order)
    TextviewWithBottomLine tvbThh;  //退换货

    @BindView(R.id.refresh_order)
    SmartRefreshLayout mRefresh;    //刷新控件

    @BindView(R.id.recycler_order)
    WrapRecyclerView mRecycler; //订单列表

    /**
     * Created in initData; orderList's callbacks fill, append to or empty it.
     */
    OrderAdapter mAdapter;     //订单适配器

    /**
     * The 1-based page sent with orderList: every reset to 1 comes before a full reload, and load
     * more increments it.
     */
    int page = 1;  //第一页
    /**
     * The filter sent to the server: 0 all, 1 awaiting payment, 2 in progress, 3 completed, 4
     * returns and exchanges. These match the tab cases below.
     */
    Integer status = 0;   //全部

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        // getExtras() is read directly, so the caller must supply extras. A missing "type" int
        // reads as 0 and selects the all tab.
        status = getIntent().getExtras().getInt("type");
        // Every tab is first labelled and deselected, then exactly one is selected below. A status
        // outside 0 to 4 leaves no tab selected.
        tvbAll.setTextViewText("全部");
        tvbAll.setSelected(false);
        tvbDfk.setTextViewText("待付款");
        tvbDfk.setSelected(false);
        tvbJxz.setTextViewText("进行中");
        tvbJxz.setSelected(false);
        tvbYwc.setTextViewText("已完成");
        tvbYwc.setSelected(false);
        tvbThh.setTextViewText("退换货");
        tvbThh.setSelected(false);
        switch (status){
            case 0://全部
                tvbAll.setSelected(true);
                break;
            case 1://待付款
                tvbDfk.setSelected(true);
                break;
            case 2://进行中
                tvbJxz.setSelected(true);
                break;
            case 3://已完成
                tvbYwc.setSelected(true);
                break;
            case 4://退货/换货
                tvbThh.setSelected(true);
                break;
        }
        //配置刷新
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(true);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
        //请求订单列表
        page = 1;
        // Loads page 1 of the starting status as soon as the tabs and refresh listeners are set
        // up.
        orderList();
    }

    @Override
    protected void initData() {
        // The adapter receives the starting status at construction. Later tab clicks change only
        // the status field, not this value.
        mAdapter = new OrderAdapter(this,status);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));//recyclerview的布局管理器
        mRecycler.setAdapter(mAdapter);//recyclerview的适配器
        mAdapter.setListener(new OrderAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, String number, String ostatus) {
                Bundle bundle = new Bundle();
                bundle.putString("number", number);
                bundle.putString("status", ostatus);
                // Every order opens for a result (ostatus is the status code, not its name): a
                // cancel there answers 10086 and the list reloads on return.
                startActivityForResult(OrderDetailsActivity.class, bundle, 10086);
            }

            // When the adapter reports that it is empty, the screen closes and a broadcast with
            // the back-home action string goes out to any registered receiver.
            @Override
            public void onEmPty() {
                finish();
                //发送广播，返回首页
                Intent intent = new Intent();
                intent.setAction("com.galtator.Shopping.backHome");
                sendBroadcast(intent);
            }
        });
    }

    /**
     * Only defers to the superclass. Returning to this screen reloads the list only through
     * onActivityResult.
     */
    @Override
    protected void onResume(){
        super.onResume();
    }

    @OnClick({R.id.img_back_order, R.id.tvb_all_order, R.id.tvb_dfk_order, R.id.tvb_jxz_order, R.id.tvb_thh_order, R.id.tvb_ywc_order})
    public void onViewClicked(View view) {
        //快速点击过滤
        if (ButtonUtils.isFastClick(view.getId())){
            return;
        }
        // Each tab case selects only its own tab, sets the matching status and reloads page 1. The
        // returns tab maps to 4 and the completed tab to 3, which is not the order the cases
        // appear in.
        switch(view.getId()) {
            case R.id.img_back_order:
                finish();
                break;
            case R.id.tvb_all_order:
                tvbAll.setSelected(true);
                tvbDfk.setSelected(false);
                tvbJxz.setSelected(false);
                tvbYwc.setSelected(false);
                tvbThh.setSelected(false);
                status = 0;
                page = 1;
                orderList();
                break;
            case R.id.tvb_dfk_order:
                tvbAll.setSelected(false);
                tvbDfk.setSelected(true);
                tvbJxz.setSelected(false);
                tvbYwc.setSelected(false);
                tvbThh.setSelected(false);
                status = 1;
                page = 1;
                orderList();
                break;
            case R.id.tvb_jxz_order:
                tvbAll.setSelected(false);
                tvbDfk.setSelected(false);
                tvbJxz.setSelected(true);
                tvbYwc.setSelected(false);
                tvbThh.setSelected(false);
                status = 2;
                page = 1;
                orderList();
                break;
            case R.id.tvb_thh_order:
                tvbAll.setSelected(false);
                tvbDfk.setSelected(false);
                tvbJxz.setSelected(false);
                tvbYwc.setSelected(false);
                tvbThh.setSelected(true);
                status = 4;
                page = 1;
                orderList();
                break;
            case R.id.tvb_ywc_order:
                tvbAll.setSelected(false);
                tvbDfk.setSelected(false);
                tvbJxz.setSelected(false);
                tvbYwc.setSelected(true);
                tvbThh.setSelected(false);
                status = 3;
                page = 1;
                orderList();
                break;
        }
    }

    private void orderList() {
        new ApiDataHelper().orderList(
                status,
                page,
                new mySubscriber<OrderBean>(this, false) {
                    @Override
                    public void onSuccess(OrderBean orderBean) {
                        // Above 1 means a follow-up page: rows are appended and load more ends.
                        // Page 1 ends the refresh and replaces all rows, which also covers the
                        // page-1 reload after a tab switch.
                        if (1 < orderBean.getCurrent()){
                            mAdapter.addData(orderBean.getRecords());
                            mRefresh.finishLoadMore();
                        }else {
                            mRefresh.finishRefresh();
                            mAdapter.clearData();
                            mAdapter.setData(orderBean.getRecords());
                        }
                        // Example: page 1 of 4 pages leaves load more open. Page 4 of 4, or 0
                        // pages for an empty filter, marks no more data.
                        mRefresh.setNoMoreData(!(page < orderBean.getPages()));
                    }

                    @Override
                    public void onError(String ex) {
                        toast(ex);
                        // A failed later page keeps the list and is asked for again next time.
                        if (page > 1) {
                            page--;
                            mRefresh.finishLoadMore();
                        } else {
                            // A failed first page empties the list, so rows from an earlier tab or
                            // refresh do not stay visible under the current filter.
                            mAdapter.clearData();
                            mRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onCancelProgress() {
                    }
                }
        );
    }

    /**上拉加载*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Deferred through postDelayed with 1000 as the delay. page advances only when the
        // runnable runs, and falls back to 1 if no adapter exists yet.
        postDelayed(() -> {
            if (null == mAdapter) {
                page = 1;
            } else {
                page++;
            }
            //请求网络
            orderList();
        }, 1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh ignores the current page and reloads page 1 of the current status after the same
        // delay.
        postDelayed(() -> {
            //重新请求数据
            page = 1;
            //请求网络
            orderList();
        }, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // The check is on resultCode, not requestCode. Any child screen returning 10086 reloads
        // page 1 of the current status, and other results leave the list as it is.
        if (resultCode == 10086){
            //重新请求数据
            page = 1;
            //请求网络
            orderList();
        }
    }
}
