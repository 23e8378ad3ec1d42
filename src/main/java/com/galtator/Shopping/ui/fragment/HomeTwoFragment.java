/*
 * Home tab with a banner, up to four category tabs and a paged, refreshable product list filtered
 * by the selected category. initData sets up the product adapter and calls homepage, which fills
 * the banner and tabs, takes the first tab's category id and loads page 1 through initfood. Tab
 * clicks, pull-to-refresh and load-more all set the shared tagId and page fields before calling
 * initfood, which appends or replaces rows depending on the page the server reports. Tapping a
 * product opens its details, and the add callback sends a cart change and updates the cart count
 * held in Globle.
 */
package com.galtator.Shopping.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.bean.HomePageBean;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.SeachAcitvity;
import com.galtator.Shopping.ui.activity.ShopDetailsActivity;
import com.galtator.Shopping.ui.adapter.CustomViewHolder;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.OneGoodAdapter;
import com.galtator.Shopping.widget.layout.TextviewWithBottomLine;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HomeTwoFragment extends BaseFragment<MainActivity> implements OnRefreshLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rlv_seach_two)
    RelativeLayout mSeach;
    @BindView(R.id.tv_la_two)
    TextviewWithBottomLine mtvA;
    @BindView(R.id.tv_lb_two)
    TextviewWithBottomLine mtvB;
    @BindView(R.id.tv_lc_two)
    TextviewWithBottomLine mtvC;
    @BindView(R.id.tv_ld_two)
    TextviewWithBottomLine mtvD;
    @BindView(R.id.banner_two)
    Banner mbanner;
    @BindView(R.id.recy_good_two)
    WrapRecyclerView mRecycler;
    @BindView(R.id.refresh_goodtwo)
    SmartRefreshLayout mRefresh;


    @BindView(R.id.img_search_one)
    ImageView imgSearchOne;
    @BindView(R.id.llytop_two)
    LinearLayout llytopTwo;
    @BindView(R.id.lly_jf_record)
    LinearLayout llyJfRecord;


    public static HomeTwoFragment newInstance() {
        return new HomeTwoFragment();
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, llytopTwo);
        // Tab A starts selected to match the tagId that homepage() later takes from mtvA's tag.
        mtvA.setSelected(true);
        mtvB.setSelected(false);
        mtvC.setSelected(false);
        mtvD.setSelected(false);
        mRefresh.setEnableRefresh(true);
        mRefresh.setEnableLoadMore(true);
        // The fragment is registered for both listeners: onRefresh handles pull-down and
        // onLoadMore handles pull-up.
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {


        mfoodAdapter = new OneGoodAdapter(getAttachActivity());
        mRecycler.setLayoutManager(new MyLinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mfoodAdapter);
        mfoodAdapter.setListener(new OneGoodAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, String goodid) {
                Bundle bundle = new Bundle();
                // The product id reaches ShopDetailsActivity under the key "prodId".
                bundle.putString("prodId", goodid);
                startActivity(ShopDetailsActivity.class,bundle);

            }

            @Override
            public void onItemAdd(int position, CartChangeModel item) {
                // The adapter's CartChangeModel is forwarded as is; changeItem adds the
                // coordinates before sending it.
                changeItem(item);
            }


        });
        // initData itself never calls initfood; the first product load happens only after
        // homepage() succeeds.
        homepage();
    }

    @OnClick({R.id.rlv_seach_two, R.id.tv_la_two, R.id.tv_lb_two, R.id.tv_lc_two, R.id.tv_ld_two})
    public void onViewClicked(View view) {
        // Rapid repeated taps, as judged by ButtonUtils.isFastClick for this view id, return here
        // before any selection or loading changes.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlv_seach_two: {
                startActivity(SeachAcitvity.class);
                break;
            }
            // Each tab case follows the same steps. It marks only its own tab selected, takes the
            // category id that homepage() stored in that tab's tag, resets page to 1 and reloads,
            // so the list is replaced rather than appended.
            case R.id.tv_la_two: {
                mtvA.setSelected(true);
                mtvB.setSelected(false);
                mtvC.setSelected(false);
                mtvD.setSelected(false);
                tagId = mtvA.getTag().toString();
                page = 1;
                initfood();
                break;
            }
            case R.id.tv_lb_two: {
                mtvA.setSelected(false);
                mtvB.setSelected(true);
                mtvC.setSelected(false);
                mtvD.setSelected(false);
                tagId = mtvB.getTag().toString();
                page = 1;
                initfood();
                break;
            }
            case R.id.tv_lc_two: {
                mtvA.setSelected(false);
                mtvB.setSelected(false);
                mtvC.setSelected(true);
                mtvD.setSelected(false);
                tagId = mtvC.getTag().toString();
                page = 1;
                initfood();
                break;
            }
            case R.id.tv_ld_two: {
                mtvA.setSelected(false);
                mtvB.setSelected(false);
                mtvC.setSelected(false);
                mtvD.setSelected(true);
                tagId = mtvD.getTag().toString();
                page = 1;
                initfood();
                break;
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reload runs after a 1000 ms delay, and page is reset inside the delayed block, just
        // before the request.
        postDelayed(() -> {
            page = 1;
            initfood();
        }, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page 2 loaded, load-more sets page to 3 and initfood asks for page 3. The
        // success branch then appends the rows because the reported current page is above 1.
        postDelayed(() -> {
            if (mfoodAdapter == null) {
                page = 1;
            } else {
                page = page + 1;
            }
            initfood();
        }, 1000);
    }

    /**
     * homePageBean keeps the last homepage response. tagId is the selected tab's category id and
     * is sent with every initfood request.
     */
    HomePageBean homePageBean;
    String tagId;
    private void homepage() {
        new ApiDataHelper().homepage(new mySubscriber<HomePageBean>(getAttachActivity(),false) {
            @Override
            public void onSuccess(HomePageBean homePageBean) {
                HomeTwoFragment.this.homePageBean= homePageBean;
                    List<String> list=new ArrayList<>();
                    // Each banner image path is prefixed with BotConstants.PIC_BASE_URL to form
                    // the URL handed to the banner.
                    for (int i=0;i<homePageBean.getIndexImgDto().size();i++){
                        list.add(BotConstants.PIC_BASE_URL + homePageBean.getIndexImgDto().get(i).getImgUrl());
                    }
                // The banner autoplays with a 3000 ms delay, and its click listener is empty, so
                // taps on it do nothing.
                mbanner.setAutoPlay(true)
                        .setPages(list,new CustomViewHolder())
                        .setDelayTime(3000)//每隔几秒播一张
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void onBannerClick(List list, int position) {
                            }
                        })
                        .start();
                    // Only the first four categories get a tab; indices 4 and above match no case.
                    // Tabs beyond the returned count keep their layout visibility. For example,
                    // three categories make A, B and C visible and fill their text and tags, and D
                    // is left as it was.
                    for (int i=0;i<homePageBean.getCategoryDto().size();i++){
                        switch (i){
                            case 0:mtvA.setVisibility(View.VISIBLE);
                                mtvA.setTextViewText(homePageBean.getCategoryDto().get(i).getCategroyName());
                                mtvA.setTag(homePageBean.getCategoryDto().get(i).getCategoryId());
                            break;
                            case 1:mtvB.setVisibility(View.VISIBLE);
                                mtvB.setTextViewText(homePageBean.getCategoryDto().get(i).getCategroyName());
                                mtvB.setTag(homePageBean.getCategoryDto().get(i).getCategoryId());
                            break;
                            case 2:mtvC.setVisibility(View.VISIBLE);
                                mtvC.setTextViewText(homePageBean.getCategoryDto().get(i).getCategroyName());
                                mtvC.setTag(homePageBean.getCategoryDto().get(i).getCategoryId());
                            break;
                            case 3:mtvD.setVisibility(View.VISIBLE);
                                mtvD.setTextViewText(homePageBean.getCategoryDto().get(i).getCategroyName());
                                mtvD.setTag(homePageBean.getCategoryDto().get(i).getCategoryId());
                            break;
                        }
                    }
                // The first product list is always for the first category, consistent with tab A
                // being selected in initView.
                tagId= mtvA.getTag().toString();
                    page=1;
                    initfood();
                }

            @Override
            public void onError(String messag) {
                toast(messag);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    OneGoodAdapter mfoodAdapter;
    /**
     * page is the 1-based page number last requested. Tab clicks, refresh and homepage set it to
     * 1, and load-more increments it.
     */
    Integer page = 1;

    private void initfood() {
        // Every request sends the current tagId, page and the coordinates from Globle.addrbean, so
        // addrbean must be set before any load.
        new ApiDataHelper().prodListByTagId(tagId,page, Globle.addrbean.getLat(),Globle.addrbean.getLng(), new mySubscriber<MoreFoodBean>(getAttachActivity(),false) {
            @Override
            public void onSuccess(MoreFoodBean bean) {
                // The branch is chosen by the page the server reports in getCurrent, not by the
                // local page field. A current page of 1 ends the refresh and replaces the list;
                // anything above 1 appends and ends the load-more.
                if (1 < bean.getCurrent()) {
                    mfoodAdapter.addData(bean.getRecords());
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishRefresh();
                    mfoodAdapter.clearData();
                    mfoodAdapter.setData(bean.getRecords());
                }
                // Example: requesting page 3 when getPages is 3 turns load-more off, while page 2
                // of 3 leaves it on. The comparison uses the local page.
                mRefresh.setNoMoreData(page >= bean.getPages());
            }

            @Override
            public void onError(String messag) {
                toast(messag);
                // A failed first page empties the list; a failed later page keeps it and is
                // asked for again on the next load-more.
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

    private void changeItem(CartChangeModel item) {
        // The current address coordinates are written into the model, replacing any the adapter
        // set.
        item.setLat(Globle.addrbean.getLat());
        item.setLng(Globle.addrbean.getLng());

        // The model is serialized with the Gson instance from GsonUtil and sent as a JSON string.
        Gson gson = new GsonUtil().generateGson();
        String json = gson.toJson(item);

        new ApiDataHelper().changeItem(json, new mySubscriber<Integer>(getAttachActivity(), true) {
            @Override
            public void onSuccess(Integer data) {
                toast("添加成功");
                // The server answers with the new cart count. It is stored in Globle.userInfo, and
                // NumCart is then called on the host MainActivity.
                Globle.userInfo.getOrderCountDto().setCartCount(data);
                getAttachActivity().NumCart();
            }

            @Override
            public void onError(String messag) {
                toast(messag);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two;
    }
}
