/*
 * Lets the user pick an address from a map. Once the map loads, it centres on the device's
 * position, and each time the camera stops moving it searches points of interest within 1000
 * metres of the screen centre. A keyword typed in the search box searches instead within the
 * displayed city. Both searches report to onPoiSearched, which fills the list. Choosing an entry
 * copies it into the shared Globle.addrbean, closes LocationActivity and finishes this screen with
 * result 1. The MapView's lifecycle calls are forwarded from the activity's own callbacks.
 */
package com.galtator.Shopping.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bumptech.glide.Glide;
import com.galtator.Shopping.R;
import com.galtator.Shopping.app.MyApplication;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.MyMapAdapter;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

import java.util.ArrayList;

public class MapLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener{

    @BindView(R.id.mapview)
    MapView mMapView;
    @BindView(R.id.et_search_map)
    EditText etSearch;
    @BindView(R.id.img_back_map)
    ImageView mBack;
    @BindView(R.id.img_center_map)
    ImageView imgCenter;
    @BindView(R.id.ry_map)
    WrapRecyclerView mRy;
    @BindView(R.id.iv_location_map)
    ImageView ivlocation;
    @BindView(R.id.tv_city_map)
    TextView mCity;

    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMap aMap;
    /**
     * Holds the most recent search query; each search replaces it.
     */
    private PoiSearch.Query query;
    /**
     * 逆地理编码相关
     */
    private GeocodeSearch geocoderSearch;
    /**
     * The pulsing marker at the last fix, kept so that a new fix can remove it first.
     */
    private Marker breatheMarker;
    /**
     * Results of the last completed search; list positions index into it.
     */
    private ArrayList<PoiItem> mData;
    MyMapAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maplocation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapView must already be bound here, and the map's own onCreate must run before getMap()
        // and setUpMap().
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        aMap = mMapView.getMap();
        setUpMap();
    }

    /**
     * 保存地图状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);// 自定义缩放功能
        aMap.getUiSettings().setScaleControlsEnabled(false);// 设置默认坐标按钮以及比例尺
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// 设置为 false 表示不启动高德地图的定位按钮
        // Locating waits for map load, so the camera move in initmoveCamera acts on a ready map.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                location();
            }
        });
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Any camera movement closes the keyboard and swaps the centre pin for the moving
                // image.
                hideKeyboard(etSearch);
                Glide.with(MapLocationActivity.this)
                        .load(R.drawable.quanquan)
                        .into(imgCenter);
            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Glide.with(MapLocationActivity.this)
                        .load(R.mipmap.location_marker)
                        .into(imgCenter);
                try {
                    // After the camera settles, searches around the point under the screen centre;
                    // an AMapException is only printed, and the list stays unchanged.
                    doSearchQuery(getMapCenterPoint());
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initView() {
        etSearch.setInputType(InputType.TYPE_CLASS_TEXT);//设置输入类型
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);//设置软键盘的搜索按钮
        //为搜索框设置点击响应事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; an empty query returns true but starts
                // no search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    if (!"".equals(etSearch.getText().toString())) {
                        try {
                            mapQuery();
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // A city from Globle.City is shown once and then cleared, so it applies only to the visit
        // right after it was set.
        if (!"".equals(Globle.City)){
            mCity.setText(Globle.City);
            Globle.City = "";
        }

    }

    @Override
    protected void initData() {
        mRy.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
    }
    @OnClick({R.id.img_back_map, R.id.iv_location_map, R.id.rlv_city_map})
    public void onViewClicked(View view) {
        // Drops taps that ButtonUtils.isFastClick reports as too quick for that view id.
        if (ButtonUtils.isFastClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.img_back_map:
                finish();
                break;
            case R.id.iv_location_map:
                location();
                break;
            case R.id.rlv_city_map:
                // Leaves for city choice and finishes this screen rather than waiting for a
                // result.
                startActivity(CityActivity.class);
                finish();
                break;
        }
    }

    //定位并添加点标记
    public void location() {
        try {
             MyApplication.getLocation(new MyApplication.MyLocationListener() {
                 @Override
                 public void onLocationChanged(AMapLocation aMapLocation) {
                     // Error code 0 means a valid fix; only then does the camera move and the
                     // shared client stop, so this listener gets no further fixes.
                     if (aMapLocation.getErrorCode() == 0) {
                         initmoveCamera(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                         MyApplication.mLocationClient.stopLocation();
                     } else {
                         toast("定位失败");
                     }
                 }
             });
        }catch (Exception e){
            // Exceptions from starting location are printed, and the map stays where it is.
            e.printStackTrace();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * 开始进行poi搜索
     * @throws AMapException
     */
    public void mapQuery() throws AMapException {
        // Removes any map click listener before the keyword search.
        aMap.setOnMapClickListener(null);
        /**
         * keyWord表示搜索字符串，
         * cityCode表示POI搜索区域，（这里可以传空字符串，空字符串代表全国在全国范围内进行搜索）
         */
        query = new PoiSearch.Query(etSearch.getText().toString(), "",mCity.getText().toString());
        // Only the first page of up to 10 results is fetched, with "all" asking for extended POI
        // details; the typed text is the keyword and the displayed city text is the area.
        query.setPageSize(10);
        query.setExtensions("all");
        query.setPageNum(0);//设置查询页码

        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Asynchronous; results arrive in onPoiSearched on this activity.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 搜索位置标记
     * @param latLng
     * @throws AMapException
     */
    protected void doSearchQuery(LatLng latLng) throws AMapException {
        /**
         * 第一个参数表示搜索字符串，
         * 第二个参数表示poi搜索类型，
         * 第三个参数表示poi搜索区域（空字符串代表全国）
         */
        query = new PoiSearch.Query("", "", "");
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        query.setExtensions("all");
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude,latLng.longitude);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Restricts results to a 1000 m radius around the map centre.
        poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000, true));//设置周边搜索的中心点以及区域
        poiSearch.searchPOIAsyn();//异步搜索
    }

    //设置地图的显示级别
    private void initmoveCamera(double lat, double lng) {
        // CameraPosition takes target, zoom, tilt and bearing: here zoom 15, no tilt, rotated 30
        // degrees.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15, 0, 30));
        aMap.moveCamera(cameraUpdate);
        // The 0.5/0.5 anchor centres the icon on the point; the marker of an earlier fix goes.
        if (breatheMarker != null) {
            breatheMarker.remove();
        }
        breatheMarker = aMap.addMarker(new MarkerOptions()
                .position(new LatLng(lat, lng))
                .zIndex(1)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_blueo)));
        // 设置动画
        AnimationSet animationSet = new AnimationSet(true);
        // Each 2000 ms cycle fades the marker from half to full transparency while scaling it from
        // 1x to 1.5x, repeating forever to give a pulse.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f, 1.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.setInterpolator(new LinearInterpolator());
        breatheMarker.setAnimation(animationSet);
        breatheMarker.startAnimation();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // 1000 is the AMap success code; any other code only logs and leaves the previous list in
        // place.
        if (rcode == 1000) {
            Log.e("poiResult", poiResult.toString());
            // A fresh adapter is set on every success, so the list shows whichever search, keyword
            // or nearby, completed last.
            mData = poiResult.getPois();
            mAdapter = new MyMapAdapter(this,mData);
            mRy.setAdapter(mAdapter);

            mAdapter.setListener(new MyMapAdapter.OnListener() {
                @Override
                public void onItemSelected(int position) {
                    // The address name is the city name plus the district name; title, snippet and
                    // adcode fill detail, street and code.
                    Globle.addrbean.setAddrName(mData.get(position).getCityName()+mData.get(position).getAdName());
                    Globle.addrbean.setAddrDetail(mData.get(position).getTitle());
                    Globle.addrbean.setStreet(mData.get(position).getSnippet());
                    Globle.addrbean.setAddrCode(mData.get(position).getAdCode());
                    Globle.addrbean.setLat(mData.get(position).getLatLonPoint().getLatitude());
                    Globle.addrbean.setLng(mData.get(position).getLatLonPoint().getLongitude());
                    // Closes LocationActivity too, then returns result 1 to the screen that
                    // started this one.
                    ActivityManager.getInstance().finishActivity(LocationActivity.class);
                    setResult(1);
                    finish();
                }
            });

        } else {
            Log.e("poiResult", "搜索失败");
        }
    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {
        Log.e("poiResult", poiItem.getDirection());
    }

    public LatLng getMapCenterPoint() {
        int left = mMapView.getLeft();
        int top = mMapView.getTop();
        int right = mMapView.getRight();
        int bottom = mMapView.getBottom();
        // 获得中心点的坐标
        int centerX = (int) (mMapView.getX() + (right - left) / 2);
        int centerY = (int) (mMapView.getY() + (bottom - top) / 2);
        return aMap.getProjection().fromScreenLocation(new Point(centerX, centerY));
    }

}
