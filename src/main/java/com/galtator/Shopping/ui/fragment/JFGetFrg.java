/*
 * Shows a paged list of JFGetEntity records in a pull-to-refresh RecyclerView, fetched through
 * JFGetFrgPresenter.pointGetRecord. initView builds the presenter and initData builds mData and
 * the adapter; bindListener uses both to wire refresh and load-more and to fire the first request.
 * Each request asks for page pageNum of pageSize rows, and the presenter answers with
 * pointGetRecordSuccess or onError. isLoadMore is set by whichever listener fired and decides
 * whether results are appended or replace the list.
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
import com.galtator.Shopping.bean.JFGetEntity;
import com.galtator.Shopping.mvp.contract.JFGetFrgContract;
import com.galtator.Shopping.mvp.model.JFGetFrgModel;
import com.galtator.Shopping.mvp.presenter.JFGetFrgPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.RecyclerViewNoBugLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.JFGetAdapter;
import com.galtator.Shopping.widget.view.LodDialogClass;

import java.util.ArrayList;
import java.util.List;

public class JFGetFrg extends BaseLazyFragmentPlus implements JFGetFrgContract.View {
    private boolean loading = true;
    private boolean isLoadMore = false;
    private JFGetAdapter mAdapter;
    private List<JFGetEntity> mData;
    private JFGetFrgPresenter jfGetFrgPresenter;
    private int pageSize = 20;
    /**
     * Next page to request, starting at 1. Refresh resets it to 1, and only a page of exactly
     * pageSize rows advances it.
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

        jfGetFrgPresenter = new JFGetFrgPresenter(this, new JFGetFrgModel());

    }

    @Override
    protected void bindListener() {
        // Refresh starts over: paging returns to page 1 and isLoadMore is cleared, so the reply
        // replaces the list instead of appending.
        swipe_layout.setOnRefreshListener(() -> {
            loading = false;
            isLoadMore = false;
            pageNum = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();

            jfGetFrgPresenter.pointGetRecord(pageNum, pageSize);
        });
        // Load-more requests the current pageNum, which the last full page already advanced, and
        // sets isLoadMore so the reply is appended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loading = false;
                isLoadMore = true;

                jfGetFrgPresenter.pointGetRecord(pageNum, pageSize);
            }
        });

        swipe_layout.setRefreshing(true);        //必须得放在post中获取Swiplayout才可用
        // mAdapter and mData are created in initData, so this method relies on initData having
        // already run. This posted call is the only initial request.
        swipe_layout.post(() -> jfGetFrgPresenter.pointGetRecord(pageNum, pageSize));
    }

    @Override
    protected void initData() {
        //初始化集合
        mData = new ArrayList<>();
        //初始化Adapter
        mAdapter = new JFGetAdapter(mData);
        //初始化recycleview
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    public void pointGetRecordSuccess(ResponseBean responseBean) {
        swipe_layout.setRefreshing(false);
        // The payload is cast unchecked to the entity list, and it holds only the newest page, not
        // the whole list.
        mData= (List<JFGetEntity>) responseBean.pullData();
        // A null payload leaves the list and pageNum unchanged: mData goes back to the adapter's
        // list, a load-more is marked failed, and the progress dialog closes.
        if(mData==null){
            mData = mAdapter.getData();
            if (isLoadMore)
                mAdapter.loadMoreFail();
            LodDialogClass.closeCustomCircleProgressDialog();
            return;
        }
        // Any non-null reply ends the load-more footer's loading state before rows are added.
        if (isLoadMore)
            mAdapter.loadMoreComplete();     //刷新更多

        if (mData != null && mData.size() > 0) {
            if (isLoadMore) {
                mAdapter.addData(mData);
            } else {
                mAdapter.setNewData(mData);
            }
            // With pageSize 20, a page of 20 rows moves pageNum from 1 to 2 and keeps load-more
            // on. A page of 7 rows is the last one, so load-more ends and pageNum stays.
            if (mData.size() == pageSize) {
                pageNum++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd(true);
            }
        } else {
            // An empty reply on page 1 means there are no records at all: the adapter's rows are
            // cleared and redrawn in a later looper pass, after this callback returns. On a later
            // page it only ends load-more.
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
        // pageNum is left untouched, so a retried load-more asks for the same page, and
        // loadMoreFail puts the footer into its failed state for that retry.
        toast(msg);
        swipe_layout.setRefreshing(false);
        if (isLoadMore)
            mAdapter.loadMoreFail();
    }

}
