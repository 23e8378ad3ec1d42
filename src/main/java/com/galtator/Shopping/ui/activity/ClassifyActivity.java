/*
 * Lists products for a tag id taken from the Intent extras, fetched from the server page by page
 * for the current location in Globle.addrbean. The SmartRefreshLayout drives paging: a
 * pull-to-refresh sets page to 1 and a load-more raises it, each after a one-second delay, and
 * then initfood requests that page. The current page in the response decides whether the records
 * replace the list or are appended to it. Tapping an item opens ShopDetailsActivity with its
 * prodId. The add button sends a cart change through changeItem.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartChangeModel;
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

public class ClassifyActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnRefreshListener {
    @BindView(R.id.img_back_classify)
    ImageView mBack;
    @BindView(R.id.refresh_classify)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recy_classify)
    WrapRecyclerView mRecycler;

    OneGoodAdapter mfoodAdapter;
    /**
     * Holds the 1-based page most recently asked for. It is shared by onRefresh, onLoadMore and
     * initfood, and onError moves it back by one when a later page fails.
     */
    Integer page = 1;

    String tagId;


    @Override
    public void initView() {
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(true);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The caller must pass extras carrying "tagId". With no extras at all, getExtras returns
        // null and this line throws.
        tagId = getIntent().getExtras().getString("tagId");
        mfoodAdapter = new OneGoodAdapter(this);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(mfoodAdapter);

        mfoodAdapter.setListener(new OneGoodAdapter.OnListener() {

            @Override
            public void onItemSelected(int position, String prodId) {
                Bundle bundle = new Bundle();
                bundle.putString("prodId", prodId);
                startActivity(ShopDetailsActivity.class, bundle);
            }

            @Override
            public void onItemAdd(int position, CartChangeModel cartChangeModel) {
                changeItem(cartChangeModel);
            }
        });

        // Starts at page 1, so the first response takes the replace branch in onSuccess.
        page = 1;
        initfood();
    }

    private void initfood() {
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.prodListByTagId(tagId, page, Globle.addrbean.getLat(), Globle.addrbean.getLng(), new mySubscriber<MoreFoodBean>(this, false) {
            @Override
            public void onSuccess(MoreFoodBean moreFoodBean) {
                // A current page above 1 means a load-more, so its records are appended. Page 1
                // clears the list and replaces it. For example, current 3 appends and current 1
                // replaces.
                if (1 < moreFoodBean.getCurrent()) {
                    mfoodAdapter.addData(moreFoodBean.getRecords());
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishRefresh();
                    mfoodAdapter.clearData();
                    mfoodAdapter.setData(moreFoodBean.getRecords());
                }
                // Load-more is switched off once the requested page reaches the total page count.
                // For example, with page 2 of 2 nothing more is offered.
                mRefresh.setNoMoreData(page >= moreFoodBean.getPages());
            }

            @Override
            public void onError(String error) {
                ClassifyActivity.this.toast(error);
                // A failed next page is asked for again on the next load-more.
                if (page > 1) {
                    page--;
                    mRefresh.finishLoadMore();
                } else {
                    // A failed first page only ends the refresh indicator and leaves the shown
                    // list as it was.
                    mRefresh.finishRefresh();
                }
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @OnClick({ R.id.img_back_classify })
    public void onViewClicked(View view) {
        // Repeated quick taps on the same view id are ignored.
        if (ButtonUtils.isFastClick(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.img_back_classify:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // With no adapter the paging starts over at 1. Otherwise the next page is requested
            // after the one-second delay.
            if (mfoodAdapter == null) {
                page = 1;
            } else {
                page++;
            }
            initfood();
        }, 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // Resetting to 1 makes the response clear and replace the list rather than append to
            // it.
            page = 1;
            initfood();
        }, 1000);
    }

    /**
     * Adds the current location to the cart change and sends it as JSON. On success the returned
     * cart count goes into the global user info, and a broadcast with action
     * "com.galtator.Shopping.action" lets listening screens update; Globle.userInfo must be set by
     * then.
     */
    private void changeItem(CartChangeModel cartChangeModel){
        // Any coordinates the adapter put in the model are replaced with the current address
        // before it is serialized.
        cartChangeModel.setLat(Globle.addrbean.getLat());
        cartChangeModel.setLng(Globle.addrbean.getLng());
        GsonUtil gsonUtil = new GsonUtil();
        Gson gson = gsonUtil.generateGson();
        // The JSON comes from the Gson built by GsonUtil, so that helper's settings decide how the
        // model is written.
        String json = gson.toJson(cartChangeModel);
        ApiDataHelper apiDataHelper = new ApiDataHelper();
        apiDataHelper.changeItem(json, new mySubscriber<Integer>(this,true) {
            @Override
            public void onSuccess(Integer integer) {
                toast("添加成功");
                Globle.userInfo.getOrderCountDto().setCartCount(integer);
                Intent intent =new Intent();
                intent.setAction("com.galtator.Shopping.action");
                sendBroadcast(intent);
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
}
