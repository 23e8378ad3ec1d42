/*
 * Search landing screen with two flow-laid tag lists, search history and hot searches, refreshed
 * from the server on every resume. Tapping any tag opens FoodActivity with that text under "key",
 * and tapping the search bar opens it with an empty key. The delete control clears history on the
 * server and, only after that succeeds, empties and hides the local history section.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.SearchBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.manager.FlowLayoutManager;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.ui.adapter.SearchAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class SeachAcitvity extends BaseActivity {

    @BindView(R.id.hisrecycler_search)
    WrapRecyclerView hisrecycler;
    @BindView(R.id.hotrecycler_search)
    WrapRecyclerView hotrecycler;

    SearchAdapter hisadapter;
    SearchAdapter hotadapter;
    @BindView(R.id.img_back_search)
    ImageView mback;
    @BindView(R.id.rlt_his_seach)
    RelativeLayout rltHis;
    @BindView(R.id.rlv_search)
    RelativeLayout rlvSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seach;
    }

    @Override
    public void initView() {
        // Turns off nested scrolling for both lists, so scroll gestures go to their parent.
        hisrecycler.setNestedScrollingEnabled(false);
        hotrecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first; its callbacks use the adapters
        // created in initData.
        history();
    }

    @Override
    protected void initData() {
        hisadapter = new SearchAdapter(this);
        // Flow layout wraps tags onto new rows as each row fills.
        hisrecycler.setLayoutManager(new FlowLayoutManager());
        hisrecycler.setAdapter(hisadapter);
        hisadapter.setListener(new SearchAdapter.OnListener() {
            @Override
            public void onItemSelected(String name) {
                Bundle mBundle = new Bundle();
                mBundle.putString("key", name);
                startActivity(FoodActivity.class, mBundle);
            }
        });
        hotadapter = new SearchAdapter(this);
        hotrecycler.setLayoutManager(new FlowLayoutManager());
        hotrecycler.setAdapter(hotadapter);
        hotadapter.setListener(new SearchAdapter.OnListener() {
            @Override
            public void onItemSelected(String name) {
                Bundle mBundle = new Bundle();
                mBundle.putString("key", name);
                startActivity(FoodActivity.class, mBundle);
            }
        });
    }

    @OnClick({R.id.img_back_search, R.id.rlv_search, R.id.rlt_delete_search})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are dropped, so one screen is not
        // opened twice.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_search:
                finish();
                break;
            case R.id.rlv_search:
                Bundle mBundle = new Bundle();
                // An empty key opens the food screen without a preset search term.
                mBundle.putString("key", "");
                startActivity(FoodActivity.class, mBundle);
                break;
            case R.id.rlt_delete_search:
                searchClear();
                break;
        }
    }


    private void history() {
        new ApiDataHelper().history(new mySubscriber<SearchBean>(this, false) {
            @Override
            public void onSuccess(SearchBean s) {
                // Hot searches are always replaced; history is shown only when non-empty, and an
                // empty history leaves the adapter's previous data untouched while hiding the
                // section.
                hotadapter.setData(s.getHotSearchList());
                if (s.getSearchHistoryList().size() == 0) {
                    rltHis.setVisibility(View.GONE);
                } else {
                    hisadapter.setData(s.getSearchHistoryList());
                    rltHis.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String e) {
                toast(e);
            }
        });
    }


    private void searchClear() {
        new ApiDataHelper().searchClear(new mySubscriber<Object>(this, false) {
            @Override
            public void onSuccess(Object s) {
                // Local history is cleared only after the server confirms; on error a toast
                // appears and the list stays.
                hisadapter.cleanData();
                rltHis.setVisibility(View.GONE);
            }

            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String e) {
                toast(e);
            }
        });
    }
}
