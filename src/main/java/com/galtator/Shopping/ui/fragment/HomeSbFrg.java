/*
 * Shows one tab's list of devices near the current location, filtered by the devType in its
 * arguments. On load it sends the shared coordinates and devType to the presenter, and the success
 * callback replaces the adapter's data. A location-refresh event repeats the same request. Tapping
 * a row stores that row's address and coordinates, then opens a dialog that offers three map apps
 * for navigation to it.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseLazyFragmentPlus;
import com.galtator.Shopping.bean.HomeRecycleEntity;
import com.galtator.Shopping.event.BindEventBus;
import com.galtator.Shopping.event.Event;
import com.galtator.Shopping.event.EventCode;
import com.galtator.Shopping.mvp.contract.HomeSbFrgContract;
import com.galtator.Shopping.mvp.model.HomeSbFrgModel;
import com.galtator.Shopping.mvp.presenter.HomeSbFrgPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.OpenMap;
import com.galtator.Shopping.other.RecyclerViewNoBugLinearLayoutManager;
import com.galtator.Shopping.ui.adapter.HomeSbAdapter;
import com.galtator.Shopping.widget.view.ChooseMapDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class HomeSbFrg extends BaseLazyFragmentPlus implements HomeSbFrgContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced by the response list on each success; item clicks index into it, so it must stay
     * the same list the adapter shows.
     */
    private List<HomeRecycleEntity> mData;
    private HomeSbAdapter mAdapter;
    /**
     * Coordinates are held as strings, which is the form the presenter request takes.
     */
    private String lng;
    private String lat;
    private int devType;
    private HomeSbFrgPresenter sbFrgPresenter;
    /**
     * Destination of the last tapped row; it is set before the map dialog opens and read by the
     * three open*Map methods.
     */
    private String locationName;
    private Double longitude;
    private Double latitude;
    @Override
    protected int getLayoutId() {
        return R.layout.frg_home_sb;
    }

    @Override
    protected void initView(View view) {
        sbFrgPresenter = new HomeSbFrgPresenter(this,new HomeSbFrgModel());
        mData = new ArrayList<>();
        mAdapter = new HomeSbAdapter(mData);
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(recyclerView);
        // Shown whenever the list is empty, including before the first response arrives.
        mAdapter.setEmptyView(R.layout.layout_no_sb_data);

    }

    @Override
    protected void bindListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The destination fields are filled before the dialog is shown, so whichever app
                // the user picks navigates to this row.
                locationName = mData.get(position).getAddr();
                longitude = (Double.valueOf(mData.get(position).getLng()));
                latitude = (Double.valueOf(mData.get(position).getLat()));
                new ChooseMapDialog.Builder(context)
                        .setListener(new ChooseMapDialog.OnListener() {
                            @Override
                            public void onSuccessgd() {
                                openGaoDeMap();
                            }

                            @Override
                            public void onSuccessbd() {
                                openBaiDuMap();
                            }

                            @Override
                            public void onSuccesstx() {
                                openTencentMap();
                            }
                        }).show();
            }
        });
    }
    private void openGaoDeMap(){
        // Each open method first checks that its app is installed and otherwise shows a toast. It
        // passes 0, 0 and a null name as the start, then the stored destination.
        if(OpenMap.isGdMapInstalled())
            OpenMap.openGaoDeNavi(getActivity(),0, 0, null,latitude, longitude, locationName);
        else toast("尚未安装高德地图");
    }

    private void openBaiDuMap(){
        if(OpenMap.isBaiduMapInstalled())
            OpenMap.openBaiDuNavi(getActivity(),0, 0, null,latitude, longitude, locationName);
        else toast("尚未安装百度地图");
    }

    private void openTencentMap(){
        if(OpenMap.isTencentMapInstalled())
            OpenMap.openTencentMap(getActivity(),0d, 0d, null, latitude, longitude,locationName);
        else toast("尚未安装腾讯地图");
    }


    @Override
    protected void initData() {
        lng = String.valueOf(Globle.addrbean.getLng());
        lat = (String.valueOf(Globle.addrbean.getLat()));
        // Reads the argument that HomeRecycleFragment.setHome put in the Bundle; the refresh
        // handler reuses this same value.
        devType = getInt("devType");
        sbFrgPresenter.onGetHomedevList(lng,lat,devType);
    }

    @Override
    public void onGetHomedevListSuccess(ResponseBean response) {
        // Unchecked cast; setNewData switches the adapter to this new list, which keeps it in step
        // with mData.
        mData = (List<HomeRecycleEntity>)response.pullData();
        mAdapter.setNewData(mData);
    }

    @Override
    public void onError(String error) {
        toast(error);
    }

    /**
     * Runs on the main thread. Only EventRefreshLocation is handled: it rereads the shared
     * coordinates and refetches with the unchanged devType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChooseClient(Event event) {
        switch (event.getCode()) {
            case EventCode.EventRefreshLocation:
                lng = String.valueOf(Globle.addrbean.getLng());
                lat = (String.valueOf(Globle.addrbean.getLat()));
                sbFrgPresenter.onGetHomedevList(lng,lat,devType);
                break;
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        return null;
    }


}
