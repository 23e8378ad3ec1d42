package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.RecyGodsListEntity;
import com.galtator.Shopping.mvp.contract.RecyGodsContract;
import com.galtator.Shopping.mvp.model.RecyGodsModel;
import com.galtator.Shopping.mvp.presenter.RecyGodsPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.RecyclerViewNoBugLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.RecyGodsLisAdapter;
import com.galtator.Shopping.widget.view.LodDialogClass;

import java.util.ArrayList;
import java.util.List;

/**
  * 回收订单列表页面
*/
public class RecyGodsListAct extends BaseActivity implements RecyGodsContract.View {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecyGodsPresenter recyGodsPresenter;
    private RecyGodsLisAdapter mAdapter;
    private List<RecyGodsListEntity>mData;
    private boolean isLoadMore=false;
    /**
     * pageSize also decides whether more pages exist: only a full page of 20 enables load-more.
     */
    private int pageSize = 20;
    private int pageNum=1;

    @Override
    public int getLayoutId() {
        return R.layout.act_recygods_list;
    }

    @Override
    public void initView() {
        titleBar.setRightIcon(R.mipmap.icon_recy_yuye);
        recyGodsPresenter = new RecyGodsPresenter(this,new RecyGodsModel());
    }

    @Override
    protected void initData() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                RecyGodsListAct.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                startActivity(YURecyAct.class);
            }
        });

        mData=new ArrayList<>();
        mAdapter = new RecyGodsLisAdapter(mData);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.layout_no_data);

        //item点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(context,RecyGodsDtaAct.class);
                // The status goes out under "type", and the id under "orderID"; the id is appended
                // to "" so the extra is always a String. The row is read from the list the adapter
                // shows, which holds every loaded page.
                intent.putExtra("type", mAdapter.getData().get(position).getStatus());
                intent.putExtra("orderID",""+mAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        //刷新页面
        swipeLayout.setOnRefreshListener(() -> {
                    // Refresh always goes back to page 1 outside load-more mode, so the result
                    // replaces the list rather than appending to it; until then the shown list stays.
                    isLoadMore=false;
                    pageNum=1;
                    recyGodsPresenter.GetRecoveryOrderList(pageSize,pageNum);

                    // The spinner stops after 500 ms whether or not the request has returned; the
                    // success and error callbacks also stop it.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(false);
                        }
                    }, 500);
                }
        );
        // Asks for the current pageNum, which the last full page already advanced.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore=true;
                recyGodsPresenter.GetRecoveryOrderList(pageSize,pageNum);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 is reloaded every time the screen resumes, including on return from the detail
        // page, with the spinner shown first.
        swipeLayout.setRefreshing(true);
        isLoadMore=false;
        pageNum=1;
        // The request is queued on the view's message queue, so it runs after onResume returns.
        swipeLayout.post(() -> {
            recyGodsPresenter.GetRecoveryOrderList(pageSize,pageNum);
        });

    }

    /**
      * 回收订单
      *
      * @param data
      */
    @Override
    public void onGetRecoveryOrderListSuccess(ResponseBean data) {
        swipeLayout.setRefreshing(false);
        // The page just received replaces mData; a null list closes the progress dialog, fails a
        // load-more and leaves the shown rows untouched.
        mData=(List<RecyGodsListEntity>)data.pullData();
        if(mData==null){
            if(isLoadMore){
                mAdapter.loadMoreFail();
            }
            LodDialogClass.closeCustomCircleProgressDialog();
            return;
        }

        if(isLoadMore){
            mAdapter.loadMoreComplete();
        }
        if(mData!=null&&mData.size()>0){
            //添加数据
            if(isLoadMore){
                mAdapter.addData(mData);
            }else{
                mAdapter.setNewData(mData);
            }
            // A full page, e.g. 20 of 20, may have a successor, so pageNum advances and load-more
            // stays on; a short page, e.g. 7, ends loading.
            if(mData.size()==pageSize){
                pageNum = pageNum+1;
                mAdapter.setEnableLoadMore(true);
            }else{
                mAdapter.loadMoreEnd(true);
            }
        }else{
            // An empty first page clears the adapter's list; the redraw is posted to run in a
            // later message rather than inside this callback.
            if(pageNum==1){
                mAdapter.getData().clear();
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            // No more pages follow an empty result, and the empty view is applied again.
            mAdapter.loadMoreEnd(true);
            mAdapter.setEmptyView(R.layout.layout_no_data);
        }
        LodDialogClass.closeCustomCircleProgressDialog();

    }

    @Override
    public void onError(String msg) {
        // Errors stop the spinner and dialog and fail a load-more; the current list stays as it is.
        swipeLayout.setRefreshing(false);
        if(isLoadMore){
            mAdapter.loadMoreFail();
        }
        LodDialogClass.closeCustomCircleProgressDialog();
    }
}
