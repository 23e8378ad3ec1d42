/*
 * Shows the shopping home screen: a banner, three category tiles and a paged product list for the
 * current location. initData creates the list adapter, then starts a location lookup and the home
 * page request. The location callback stores the position in Globle.addrbean and loads the first
 * product page, and later reloads read the same shared address. The page field is shared by
 * refresh, load-more, resume and the product request callbacks: initfood sends it, and its
 * callbacks replace the list, append to it or step page back. Tile clicks work only after homepage
 * has put a category id in each tile's tag.
 */
package com.galtator.Shopping.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseDialog;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.bean.HomePageBean;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.bean.UserSignBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.ui.activity.ClassifyActivity;
import com.galtator.Shopping.ui.activity.IntegralActivity;
import com.galtator.Shopping.ui.activity.LocationActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.RecyGodsListAct;
import com.galtator.Shopping.ui.activity.SeachAcitvity;
import com.galtator.Shopping.ui.activity.ShopDetailsActivity;
import com.galtator.Shopping.ui.adapter.CustomViewHolder;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.OneGoodAdapter;
import com.galtator.Shopping.ui.dialog.SignDialog;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both refresh listener interfaces so that initView can register this one object for
 * pull-to-refresh and for load-more.
 */
public class HomeOneFragment extends BaseFragment<MainActivity> implements OnRefreshLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recy_good_one)
    WrapRecyclerView mRecyGood;
    @BindView(R.id.refresh_goodone)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.banner_home)
    Banner mbanner;
    @BindView(R.id.img_zone1_one)
    ImageView imgZone1;
    @BindView(R.id.img_zone2_one)
    ImageView imgZone2;
    @BindView(R.id.img_zone3_one)
    ImageView imgZone3;
    @BindView(R.id.rlv_search_one)
    RelativeLayout rlvSearch;
    OneGoodAdapter mfoodAdapter;
    /**
     * One-based page number sent with each product request: set to 1 on refresh, on an address
     * change and at start, raised by one on load-more, and lowered again when a later page fails.
     */
    Integer page = 1;

    @BindView(R.id.tv_location_home)
    TextView mLocation;
    /**
     * Keeps the last home page response; it is assigned here and not read again in this class.
     */
    private HomePageBean homePageBean;
    private BaseDialog mDialog;

    public static HomeOneFragment newInstance() {
        HomeOneFragment fragment = new HomeOneFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    protected void initView() {
        mRefresh.setEnableRefresh(true);//是否启用下拉刷新功能
        mRefresh.setEnableLoadMore(true);//是否启用上拉加载功能
        mRefresh.setOnRefreshListener(this);
        mRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The adapter is built before location() and homepage() start their requests, because the
        // product callbacks write into mfoodAdapter as soon as a response arrives.
        mfoodAdapter = new OneGoodAdapter(getAttachActivity());
        mRecyGood.setLayoutManager(new MyLinearLayoutManager(getAttachActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyGood.setAdapter(mfoodAdapter);
        // A tapped row opens the product details with its prodId; an add tap passes the row's cart
        // change to changeItem.
        mfoodAdapter.setListener(new OneGoodAdapter.OnListener() {
            @Override
            public void onItemSelected(int pos, String prodId) {
                Bundle bundle = new Bundle();
                bundle.putString("prodId", prodId);
                startActivity(ShopDetailsActivity.class, bundle);
            }

            @Override
            public void onItemAdd(int pos, CartChangeModel model) {
                changeItem(model);
            }
        });
        location();

        homepage();
    }


    @OnClick({R.id.fra_retrieve_one, R.id.tv_location_home, R.id.rlv_search_one, R.id.img_jf_one, R.id.fra_integral_one, R.id.img_zone1_one, R.id.img_zone2_one, R.id.img_zone3_one})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the ButtonUtils interval are dropped, in
        // addition to the debouncing set up by the binding class.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.fra_integral_one:
                startActivity(IntegralActivity.class);
                break;
            case R.id.fra_retrieve_one:
                startActivity(RecyGodsListAct.class);
                break;
            case R.id.tv_location_home:
                startActivity(LocationActivity.class);
                break;
            case R.id.rlv_search_one:
                startActivity(SeachAcitvity.class);
                break;
            case R.id.img_jf_one:
                //每日签到
                userSign();
                break;
            case R.id.img_zone1_one: {
                // the tag holds the category id once the home page data has loaded
                String idOne = imgZone1.getTag() == null ? "" : imgZone1.getTag().toString();
                if (!"".equals(idOne)){
                    Bundle bundle = new Bundle();
                    bundle.putString("tagId", idOne);
                    startActivity(ClassifyActivity.class, bundle);
                }
                break;
            }
            case R.id.img_zone2_one: {
                // Same as the first tile: an empty or missing tag means the home page data has not
                // filled this tile, so the tap does nothing.
                String idTwo = imgZone2.getTag() == null ? "" : imgZone2.getTag().toString();
                if (!"".equals(idTwo)){
                    Bundle bundle = new Bundle();
                    bundle.putString("tagId", idTwo);
                    startActivity(ClassifyActivity.class, bundle);
                }
                break;
            }
            case R.id.img_zone3_one: {
                String idThree = imgZone3.getTag() == null ? "" : imgZone3.getTag().toString();
                if (!"".equals(idThree)){
                    Bundle bundle = new Bundle();
                    bundle.putString("tagId", idThree);
                    startActivity(ClassifyActivity.class, bundle);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page reset runs inside the delayed task, one second after the pull, so the request
        // always starts from page 1.
        postDelayed(() -> {
            page = 1;
            initfood();
        }, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        postDelayed(() -> {
            // The next page is the current one plus one, for example page 2 after the first
            // refresh asks for page 3 here.
            if (mfoodAdapter == null) {
                page = 1;
            } else {
                page = page + 1;
            }
            initfood();
        }, 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner scrolls only while the fragment is started, and onStop pauses it.
        mbanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mbanner.stopAutoPlay();
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();
        // When the shared address no longer matches the label, the label is updated and the list
        // reloads from page 1 for the new coordinates.
        if (!mLocation.getText().toString().equals(Globle.addrbean.getAddrDetail())) {
            mLocation.setText(Globle.addrbean.getAddrDetail());
            page=1;
            initfood();
        }
    }

    //定位
    public void location() {
        try {
            MyApplication.getLocation(new MyApplication.MyLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A zero error code counts as a successful fix; any other code leaves
                    // Globle.addrbean unchanged and loads no products.
                    if (aMapLocation.getErrorCode() == 0) {
                        // These shared values are read later by initfood and changeItem as the
                        // request coordinates.
                        Globle.addrbean.setAddrDetail(aMapLocation.getPoiName());
                        Globle.addrbean.setLat(aMapLocation.getLatitude());
                        Globle.addrbean.setLng(aMapLocation.getLongitude());
                        mLocation.setText(aMapLocation.getPoiName());
                        // The shared client is stopped after the first good fix, and only then is
                        // the first product page requested.
                        MyApplication.mLocationClient.stopLocation();
                        initfood();
                    } else {
                        mLocation.setText("定位失败");
                    }
                }
            });
        } catch (Exception e) {
            // A failure while starting the lookup is only logged, so the label keeps its current
            // text.
            e.printStackTrace();
        }
    }


    //获取首页数据
    private void homepage() {
        new ApiDataHelper().homepage(new mySubscriber<HomePageBean>(getAttachActivity(), false) {
            @Override
            public void onSuccess(HomePageBean bean) {
                homePageBean = bean;
                List<String> mlist = new ArrayList<>();
                // Banner image URLs are taken in the order the server lists them.
                for (int i = 0; i < bean.getIndexImgDto().size(); i++) {
                    mlist.add(bean.getIndexImgDto().get(i).getImgUrl());
                }
                // Pages change every 3000 ms; the click listener is empty, so a tap on the banner
                // does nothing.
                mbanner.setAutoPlay(true)
                        .setPages(mlist, new CustomViewHolder())
                        .setDelayTime(3000)
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void onBannerClick(List onBanner, int position) {
                            }
                        })
                        .start();
                //分类3
                for (int i = 0; i < bean.getCategoryDto().size(); i++) {
                    if (i == 0) {
                        Glide.with(getAttachActivity()).load(bean.getCategoryDto().get(i).getPic()).into(imgZone1);
                        imgZone1.setTag(bean.getCategoryDto().get(i).getCategoryId());
                    } else if (1 == i) {
                        Glide.with(getAttachActivity()).load(bean.getCategoryDto().get(i).getPic()).into(imgZone2);
                        imgZone2.setTag(bean.getCategoryDto().get(i).getCategoryId());
                    } else if (2 == i) {
                        Glide.with(getAttachActivity()).load(bean.getCategoryDto().get(i).getPic()).into(imgZone3);
                        imgZone3.setTag(bean.getCategoryDto().get(i).getCategoryId());
                    }
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    //零售商品
    private void initfood() {
        // The request carries the shared latitude and longitude plus the current page number.
        new ApiDataHelper().getmoreBuyProdList(Globle.addrbean.getLat(), Globle.addrbean.getLng(), page, new mySubscriber<MoreFoodBean>(getAttachActivity(), false) {
            @Override
            public void onSuccess(MoreFoodBean bean) {
                // The branch uses the page the server reports, not the local field: a page above 1
                // is appended and ends load-more, while page 1 replaces the list and ends the
                // refresh.
                if (1 < bean.getCurrent()) {
                    mfoodAdapter.addData(bean.getRecords());
                    mRefresh.finishLoadMore();
                } else {
                    mRefresh.finishRefresh();
                    mfoodAdapter.clearData();
                    mfoodAdapter.setData(bean.getRecords());
                }
                // No more data is reported once page reaches the total, for example page 3 of 3
                // gives true and stops load-more, while page 2 of 3 gives false.
                mRefresh.setNoMoreData(!(page < bean.getPages()));
            }

            // A failed first page empties the list and ends the refresh. A failed later page
            // keeps the list, ends the load-more and is asked for again next time.
            @Override
            public void onError(String msg) {
                toast(msg);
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


    //修改购物车
    private void changeItem(CartChangeModel model) {
        // The shared coordinates are written into the model before it is turned into JSON, so the
        // cart change goes out with the current location.
        model.setLat(Globle.addrbean.getLat());
        model.setLng(Globle.addrbean.getLng());
        GsonUtil gsonUtil = new GsonUtil();
        String json = gsonUtil.generateGson().toJson(model);
        new ApiDataHelper().changeItem(json, new mySubscriber<Integer>(getAttachActivity(), true) {
            @Override
            public void onSuccess(Integer bean) {
                toast("添加成功");
                // The returned integer is stored as the user's new cart count, and the host
                // activity's NumCart is then called.
                Globle.userInfo.getOrderCountDto().setCartCount(bean);
                getAttachActivity().NumCart();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }


    //每日签到
    private void userSign() {
        new ApiDataHelper().userSign(new mySubscriber<UserSignBean>(getAttachActivity(), true) {
            @Override
            public void onSuccess(UserSignBean bean) {
                SignDialog.Builder builder = new SignDialog.Builder(getAttachActivity());
                // The points from the response follow the plus sign, for example 5 points gives
                // "积分+5".
                builder.setMessage("积分+"+bean.getPoints());
                builder.create().show();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

}
