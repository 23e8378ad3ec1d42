/*
 * Shows a vertical list of promotions fetched from the server, with a back button that closes the
 * screen. initData builds and attaches the adapter first, then starts the request whose success
 * callback fills that adapter. A failed request only shows the error text as a toast and leaves
 * the list as it was.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.PromotionBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.ShakyAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

import java.util.List;

public class ShakyActivity extends BaseActivity {
    @BindView(R.id.img_back_shaky)
    ImageView mBack;
    @BindView(R.id.recycler_shaky)
    WrapRecyclerView mRecycler;
    ShakyAdapter mAdapter;

    @Override
    protected void initData() {
        // This order matters. activityList's onSuccess calls mAdapter.setList, so the adapter must
        // exist before any response can arrive.
        adapter();
        activityList();
    }

    @OnClick({R.id.img_back_shaky})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_shaky:
                finish();
                break;
        }
    }

    private void adapter() {
        mAdapter = new ShakyAdapter(this);
        // The layout manager lays items out top to bottom (VERTICAL, not reversed).
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setListener(new ShakyAdapter.OnListener() {
            @Override
            public void onItemSelected(int position) {

            }
        });
    }

    private void activityList() {
        ApiDataHelper helper = new ApiDataHelper();
        helper.activityList(new mySubscriber<List<PromotionBean>>(this, false) {
            @Override
            public void onSuccess(List<PromotionBean> promotionBeans) {
                // The whole server list replaces the adapter's contents in one call.
                mAdapter.setList(promotionBeans);
            }

            @Override
            public void onError(String s) {
                toast(s);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shaky;
    }

    @Override
    public void initView() {

    }
}
