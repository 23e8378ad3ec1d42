/*
 * Hosts five pages in a view pager with a navigation grid whose item i shows page i, and keeps the
 * two in step. initView builds the navigation and initData builds the pager, registers a receiver
 * and then applies the launch intent, so the pager must exist before onNewIntent runs. Broadcasts
 * and event-bus events redraw the cart item or jump to a page, and a cart refresh fetches the cart
 * list and stores its size. The back key exits only when pressed twice within two seconds.
 */
package com.galtator.Shopping.ui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galtator.Shopping.R;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.base.FragmentPagerAdapter;
import com.galtator.Shopping.bean.CartInfoBean;
import com.galtator.Shopping.event.BindEventBus;
import com.galtator.Shopping.event.Event;
import com.galtator.Shopping.event.EventCode;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartInfoModel;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.other.PermissionInterceptor;
import com.galtator.Shopping.ui.adapter.NavigationAdapter;
import com.galtator.Shopping.ui.fragment.HomeFiveFragment;
import com.galtator.Shopping.ui.fragment.HomeFourFragment;
import com.galtator.Shopping.ui.fragment.HomeOneFragment;
import com.galtator.Shopping.ui.fragment.HomeRecycleFragment;
import com.galtator.Shopping.ui.fragment.HomeThreeFragment;
import com.galtator.Shopping.ui.fragment.HomeTwoFragment;
import com.galtator.Shopping.widget.layout.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *    desc   : 首页界面
 */
