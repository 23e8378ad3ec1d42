/*
 * Lets the user choose the address to use, either from the saved address list or from the device's
 * current position. initData fills the list through ApiDataHelper and starts a location request. A
 * row tap, a tap on the location row, or a pick returned from AddressActivity stores the chosen
 * AddressListBean in Globle.addrbean and closes the screen. The location callback fills addrbean,
 * which the location row later hands over, so that row carries real data only after a fix has
 * arrived. Other taps open the city and map screens or repeat the location request.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.galtator.Shopping.R;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.adapter.AddressAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

import java.util.List;

/**
 * 定位
 */
public class LocationActivity extends BaseActivity {


    @BindView(R.id.img_back_loc)
    ImageView mback;
    @BindView(R.id.tv_city_loc)
    TextView tvCity;
    @BindView(R.id.rl_seach_loc)
    RelativeLayout rlSeach;
    @BindView(R.id.lly_loc)
    LinearLayout lly;
    @BindView(R.id.tv_location_loc)
    TextView tvLoc;
    @BindView(R.id.tv_cxdv_loc)
    TextView tvCxdv;
    @BindView(R.id.rl_loc)
    WrapRecyclerView mRecy;
    @BindView(R.id.tv_gl_loc)
    TextView tvGl;
    AddressAdapter mAdapter;
    /**
     * Single instance filled in place by each successful fix. The location row publishes this same
     * object, so a later fix also changes what Globle.addrbean points to.
     */
    AddressListBean addrbean = new AddressListBean();

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initData() {

        mAdapter = new AddressAdapter(LocationActivity.this, false);
        mRecy.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        mRecy.setAdapter(mAdapter);
        // A tapped row's bean is passed on through the shared Globle field rather than through a
        // result intent, and the screen closes at once.
        mAdapter.setListener(new AddressAdapter.OnListener() {
            @Override
            public void onItemSelected(int position, AddressListBean bean, boolean flag) {

                Globle.addrbean = bean;
                finish();


            }
        });


        // Both requests are started here; their results come back through the callbacks below and
        // update different views.
        addressList();


        location();


    }

    @OnClick({R.id.img_back_loc, R.id.tv_city_loc, R.id.rl_seach_loc, R.id.lly_loc, R.id.tv_cxdv_loc,R.id.tv_gl_loc})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils judges too quick for the same view id are ignored, on top of the
        // debouncing in the binding.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_loc:
                finish();
                break;
            case R.id.tv_city_loc:
                startActivity(CityActivity.class);
                break;
            case R.id.rl_seach_loc:
                startActivity(MapLocationActivity.class);
                break;
            case R.id.lly_loc:
                // Hands over addrbean as it stands; before any successful fix it is the freshly
                // constructed bean with none of its setters called.
                Globle.addrbean = addrbean;
                finish();
                break;
            case R.id.tv_cxdv_loc:
                // Runs another request through the same callback; on success it overwrites
                // addrbean in place.
                location();
                break;
            case R.id.tv_gl_loc:

                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                // Request code 2 is the value onActivityResult matches on; the bundle carries a
                // title extra for AddressActivity.
                startActivityForResult(AddressActivity.class, bundle, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address picked in AddressActivity becomes the current one, as a row tap here does.
        // Coming back without a pick reloads the list, which may have been edited there.
        if (requestCode == 2 && resultCode == 1) {
            Globle.addrbean = (AddressListBean) data.getSerializableExtra("result");
            finish();
        } else if (requestCode == 2) {
            addressList();
        }
    }

    private void addressList() {

        new ApiDataHelper().addressList(new mySubscriber<List<AddressListBean>>(this, true) {
            @Override
            public void onSuccess(List<AddressListBean> data) {
                // Replaces the adapter's rows with the server's list; onError only shows the
                // message and does not touch the adapter.
                mAdapter.setData(data);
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


    public void location() {
        try {
            MyApplication.getLocation(new MyApplication.MyLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 is AMap's success value; any other code only shows a toast and
                    // leaves addrbean and the label unchanged.
                    if (aMapLocation.getErrorCode() == 0) {

                        // The name joins city and district with no separator, so city "A" and
                        // district "B" give "AB". The POI name becomes both the detail and the
                        // label text.
                        addrbean.setAddrName(aMapLocation.getCity()+aMapLocation.getDistrict());
                        addrbean.setAddrCode(aMapLocation.getAdCode());
                        addrbean.setLat(aMapLocation.getLatitude());
                        addrbean.setLng(aMapLocation.getLongitude());
                        addrbean.setAddrDetail(aMapLocation.getPoiName());

                        tvLoc.setText(aMapLocation.getPoiName());
                        // Stops the shared client in MyApplication after the first good fix, so
                        // this callback does not keep refilling addrbean.
                        MyApplication.mLocationClient.stopLocation();
                    } else {
                        toast("定位失败");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are only printed; the screen stays
            // usable without a location.
            e.printStackTrace();
        }
    }




}
