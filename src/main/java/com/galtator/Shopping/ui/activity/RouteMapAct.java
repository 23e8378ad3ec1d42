/*
 * Shows a map centred on the device's position with a pulsing marker, plus a list of nearby
 * entries loaded by the presenter from the stored address coordinates, each also drawn as a map
 * marker. onCreate asks for permissions, starts the MapView and installs map listeners. Once the
 * map reports it has loaded, location() takes a fix, moves the camera and adds the pulsing marker.
 * Each time the camera stops moving, a nearby-place search runs around the screen centre, and its
 * result is only logged. The fields latitude, longitude and locationName are shared state: a fix
 * or a list tap writes them, and the locate button and the navigation-app launchers read them.
 */
package com.galtator.Shopping.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.galtator.Shopping.R;
import com.galtator.Shopping.aop.Permissions;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.HomeRecycleEntity;
import com.galtator.Shopping.mvp.contract.HomeSbFrgContract;
import com.galtator.Shopping.mvp.model.HomeSbFrgModel;
import com.galtator.Shopping.mvp.presenter.HomeSbFrgPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.OpenMap;
import com.galtator.Shopping.other.PermissionInterceptor;
import com.galtator.Shopping.other.RecyclerViewNoBugLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.SBMapLocatAdapter;
import com.galtator.Shopping.widget.view.ChooseMapDialog;

import java.util.ArrayList;
import java.util.List;