@BindEventBus
public class MainActivity extends BaseActivity {
    /**
     * Extra key for the fragment Class put by the start overloads and read back in onNewIntent.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
    /**
     * Bundle key for the current page index, written in onSaveInstanceState and read in
     * onRestoreInstanceState.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";

    @BindView(R.id.vp_home_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.rv_home_navigation)
    RecyclerView mNavigationView;
    private NavigationAdapter mNavigationAdapter;
    private FragmentPagerAdapter<BaseFragment<?>> mPagerAdapter;
    MyApplication application;
    public static void start(Context context) {
        start(context, HomeOneFragment.class);
    }

    public static void start(Context context, Class<? extends BaseFragment<?>> fragmentClass) {
        Intent intent = new Intent(context, MainActivity.class);
        // A Class object is Serializable, so it travels as a serializable extra and comes back
        // through getSerializableExtra for an identity comparison.
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        // 如果当前的 Context 对象不是 Activity，则需要添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Class<? extends BaseFragment<?>> fragmentClass,Integer integer) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        // 如果当前的 Context 对象不是 Activity，则需要添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ImmersionBar.setTitleBar(this);
        // Order matters: item i here is tied to pager page i by the listener below, and initData
        // adds five pages in the same order.
        List<NavigationAdapter.MenuItem> data = new ArrayList<>();
        data.add(new NavigationAdapter.MenuItem(getString(R.string.home_nav_one), ContextCompat.getDrawable(this, R.drawable.home_one_selector)));
        data.add(new NavigationAdapter.MenuItem(getString(R.string.home_nav_two), ContextCompat.getDrawable(this, R.drawable.home_two_selector)));
        data.add(new NavigationAdapter.MenuItem(getString(R.string.home_nav_three), ContextCompat.getDrawable(this, R.drawable.home_three_selector)));
        data.add(new NavigationAdapter.MenuItem(getString(R.string.home_nav_four), ContextCompat.getDrawable(this, R.drawable.home_four_selector)));
        data.add(new NavigationAdapter.MenuItem(getString(R.string.home_nav_five), ContextCompat.getDrawable(this, R.drawable.home_five_selector)));
        mNavigationAdapter = new NavigationAdapter(this,data);
        // Span count equals the number of items, so all five share one row with equal width.
        mNavigationView.setLayoutManager(new GridLayoutManager(this, data.size()));
        mNavigationView.setAdapter(mNavigationAdapter);
        mNavigationAdapter.setOnNavigationListener(new NavigationAdapter.OnNavigationListener() {

            @Override
            public void onNavigationItemSelected(int position) {
                // Passes the navigation index straight to the pager, which relies on both lists
                // having the same order and length.
                mViewPager.setCurrentItem(position);
            }
        });
        // Asks for location permission once the views are set up.
        Permission();
    }

    @Override
    protected void initData() {
        application = (MyApplication) getApplication();
        application.testNettyClient();
        // Page order here mirrors the navigation items: HomeRecycleFragment is index 0 and
        // HomeFiveFragment is index 4.
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        mPagerAdapter.addFragment(HomeRecycleFragment.newInstance());
        mPagerAdapter.addFragment(HomeTwoFragment.newInstance());
        mPagerAdapter.addFragment(HomeThreeFragment.newInstance());
        mPagerAdapter.addFragment(HomeFourFragment.newInstance());
        mPagerAdapter.addFragment(HomeFiveFragment.newInstance());
        mViewPager.setAdapter(mPagerAdapter);
        IntentFilter intentFilter = new IntentFilter();
        // The priority only orders this receiver among receivers of ordered broadcasts; for normal
        // broadcasts it has no effect.
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        intentFilter.addAction("com.galtator.Shopping.action");
        intentFilter.addAction("com.galtator.Shopping.backHome");
        intentFilter.addAction("com.galtator.Shopping.backCart");
        // Unregistered in onDestroy; the two calls must stay paired, or the receiver leaks or
        // unregistering throws.
        registerReceiver(broadcastReceiver, intentFilter);
        // Runs last because onNewIntent walks mPagerAdapter, which is non-null only after the
        // lines above.
        onNewIntent(getIntent());
    }

    /**
     * Shows the page of the fragment class that the start overloads put in the intent; a class
     * not in the pager (HomeOneFragment) changes nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Checks every page; with each fragment class in the pager once, at most one index
        // matches.
        for (int i = 0; i < mPagerAdapter.getCount(); i++) {
            // Exact class identity: a subclass or a missing extra (null) matches nothing, so the
            // page stays as it is.
            if (mPagerAdapter.getItem(i).getClass() == intent.getSerializableExtra(INTENT_KEY_IN_FRAGMENT_CLASS)) {
                switchFragment(i);
            }
        }
    }

    public void toHome(){
        // Selects navigation item 1 and page 1 together so the highlight and the visible page
        // agree; unlike switchFragment this does no index checks.
        mNavigationAdapter.setSelectedPosition(1);
        mViewPager.setCurrentItem(1);
    }

    public void toCart(){
        // Same pairing as toHome, for index 3.
        mNavigationAdapter.setSelectedPosition(3);
        mViewPager.setCurrentItem(3);
    }

    public void NumCart(){
        // Posting to the UI thread lets this be called from any thread; adapter notifications must
        // happen on the main thread.
        runOnUiThread(new Runnable() {
            public void run() {
                // Rebinds only navigation item 3 so its view picks up current data without
                // redrawing the whole row.
                mNavigationAdapter.notifyItemChanged(3);
            }
        });

    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches on the action string; an action outside the three registered ones does
            // nothing.
            if(intent.getAction().equals("com.galtator.Shopping.action")){
                NumCart();
            }else if(intent.getAction().equals("com.galtator.Shopping.backHome")){
                toHome();
            }else if(intent.getAction().equals("com.galtator.Shopping.backCart")){
                toCart();
            }
        }
    };

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the visible page so a recreated activity can return to it.
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, mViewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the saved page; a missing key yields 0, the first page.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    /**
     * 切换Fragment
     */
    private void switchFragment(int fragmentIndex) {
        // -1 is ignored explicitly, and any other value outside 0 to 4 falls through every branch
        // and changes nothing: 7 leaves the pager where it was, while 3 shows page 3 and
        // highlights item 3.
        if (fragmentIndex == -1) {
            return;
        }

        if (fragmentIndex == 0){
            mViewPager.setCurrentItem(fragmentIndex);
            mNavigationAdapter.setSelectedPosition(fragmentIndex);
        }else if (fragmentIndex == 1){
            mViewPager.setCurrentItem(fragmentIndex);
            mNavigationAdapter.setSelectedPosition(fragmentIndex);
        }else if (fragmentIndex == 2){
            mViewPager.setCurrentItem(fragmentIndex);
            mNavigationAdapter.setSelectedPosition(fragmentIndex);
        }else if (fragmentIndex == 3){
            mViewPager.setCurrentItem(fragmentIndex);
            mNavigationAdapter.setSelectedPosition(fragmentIndex);
        }else if (fragmentIndex == 4){
            mViewPager.setCurrentItem(fragmentIndex);
            mNavigationAdapter.setSelectedPosition(fragmentIndex);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initData.
        unregisterReceiver(broadcastReceiver);
        // Detaching the adapters and the listener drops their references to this activity's views
        // and callbacks.
        mViewPager.setAdapter(null);
        mNavigationView.setAdapter(null);
        mNavigationAdapter.setOnNavigationListener(null);
        // Shuts down the location client held statically on MyApplication.
        MyApplication.mLocationClient.onDestroy();

    }

    /**
     * True for the two seconds after a first back press; a second press in that window exits.
     */
    private Boolean isExit = false;



    Handler mHandler = new Handler() {

        @Override

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The delayed message from exit() arrives after 2000 ms and re-arms the double-press
            // check.
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // Returning false without calling super stops the default back handling from finishing
            // the activity.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit(){
        // Trace: a press at 0 ms sets isExit and schedules the reset for 2000 ms; a press at 1500
        // ms finds it true and exits, while a press at 2500 ms finds it cleared and only shows the
        // toast again.
        if (!isExit) {
            isExit = true;
            toast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Brings up the home screen first, then ends the whole process with System.exit(0).
            Intent intent=new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            System.exit(0);
        }
    }

    private void cartCount(){
        // Sends the current address coordinates from Globle.addrbean as a Gson-serialised
        // CartInfoModel.
        CartInfoModel model = new CartInfoModel();
        model.setLat(Globle.addrbean.getLat());
        model.setLng(Globle.addrbean.getLng());
        GsonUtil util = new GsonUtil();
        String json = util.generateGson().toJson(model);
        ApiDataHelper helper = new ApiDataHelper();
        helper.ShopCartInfo(json, new mySubscriber<List<CartInfoBean>>(this, false) {
            @Override
            public void onCancelProgress() {

            }
            @Override
            public void onSuccess(List<CartInfoBean> beans) {
                // The cart count is the number of returned entries: three CartInfoBean items store
                // 3, then navigation item 3 is redrawn.
                Globle.userInfo.getOrderCountDto().setCartCount(beans.size());
                NumCart();
            }
            @Override
            public void onError(String message) {
                // Failures only show the message, and the stored count stays unchanged.
                toast(message);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseClient(Event event){
            // Only the cart-refresh event code triggers a cart refresh; this runs on the main thread.
            if (event.getCode() == EventCode.EventRefreshGWC){
                cartCount();
            }
    }

    public void Permission(){
        // Requests coarse and fine location through XXPermissions with PermissionInterceptor
        // attached; the granted callback takes no further action.
        XXPermissions.with(this)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {

                    }
                });
    }

}
