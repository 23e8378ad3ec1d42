/*
 * A points-record screen with two tabs, a gain record and a consume record. Choosing a tab marks
 * it selected, deselects the other and rebuilds the list with a RecordAdapter for "gain" or
 * "consume". The screen opens on the gain tab, which initView and initData set up together. The
 * refresh and load-more callbacks do nothing.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.RecordAdapter;
import com.galtator.Shopping.widget.layout.TextviewWithBottomLine;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class IntrgralRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.img_back_record)
    ImageView mback;
    @BindView(R.id.tvb_hqjl_record)
    TextviewWithBottomLine tvbHqjl;
    @BindView(R.id.tvb_xfjl_record)
    TextviewWithBottomLine tvbXfjl;
    @BindView(R.id.recy_record)
    WrapRecyclerView mRecycler;
    @BindView(R.id.refresh_record)
    SmartRefreshLayout mRefresh;

    /**
     * Replaced by a new instance on every tab switch.
     */
    RecordAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_intrgral_record;
    }

    @Override
    public void initView() {
        tvbHqjl.setTextViewText("获取记录");
        // The gain tab starts selected, matching the "gain" list that initData loads.
        tvbHqjl.setSelected(true);
        tvbXfjl.setTextViewText("消费记录");
        tvbXfjl.setSelected(false);

    }

    @Override
    protected void initData() {

        adapter("gain");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @OnClick({R.id.img_back_record, R.id.tvb_hqjl_record, R.id.tvb_xfjl_record})
    public void onViewClicked(View view) {
        // Fast repeat taps on the same view are ignored, so a tab is not rebuilt twice in a row.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_record:
                finish();
                break;
            case R.id.tvb_hqjl_record:
                tvbHqjl.setSelected(true);
                tvbXfjl.setSelected(false);
                adapter("gain");
                break;
            case R.id.tvb_xfjl_record:
                tvbHqjl.setSelected(false);
                tvbXfjl.setSelected(true);
                adapter("consume");
                break;
        }
    }

    private void adapter(String type) {
        // A new ten-element array whose entries are all null is handed to the adapter for either
        // type.
        String[] records = new String[10];
        mAdapter = new RecordAdapter(this,type, records);
        // A new adapter and layout manager are set on each call, so switching tabs drops the
        // previous list and its scroll position.
        mRecycler.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
    }
}