public class RouteMapAct extends BaseActivity implements
        PoiSearch.OnPoiSearchListener , HomeSbFrgContract.View {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /*
    地图
     */
    @BindView(R.id.mapview)
    MapView mapview;
    /**
     * Taken from mapview in onCreate; every listener, marker and camera call goes through it.
     */
    private AMap aMap;

    private SBMapLocatAdapter mAdapter;
    private List<HomeRecycleEntity> mData;
    @BindView(R.id.img_center_map)
    ImageView imgCenterMap;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationClient mlocationClient;
    /**
     * Boxed so null can mean "no position yet"; set by a successful fix and overwritten by each
     * list tap, so after a tap the locate button re-centres on that entry rather than on the
     * device.
     */
    private Double latitude, longitude;
    private PoiSearch.Query query;//Poi查询条件类
    @BindView(R.id.iv_location_map)
    ImageView ivLocationMap;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HomeSbFrgPresenter sbFrgPresenter;

    /**
     * String forms of the stored address coordinates, passed to the presenter's list request.
     */
    private String lng, lat;

    /**
     * Address of the last tapped list entry, handed to the navigation app as the destination
     * label.
     */
    private String locationName;
    /**
     * The pulsing marker added at the device position after a successful fix.
     */
    private Marker CenterbreatheMarker;
    /**
     * Reassigned for every list entry, so after a load it refers only to the last marker added.
     */
    private Marker breatheMarker;

    @Override
    public int getLayoutId() {
        return R.layout.act_route_map;
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // MapView keeps its own state and only saves it when the activity forwards this call.
        mapview.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        Permission();
        // mapview must already be bound at this point, so the map calls come after super.onCreate;
        // MapView.onCreate must run before getMap() returns a usable map.
        mapview.onCreate(saveInstanceState);
        aMap = mapview.getMap();
        setUpMap();

    }


    @Override
    public void initView() {
        sbFrgPresenter = new HomeSbFrgPresenter(this,new HomeSbFrgModel());
        mData = new ArrayList<>();
        // The adapter starts on this empty list; onGetHomedevListSuccess later swaps both the
        // field and the adapter data.
        mAdapter = new SBMapLocatAdapter(mData);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);

    }

    @Override
    protected void initData() {
        lng = String.valueOf(Globle.addrbean.getLng());
        lat = String.valueOf(Globle.addrbean.getLat());
        sbFrgPresenter.onGetHomedevList(lng, lat, 0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from mData, so this position lines up with the adapter only because the
                // success callback replaces mData and the adapter data together.
                locationName = mData.get(position).getAddr();
                // Double.valueOf throws NumberFormatException if an entry's coordinate string is
                // not numeric.
                longitude = Double.valueOf(mData.get(position).getLng());
                latitude = Double.valueOf(mData.get(position).getLat());
                // Each of the dialog's three choices launches a different external navigation app
                // with the fields just set.
                new ChooseMapDialog.Builder(context).setListener(new ChooseMapDialog.OnListener() {
                    @Override
                    public void onSuccessbd() {
                        openBaiDuMap();
                    }

                    @Override
                    public void onSuccessgd() {
                        openGaoDeMap();
                    }

                    @Override
                    public void onSuccesstx() {
                        openTencentMap();
                    }
                }).show();
            }
        });
        if (aMap != null) {
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    Log.e("TAG", "onMarkerClick:" + marker.getTitle());
                    // Returning false leaves the map's default marker-click handling in place; the
                    // click is only logged.
                    return false;
                }
            });
        }
    }

    /**
     * 设置一些amap的属性
     */
    @Permissions({Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION})
    private void setUpMap() {
        // Hides the built-in zoom, scale and locate controls; re-centring is done through the
        // custom button instead.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Locating is deferred until the map has loaded, so the camera move and marker are applied
        // to a ready map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                location();
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Fires repeatedly while the camera moves, reloading the "moving" image into the
                // centre pin each time.
                Glide.with(context)
                        .load(R.drawable.quanquan)
                        .into(imgCenterMap);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // When movement ends, the normal pin image is restored and a search runs around
                // the new centre.
                Glide.with(context)
                        .load(R.mipmap.location_marker)
                        .into(imgCenterMap);
                try {
                    doSearchQuery(getMapCenterPoint());
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // With code 1000 the result is logged; any other code is logged as a failure. Nothing else
        // is done with the result.
        if (1000 == rcode) {
            Log.e("poiResult", poiResult.toString());
        }else{
            Log.e("poiResult", "搜索失败");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
        Log.e("poiResult", poiItem.getDirection());
    }

    public void location() {
        try {
            // Only a fix with error code 0 updates the shared coordinates, camera and marker, and
            // only then is the location service shut down; a failed fix just shows a toast.
            MyApplication.getLocation(new MyApplication.MyLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                        initmoveCamera(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        initMark(aMapLocation);
                        MyApplication.LocationDestroy();
                    } else {
                        toast("定位失败");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
          添加呼吸灯
           */
    private void initMark(AMapLocation aMapLocation) {
        // Anchor 0.5, 0.5 centres the icon on the fix, so the scale pulse grows evenly around the
        // point.
        CenterbreatheMarker = aMap.addMarker(new MarkerOptions().position(new LatLng(
                aMapLocation.getLatitude(), aMapLocation.getLongitude()))
                .zIndex(1.0f).anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_blueo)));
        // Pulse: over each 2000 ms the marker grows from 1x to 1.5x while fading from 0.5 to 0
        // alpha, repeating forever at a constant rate.
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);// 无限重复
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);// 无限重复
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        CenterbreatheMarker.setAnimation(animationSet);
        CenterbreatheMarker.startAnimation();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same forwarding as the two-argument overload; either path the system uses saves the
        // map's state.
        mapview.onSaveInstanceState(outState);

    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(LatLng latLng) throws AMapException {
        // Empty keyword and type give an unfiltered search; the stored query is replaced on every
        // call.
        query = new PoiSearch.Query("", "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);// 设置查第一页
        // "all" requests extended detail for each result.
        query.setExtensions("all");
        LatLonPoint centerpoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Limits the search to a 1000 m circle around the given point; the boolean asks for
        // results sorted by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(centerpoint, 1000, true));//设置周边搜索的中心点以及区域
        // Returns at once; results arrive later through onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @OnClick({R.id.iv_location_map})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location_map:
                // 定位尚未完成时没有坐标可移动
                if (latitude != null && longitude != null) {
                    initmoveCamera(latitude, longitude);
                }
                break;
        }
    }

    private void initmoveCamera(double lat, double lng) {
        // CameraPosition takes target, zoom, tilt, bearing: here zoom 15, no tilt and a 30°
        // bearing.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                new LatLng(lat, lng), 15.0f, 0f, 30f));
        // moveCamera jumps without animation.
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * 获取屏幕中心点（地图）
     */
    public LatLng getMapCenterPoint() {
        // Integer halves of the view size plus its float offset in the parent; e.g. width 1080,
        // height 1920, x 0, y 120 gives (540, 1080), which is truncated to int and projected to a
        // map coordinate.
        float centerX = mapview.getWidth() / 2 + mapview.getX();
        float centerY = mapview.getHeight() / 2 + mapview.getY();
        return aMap.getProjection().fromScreenLocation(new Point((int) centerX, (int) centerY));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapview != null) {
            mapview.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the resume and pause callbacks forwarded to run its rendering.
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    /**
     * 判断权限（多个）
     */
    public void Permission() {
        // Requests camera, storage and both location permissions through the shared interceptor;
        // the grant callback is empty, and onCreate goes on setting up the map right after issuing
        // the request.
        XXPermissions
                .with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(new PermissionInterceptor())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }
                });
    }

    /**
     * 打开高德地图
     */
    private void openGaoDeMap() {
        if (OpenMap.isGdMapInstalled()) {
            // Uses the destination stored by the last list tap; if the app is missing, only a
            // toast appears.
            OpenMap.openGaoDeNavi(this, 0,0, null, latitude, longitude, locationName);
        } else {
            toast("尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiDuMap() {
        if (OpenMap.isBaiduMapInstalled()) {
            OpenMap.openBaiDuNavi(this, 0,0, null, latitude, longitude, locationName);
        } else {
            toast("尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图
     */
    private void openTencentMap() {
        if (OpenMap.isTencentMapInstalled()) {
            OpenMap.openTencentMap(this, 0,0, null, latitude, longitude, locationName);
        } else {
            toast("尚未安装腾讯地图");
        }
    }

    @Override
    public void onGetHomedevListSuccess(ResponseBean responseBean) {
        // Unchecked cast of the response payload; the field is replaced so later item taps index
        // this same list.
        mData = (List<HomeRecycleEntity>) responseBean.pullData();
        mAdapter.setNewData(mData);
        // Adds one marker per entry; earlier markers are not removed here. parseDouble throws if a
        // coordinate string is not numeric.
        for(int i=0;i<mData.size();i++){
            breatheMarker = aMap.addMarker(new MarkerOptions().position(
                    new LatLng(Double.parseDouble(mData.get(i).getLat()),Double.parseDouble(mData.get(i).getLng())))
                    .zIndex(1.0f).anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_mark)));
        }
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }
}
