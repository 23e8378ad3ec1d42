/*
 * Lists JFUsedEntity records page by page in a pull-to-refresh RecyclerView, loaded through
 * JFUsedPresenter.pointConsumeRecord. The presenter is made in initView and the list and adapter
 * in initData. bindListener needs both, since it attaches the refresh and load-more listeners and
 * starts the first fetch. Replies arrive in pointConsumeRecordSuccess or onError, where isLoadMore
 * tells the success path whether to append or replace and pageNum moves forward only when a whole
 * page comes back.
 */
package com.galtator.Shopping.ui.fragment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseLazyFragmentPlus;
import com.galtator.Shopping.bean.JFUsedEntity;
import com.galtator.Shopping.mvp.contract.JFUsedContract;
import com.galtator.Shopping.mvp.model.JFUsedModel;
import com.galtator.Shopping.mvp.presenter.JFUsedPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.RecyclerViewNoBugLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.JFUsedAdapter;
import com.galtator.Shopping.widget.view.LodDialogClass;

import java.util.ArrayList;
import java.util.List;

public class JFUsedFrg extends BaseLazyFragmentPlus implements JFUsedContract.View {
    private boolean loading = true;
    private boolean isLoadMore = false;
    private JFUsedAdapter mAdapter;
    private List<JFUsedEntity> mData;
    private JFUsedPresenter jfUsedPresenter;
    private int pageSize = 20;
    /**
     * A 1-based page to fetch next. Refresh resets it, and only a page of exactly pageSize rows
     * advances it.
     */
    private int pageNum = 1;

    @BindView(R.id.recyclerView_active)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_layout_active)
    SwipeRefreshLayout swipe_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_active_item;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void initView(View rootView) {

        jfUsedPresenter = new JFUsedPresenter(this, new JFUsedModel());

    }

    @Override
    protected void bindListener() {
        // Pull-to-refresh resets to page 1 with isLoadMore off, so the reply replaces the shown
        // rows.
        swipe_layout.setOnRefreshListener(() -> {
            loading = false;
            isLoadMore = false;
            pageNum = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();

            jfUsedPresenter.pointConsumeRecord(pageNum, pageSize);
        });
        // mAdapter must already exist from initData here. Load-more fetches pageNum as the
        // previous full page advanced it, with isLoadMore on so rows are appended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loading = false;
                isLoadMore = true;

                jfUsedPresenter.pointConsumeRecord(pageNum, pageSize);
            }
        });

        swipe_layout.setRefreshing(true);        //必须得放在post中获取Swiplayout才可用
        // The initial fetch is posted to run after the layout's pending work. setRefreshing above
        // only shows the spinner and does not trigger the refresh listener.
        swipe_layout.post(() -> jfUsedPresenter.pointConsumeRecord(pageNum, pageSize));
    }

    @Override
    protected void initData() {
        //初始化集合
        mData = new ArrayList<>();
        //初始化Adapter
        mAdapter = new JFUsedAdapter(mData);
        //初始化recycleview
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    public void pointConsumeRecordSuccess(ResponseBean responseBean) {
        swipe_layout.setRefreshing(false);
        // This is an unchecked cast, and the list holds only the page in this reply.
        mData= (List<JFUsedEntity>) responseBean.pullData();
        // A null payload leaves the list and pageNum unchanged: mData goes back to the adapter's
        // list, a load-more is marked failed, and the progress dialog closes.
        if(mData==null){
            mData = mAdapter.getData();
            if (isLoadMore)
                mAdapter.loadMoreFail();
            LodDialogClass.closeCustomCircleProgressDialog();
            return;
        }
        if (isLoadMore)
            mAdapter.loadMoreComplete();     //刷新更多

        if (mData != null && mData.size() > 0) {
            if (isLoadMore) {
                mAdapter.addData(mData);
            } else {
                mAdapter.setNewData(mData);
            }
            // With pageSize 20, a 20-row page moves pageNum from 1 to 2 and keeps load-more
            // enabled. A 13-row page is the last, so load-more ends and pageNum stays unchanged.
            if (mData.size() == pageSize) {
                pageNum++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            // Nothing on page 1 means there are no records, so the adapter's list is emptied and
            // redrawn on a later looper pass. An empty later page only ends load-more.
            if (pageNum == 1) {
                mAdapter.getData().clear();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
            mAdapter.loadMoreEnd(true);
            // The adapter shows this no-data layout while its list is empty.
            mAdapter.setEmptyView(R.layout.layout_no_data);
        }
    }


    @Override
    public void onError(String msg) {
        // A failure keeps pageNum, so retrying load-more fetches the same page, and loadMoreFail
        // switches the footer to its failed state.
        toast(msg);
        swipe_layout.setRefreshing(false);
        if (isLoadMore)
            mAdapter.loadMoreFail();
    }

}
