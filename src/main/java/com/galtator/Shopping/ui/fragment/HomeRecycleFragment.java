/*
 * Drives the home screen. On setup it asks the presenter for banner images and starts a location
 * request. The banner fills in when the images arrive. The four device tabs are built only after a
 * successful location fix, and each tab is a HomeSbFrg given its own devType argument. The title
 * bar and the bound click targets open other activities or start a member sign-in, and a
 * successful sign-in shows a points dialog. When the activity resumes and the shared
 * Globle.addrbean address differs from the title, the labels are updated and an
 * EventRefreshLocation event makes the tab lists reload.
 */
package com.galtator.Shopping.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.bean.BannerEntity;
import com.galtator.Shopping.event.Event;
import com.galtator.Shopping.event.EventBusUtils;
import com.galtator.Shopping.event.EventCode;
import com.galtator.Shopping.mvp.contract.HomeRecycleContract;
import com.galtator.Shopping.mvp.model.HomeRecycleModel;
import com.galtator.Shopping.mvp.presenter.HomeRecyclePresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.ui.activity.IntegralActivity;
import com.galtator.Shopping.ui.activity.LocationActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.RecyGodsListAct;
import com.galtator.Shopping.ui.activity.RouteMapAct;
import com.galtator.Shopping.ui.adapter.FragmentCustomAdapter;
import com.galtator.Shopping.ui.adapter.ImageTitleAdapter;
import com.galtator.Shopping.ui.dialog.SignDialog;
import com.galtator.Shopping.widget.view.ViewPagerForScrollView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeRecycleFragment extends BaseFragment<MainActivity> implements HomeRecycleContract.View{


    @BindView(R.id.tv_location_home)
    TextView mLocation;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.img_jf_one)
    ImageView imgJfOne;
    @BindView(R.id.lly_jf)
    CardView llyJf;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.llytop_one)
    LinearLayout llytopOne;
    @BindView(R.id.fra_cargo_one)
    FrameLayout fraCargoOne;
    @BindView(R.id.fra_retrieve_one)
    FrameLayout fraRetrieveOne;
    @BindView(R.id.rela_see_sb)
    RelativeLayout relaSeeSb;
    @BindView(R.id.fra_integral_one)
    FrameLayout fraIntegralOne;
    @BindView(R.id.xTablayout_home)
    XTabLayout xTablayout;
    @BindView(R.id.frag_container_home)
    ViewPagerForScrollView fragContainer;
    @BindView(R.id.lin_root)
    LinearLayout linRoot;
    /**
     * Parallel lists built in setHome: mTitles.get(i) labels the tab whose page is
     * mFragments.get(i).
     */
    private List<Fragment> mFragments;
    private List<String> mTitles;
    /**
     * Banner items; starts as an empty list here and is replaced wholesale by the list from
     * onGetImgsSuccess.
     */
    private List<BannerEntity> mData;

    private HomeRecyclePresenter homeRecyclePresenter;

    public static HomeRecycleFragment newInstance() {
        return new HomeRecycleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle;
    }

    @Override
    protected void initView() {
        // Pads the top container by the status bar height so the title bar is not drawn under the
        // status bar.
        ImmersionBar.setTitleBar(this,llytopOne);
        // Created here and used by initData, the title bar listener and the click handlers, which
        // all assume it is non-null.
        homeRecyclePresenter = new HomeRecyclePresenter(this,new HomeRecycleModel());
        mData = new ArrayList<>();
        titleBar.setLeftIcon(R.mipmap.icon_location);
        titleBar.setLeftTitleColor(getContext().getResources().getColor(R.color.white));
        titleBar.setLeftTitleSize(13f);
        titleBar.setRightIcon(R.mipmap.icon_sign);
        // Placeholder left title, kept until location() reports either a fix or a failure.
        titleBar.setLeftTitle("正在获取定位...");
    }

    @Override
    protected void initData() {
        // The banner request and the location request run independently and either may finish
        // first; only the location result builds the tabs.
        homeRecyclePresenter.onGetIndexImgs();
        location();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                startActivity(LocationActivity.class);
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
              // The right (sign) icon makes the same sign-in call as tapping img_jf_one.
              homeRecyclePresenter.onMemberSign();
            }
        });
    }

    /**
     * Builds the tab pages and links tabs and pager. It is called from the location success
     * callback, after Globle.addrbean holds the new coordinates that each page reads when it loads
     * its list.
     */
    private void setHome(){
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        mTitles.add("全部");
        mTitles.add("回收设备");
        mTitles.add("兑换设备");
        mTitles.add("环保屋");
        //添加Fragments
        int devType = 0;
        for (int i = 0; i < mTitles.size(); i++) {
            HomeSbFrg tabFragment = new HomeSbFrg();
            // The tab index maps to a devType that is not its position: 0 gives 0, 1 gives 2, 2
            // gives 1 and 3 gives 10. For example, the second tab's HomeSbFrg receives devType 2.
            if (i == 0) devType = 0;
            else if (i == 1) devType = 2;
            else if (i == 2) devType = 1;
            else if (i == 3) devType = 10;
            Bundle args = new Bundle();
            args.putInt("devType", devType);
            tabFragment.setArguments(args);
            mFragments.add(tabFragment);
        }

        //初始化适配器
        FragmentCustomAdapter adapter=new FragmentCustomAdapter(getChildFragmentManager(), mFragments);

        //tabs与viewpager关联
        for (int i = 0; i < mTitles.size(); i++) {
            XTabLayout.Tab tab = xTablayout.newTab();
            // Each tab uses an inflated custom view whose only set content is its title text.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_title, null);
            TextView textView = view.findViewById(R.id.choose_icon_tab_tv);
            textView.setText(mTitles.get(i));
            tab.setCustomView(view);
            xTablayout.addTab(tab);
        }
        // Sized to the page count before the adapter is set; updateHeight later receives page
        // indexes in that range.
        fragContainer.initIndexList(mTitles.size());
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate their lists.
        fragContainer.setOffscreenPageLimit(mTitles.size());
        fragContainer.setAdapter(adapter);
        // Pager swipes move the tab selection, and the next line makes tab taps move the pager, so
        // the two follow each other in both directions.
        fragContainer.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xTablayout));
        //添加tab点击事件
        xTablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(fragContainer));
        fragContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Passes the newly selected page index to the container on every page change.
                fragContainer.updateHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Called only after images have arrived; mData is handed to the adapter as it is.
     */
    private void initBanner(){
        banner.setAdapter(new ImageTitleAdapter(mData,getContext()));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // Ties the banner to this fragment's lifecycle and rounds its corners with radius 10.
        banner.addBannerLifecycleObserver(this).setBannerRound(10);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A tap only shows a toast with the item position; it does not navigate.
                toast("点击第"+position+"轮播");
            }
        });
    }


    /**
     * These ids must match the five views that the binding class gives click listeners.
     */
    @OnClick({R.id.img_jf_one, R.id.fra_integral_one, R.id.rela_see_sb, R.id.fra_retrieve_one, R.id.tv_location_home})
    public void onViewClicked(View view) {
        // A repeat click that ButtonUtils.isFastClick flags for the same view id returns before
        // any navigation or sign-in.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_jf_one:
                homeRecyclePresenter.onMemberSign();
                break;
            case R.id.fra_integral_one:
                startActivity(IntegralActivity.class);
                break;
            case R.id.rela_see_sb:
                startActivity(RouteMapAct.class);
                break;
            case R.id.fra_retrieve_one:
                startActivity(RecyGodsListAct.class);
                break;
            case R.id.tv_location_home:
                startActivity(LocationActivity.class);
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();
        // Only a difference between the title and the shared address updates both labels and posts
        // the event, so a plain resume triggers no reload.
        if(!titleBar.getLeftTitle().toString().equals(Globle.addrbean.getAddrDetail())){
            mLocation.setText(Globle.addrbean.getAddrDetail());
            titleBar.setLeftTitle(Globle.addrbean.getAddrDetail());
            // HomeSbFrg pages handle this code by refetching their lists with the updated
            // coordinates.
            EventBusUtils.sendEvent(new Event(EventCode.EventRefreshLocation));
        }
    }

    public void location() {
        try {
            MyApplication.getLocation(new MyApplication.MyLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // An error code of 0 means success. The shared address and coordinates are
                    // stored before setHome so that the new tab pages read these values.
                    if (amapLocation.getErrorCode() == 0) {
                        Globle.addrbean.setAddrDetail(amapLocation.getPoiName());
                        Globle.addrbean.setLat(amapLocation.getLatitude());
                        Globle.addrbean.setLng(amapLocation.getLongitude());
                        mLocation.setText(amapLocation.getPoiName());
                        titleBar.setLeftTitle(amapLocation.getPoiName());
                         // Location updates are stopped once this success callback has run.
                         MyApplication.mLocationClient.stopLocation();
                         setHome();
                    } else {
                        // On failure both labels show the failure text and no tabs are built;
                        // nothing here retries.
                        titleBar.setLeftTitle("定位失败");
                        mLocation.setText("定位失败");
                        Logger.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while registering the listener are only printed, which leaves the
            // placeholder title in place.
            e.printStackTrace();
        }
    }

    @Override
    public void onGetImgsSuccess(ResponseBean bean) {
        // Unchecked cast of the response data; a null result returns early and leaves the banner
        // unconfigured.
        mData = (List<BannerEntity>)bean.pullData();
        if(mData == null)return;
        initBanner();
    }

    @Override
    public void onMemberSignSuccess(ResponseBean bean) {
        // The response data must be a JSON string with a "points" key (UserSignBean's name). If
        // parsing fails, only the stack trace is printed and no dialog appears.
        String data = (String) bean.getData();
        try {
            JSONObject obj = new JSONObject(data);
            String integral = obj.getString("points");
            // The dialog is attached to the host activity. Its message is 积分+ followed by the
            // points value, so points "5" shows 积分+5.
            new SignDialog.Builder(getAttachActivity())
                    .setMessage("积分+"+integral)
                    .create()
                    .show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // Errors from any presenter request are shown only as a toast.
        toast(error);
    }


}
