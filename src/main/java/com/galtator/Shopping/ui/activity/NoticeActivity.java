/*
 * Shows a paged list of notices of one type, with pull-to-refresh, load-more and a clear-all
 * action. initData reads the type from the launching intent, uses it as the title, builds the
 * adapter and asks for page 1. onRefresh and onLoadMore change the shared page counter and call
 * MessageList again. MessageList's callback either replaces or appends the records, depending on
 * the page the server reports, and sets the no-more-data flag. Clearing goes through a bottom
 * MenuDialog whose onClean calls MessageClear, which closes the screen on success.
 */
package com.galtator.Shopping.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.MessageDetailBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.NoticeAdapter;
import com.galtator.Shopping.ui.dialog.MenuDialog;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONObject;

/**
 * 查看通知
 */
public class NoticeActivity extends BaseActivity implements OnRefreshLoadMoreListener, OnRefreshListener {

    @BindView(R.id.img_back_notice)
    ImageView mBack;    //返回

    @BindView(R.id.tv_title_notice)
    TextView mTitle;    //标题

    @BindView(R.id.tv_clear_notice)
    TextView mClear;    //清除

    @BindView(R.id.refresh_notice)
    SmartRefreshLayout mRefresh;

    @BindView(R.id.recycler_notice)
    WrapRecyclerView mRecycler;

    /**
     * Created in adapter() during initData; the success and error callbacks of MessageList fill or
     * empty it.
     */
    NoticeAdapter mAdapter;
    /**
     * The 1-based page number sent with each request: refresh resets it to 1, load more raises it,
     * and a failed later page steps it back.
     */
    Integer page = 1;

    /**
     * Read from the intent extra "type" and used three ways: as the title text, as the list filter
     * sent to the server, and as the payload of the clear request.
     */
    String type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void initView() {
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(true);
        // Registering this activity as both listeners routes pull-down to onRefresh and pull-up to
        // onLoadMore.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras with a
        // "type" string.
        type = getIntent().getExtras().getString("type");
        mTitle.setText(type);
        // adapter() runs before MessageList so the request's callback has an adapter to fill.
        adapter();
        //请求数据
        MessageList();
    }

    @OnClick({R.id.img_back_notice, R.id.tv_clear_notice})
    public void onViewClicked(View view) {
        //快速点击过滤
        if (ButtonUtils.isFastClick(view.getId())){
            return;
        }

        // Back closes the screen. Clear only opens a bottom-anchored menu; the notices are cleared
        // only when that dialog calls onClean.
        switch (view.getId()){
            case R.id.img_back_notice:
                finish();
                break;
            case R.id.tv_clear_notice:
                new MenuDialog.Builder(this)
                        // 设置事件监听
                        .setListener(new MenuDialog.OnListener() {
                            @Override
                            public void onClean() {
                                //清空通知
                                MessageClear();
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;
        }
    }

    private void adapter() {
        mAdapter = new NoticeAdapter(this);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));//recyclerview的布局管理器
        mRecycler.setAdapter(mAdapter);//recyclerview的适配器
        // Item taps reach an empty listener, so selecting a notice does nothing here.
        mAdapter.setListener(new NoticeAdapter.OnListener() {
            @Override
            public void onItemSelected(int position) {

            }
        });
    }

    /**上拉加载*/
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request is deferred through postDelayed with 1000 as the delay. page is changed
        // inside the runnable, so it moves only when the request is actually sent; with no adapter
        // yet it falls back to 1 instead of advancing.
        postDelayed(() -> {
            if (null == mAdapter) {
                page = 1;
            } else {
                page++;
            }
            //请求网络
            MessageList();
        }, 1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always reloads from page 1, whatever page was last loaded, after the same delay.
        postDelayed(() -> {
            //重新请求数据
            page = 1;
            //请求网络
            MessageList();
        }, 1000);
    }

    private void MessageList(){
        new ApiDataHelper().Message(
                type,
                page,
                new mySubscriber<MessageDetailBean>(this, false) {
                    @Override
                    public void onSuccess(MessageDetailBean messageDetailBean) {
                        // getCurrent() is the page the server answered for. Above 1, the records
                        // are appended after the existing rows and the load-more spinner stops; at
                        // 1, the refresh spinner stops and the list is replaced.
                        if (1 < messageDetailBean.getCurrent()){
                            mAdapter.addData(messageDetailBean.getRecords());
                            mRefresh.finishLoadMore();
                        }else {
                            mRefresh.finishRefresh();
                            mAdapter.clearData();
                            mAdapter.setData(messageDetailBean.getRecords());
                        }
                        // Example: page 2 of 3 pages keeps load more open, and page 3 of 3 closes
                        // it. An empty result reporting 0 pages also closes it, because 1 < 0 is
                        // false.
                        mRefresh.setNoMoreData(!(page < messageDetailBean.getPages()));
                    }

                    @Override
                    public void onError(String ex) {
                        toast(ex);
                        // A failed next page keeps the list and is asked for again on the next
                        // load more; a failed first page empties the list.
                        if (1 < page) {
                            page--;
                            // Passing false ends the load-more spinner while marking the load as
                            // unsuccessful.
                            mRefresh.finishLoadMore(false);
                        } else {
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

    private void MessageClear() {
        // type 作为 JSON 字符串转义后写入
        String json = "{" +
                "\"type\": " + JSONObject.quote(type) +
                "}";
        // The body is a one-key JSON object. For example, a type of a"b becomes {"type": "a\"b"},
        // so the body stays valid JSON.
        new ApiDataHelper().MessageClear(
                json,
                new mySubscriber<Object>(this, false) {
                    @Override
                    public void onSuccess(Object o) {
                        // Success closes the screen rather than clearing or reloading the list
                        // here.
                        finish();
                    }

                    @Override
                    public void onError(String ex) {
                        toast(ex);
                    }

                    @Override
                    public void onCancelProgress() {
                    }
                }
        );
    }
}
