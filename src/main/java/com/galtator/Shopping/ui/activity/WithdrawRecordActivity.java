/*
 * Shows withdrawal records in a WrapRecyclerView inside a SmartRefreshLayout. initData calls
 * adapter, which creates a WithdrawAdapter over a three-element array and attaches it with a
 * vertical MyLinearLayoutManager. The only click handled is back, which closes the screen.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.WithdrawAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WithdrawRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {


    @BindView(R.id.img_back_wrecord)
    ImageView mback;
    @BindView(R.id.recy_wrecord)
    WrapRecyclerView mRecycler;
    @BindView(R.id.refresh_wrecord)
    SmartRefreshLayout mRefresh;

    WithdrawAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initView() {
    }


    @Override
    protected void initData() {

        adapter("gain");
    }

    private void adapter(String theme) {

        // A new three-slot array whose elements are all null, passed to the adapter as it is.
        String[] strings = new String[3];

        mAdapter = new WithdrawAdapter(this, strings);
        // The layout manager is vertical and not reversed, and it is built with the application
        // context rather than the activity.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);


    }


    /**
     * Unlike the other screens, this handler has no fast-click check, so the back image relies
     * only on the binding's debouncing.
     */
    @OnClick(R.id.img_back_wrecord)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_wrecord:
                finish();
                break;
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
}
