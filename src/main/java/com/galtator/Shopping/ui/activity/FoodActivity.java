/*
 * Shows product search results for a keyword passed in the starting intent, and lets the user
 * search again, pull to refresh or load further pages. Every search path sets page and then calls
 * searchProdPage. searchProdPage sends the box's text, the page and the coordinates in
 * Globle.addrbean through ApiDataHelper. Its callback either replaces the list for a first page or
 * appends to it, and ends the matching refresh or load-more animation. Tapping a result opens
 * ShopDetailsActivity with the product id, and the page field is the state all these paths share.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class FoodActivity extends BaseActivity  implements OnRefreshLoadMoreListener, OnRefreshListener{

    @BindView(R.id.img_back_foodsearch)
    ImageView mback;
    @BindView(R.id.et_foodsearch)
            EditText etSearch;

    @BindView(R.id.tv_foodsearch)
    TextView tvSearch;
    @BindView(R.id.refresh_foodsearch)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_food_search)
    WrapRecyclerView mRecycler;
    /**
     * The 1-based page of the latest request. searchProdPage reads it when it builds the request,
     * so callers set it first, and onError steps it back when a later page fails.
     */
    Integer page = 1;
    OneGoodAdapter mfoodAdapter;

    /**
     * Keyword from the intent. It only seeds the search box; later searches read the box, not this
     * field.
     */
    String key = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_food;
    }

    @Override
    public void initView() {
        // Needs an extras bundle on the starting intent, or getExtras() returns null and this line
        // throws.
        key = getIntent().getExtras().getString("key");

        etSearch.setText(key);

        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // Makes the keyboard's action key a search key, which the listener below catches.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; other actions return
                // false, so their default handling still runs. An empty box hides the keyboard but
                // sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyboard(etSearch);
                    //搜索功能
                    if (!"".equals(etSearch.getText().toString())) {
                        //搜索商品
                        page = 1;
                        searchProdPage();
                    }
                    return true;
                }
                return false;
            }

        });

        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(true);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        mfoodAdapter = new OneGoodAdapter(this, false);
        mRecycler.setLayoutManager(new MyLinearLayoutManager(this, MyLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mfoodAdapter);
        mfoodAdapter.setListener(new OneGoodAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, String id) {
                Bundle b = new Bundle();
                b.putString("prodId", id);
                startActivity(ShopDetailsActivity.class, b);
            }

            @Override
            public void onItemAdd(int position, CartChangeModel cart) {
            }
        });
        // initView has already put the intent's keyword in the box, so a non-blank keyword loads
        // page 1 at once. A blank one leaves the list empty until the user searches.
        if (!"".equals(etSearch.getText().toString().trim())) {
            page = 1;
            searchProdPage();
        }
    }

    @OnClick({R.id.img_back_foodsearch, R.id.tv_foodsearch})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils.isFastClick reports for this id are dropped before any action.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_foodsearch:
                finish();
                break;

            case R.id.tv_foodsearch:
                // The search button resets to page 1 and sends whatever the box holds, without the
                // empty check used on the keyboard path.
                page = 1;
                searchProdPage();
                break;
        }
    }

    private void searchProdPage() {
        // Globle.addrbean must be set before any search, since its latitude and longitude go into
        // every request.
        new ApiDataHelper().searchProdPage(etSearch.getText().toString(), page, Globle.addrbean.getLat(), Globle.addrbean.getLng(), new mySubscriber<MoreFoodBean>(this, false) {
            @Override
            public void onSuccess(MoreFoodBean moreFoodBean) {
                // The branch follows the page number the response reports, not the page field. A
                // current of 1 clears and replaces the list and ends the refresh; a current of 2
                // or more appends and ends the load-more.
                if (1 < moreFoodBean.getCurrent()) {
                    mfoodAdapter.addData(moreFoodBean.getRecords());
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishRefresh();
                    mfoodAdapter.clearData();
                    mfoodAdapter.setData(moreFoodBean.getRecords());
                }
                // Load-more stays on while page is below the total page count: page 2 of 3 allows
                // more, while page 3 of 3 turns it off.
                mRefresh.setNoMoreData(page < moreFoodBean.getPages() ? false : true);
            }

            @Override
            public void onError(String err) {
                toast(err);
                // A failed first page empties the list; a failed later page keeps it and is asked
                // for again on the next load-more.
                if (page > 1) {
                    page--;
                    mRefresh.finishLoadMore();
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // The page change happens inside the delayed callback. A null adapter restarts from
            // page 1; otherwise the next page is requested, so page 2 becomes 3.
            if (mfoodAdapter == null){
                page = 1;
            }else {
                page = page + 1;
            }
            searchProdPage();
        }, 1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from page 1, which makes onSuccess clear and replace the list.
        postDelayed(() -> {
            page = 1;
            searchProdPage();
        }, 1000);
    }



    private void changeItem(CartChangeModel cartChangeModel) {
        cartChangeModel.setLat(Globle.addrbean.getLat());
        cartChangeModel.setLng(Globle.addrbean.getLng());
        String body = new GsonUtil().generateGson().toJson(cartChangeModel);
        new ApiDataHelper().changeItem(body, new mySubscriber<Integer>(FoodActivity.this, true) {
            @Override
            public void onSuccess(Integer integer) {
                toast("添加成功");
                Globle.userInfo.getOrderCountDto().setCartCount(integer);
                Intent intent = new Intent();
                intent.setAction("com.galtator.Shopping.action");
                sendBroadcast(intent);
            }

            @Override
            public void onError(String err) {
                toast(err);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }
}
