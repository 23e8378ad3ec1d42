/*
 * Builds a visit booking from a form: an address, a day and hourly slot, a remark, and up to three
 * material rows, each with a type, an estimated weight and a grid of up to three images plus one
 * video. Material types come from YURecyPresenter, and each row's type picker offers only the
 * types that no other row holds. The shared field type records which grid opened the gallery or
 * preview, so the PictureSelector callbacks write back into that grid. On submit the form is
 * checked and each grid's files are uploaded in turn through UpLoadFilePresenter. Each upload
 * success adds one order-detail row, and after the row numbered num the booking is sent with
 * addrId, callTime, remark and all rows.
 */
package com.galtator.Shopping.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.bean.MaterialTypeEntity;
import com.galtator.Shopping.bean.UploadsEntity;
import com.galtator.Shopping.bean.YURecyEntity;
import com.galtator.Shopping.mvp.contract.UpLoadFileContract;
import com.galtator.Shopping.mvp.contract.YURecyContract;
import com.galtator.Shopping.mvp.model.UpLoadFileModel;
import com.galtator.Shopping.mvp.model.YURecyModel;
import com.galtator.Shopping.mvp.presenter.UpLoadFilePresenter;
import com.galtator.Shopping.mvp.presenter.YURecyPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.Logger;
import com.galtator.Shopping.other.TimeUtil;
import com.galtator.Shopping.ui.adapter.GridImageAdapter;
import com.galtator.Shopping.widget.view.FullyGridLayoutManager;
import com.galtator.Shopping.widget.view.GlideEngine;
import com.galtator.Shopping.widget.view.LodDialogClass;
import com.galtator.Shopping.widget.view.RegexEditText;
import com.galtator.Shopping.widget.wheelview.MUtils;
import com.galtator.Shopping.widget.wheelview.pickerview.listener.OnOptionsSelectListener;
import com.luck.picture.lib.basic.IBridgeViewLifecycle;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jsc.kit.wheel.base.WheelItem;
import jsc.kit.wheel.dialog.ColumnWheelDialog;

/**
 * Acts as the view for two presenters. YURecyContract callbacks deliver the material types and the
 * booking result, and UpLoadFileContract callbacks deliver each upload result. The single onError
 * method handles failures from either one.
 */
public class YURecyAct extends BaseActivity implements YURecyContract.View,UpLoadFileContract.View {


    /**
     * ButterKnife injects these views from the layout named in getLayoutId. Each material row has
     * a type label (tvWuliaoN), a weight input (tvWuliaoWeightN) and a media grid (recyclerN).
     * Rows 2 and 3 appear when lin2 and lin3 are made visible.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rela1_weight)
    RelativeLayout rela1Weight;
    @BindView(R.id.img_add_recy)
    ImageView imgAddRecy;
    @BindView(R.id.btn_sure)
    AppCompatButton btnSure;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.tv_wuliao_hint1)
    TextView tvWuliaoHint1;

    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.tv_wuliao_hint2)
    TextView tvWuliaoHint2;
    @BindView(R.id.rela3)
    RelativeLayout rela3;

    @BindView(R.id.recycler3)
    RecyclerView recycler3;
    @BindView(R.id.tv_wuliao_hint3)
    TextView tvWuliaoHint3;
    @BindView(R.id.rela2_weight)
    RelativeLayout rela2Weight;
    @BindView(R.id.rela3_weight)
    RelativeLayout rela3Weight;
    @BindView(R.id.rela2)
    RelativeLayout rela2;
    @BindView(R.id.lin1)
    LinearLayoutCompat lin1;
    @BindView(R.id.lin2)
    LinearLayoutCompat lin2;
    @BindView(R.id.lin3)
    LinearLayoutCompat lin3;
    @BindView(R.id.tv_wuliao_weight_hint1)
    TextView tvWuliaoWeightHint1;
    @BindView(R.id.tv_wuliao_weight_hint2)
    TextView tvWuliaoWeightHint2;
    @BindView(R.id.tv_wuliao_weight_hint3)
    TextView tvWuliaoWeightHint3;

    @BindView(R.id.tv_address_hint)
    TextView tvAddressHint;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rela_address)
    RelativeLayout relaAddress;

    @BindView(R.id.tv_time_hint)
    TextView tvTimeHint;
    @BindView(R.id.rela_time)
    RelativeLayout relaTime;

    @BindView(R.id.tv_wuliao1)
    TextView tvWuliao1;
    @BindView(R.id.rela1)
    RelativeLayout rela1;

    @BindView(R.id.tv_wuliao2)
    TextView tvWuliao2;

    @BindView(R.id.tv_wuliao3)
    TextView tvWuliao3;

    @BindView(R.id.tv_wuliao_weight_1)
    RegexEditText tvWuliaoWeight1;

    @BindView(R.id.tv_wuliao_weight_2)
    RegexEditText tvWuliaoWeight2;

    @BindView(R.id.tv_wuliao_weight_3)
    RegexEditText tvWuliaoWeight3;

    @BindView(R.id.img_recy_hint)
    AppCompatImageView imgRecyHint;
    @BindView(R.id.img_recy_time_hint)
    AppCompatImageView imgRecyTimeHint;

    /**
     * Loads material types and sends the final booking. Its results come back through
     * onGetMaterialTypeSuccess and onAddYURecySuccess.
     */
    private YURecyPresenter yuRecyPresenter;
    /**
     * Labels shown in the open type picker. The list is rebuilt from typeEntityListchoose just
     * before each picker opens, so a picked index options1 points to the same entry in both lists.
     */
    private List<String> mstr;
    /**
     * Full list of material types from the server. It is used to reset typeEntityListchoose after
     * every pick.
     */
    private List<MaterialTypeEntity> typeEntityList;
    /**
     * Types that no row has picked yet. Every type picker draws its choices from this list.
     */
    private List<MaterialTypeEntity> typeEntityListchoose;

    /**
     * Uploads one grid's files per call. Each success lands in OnMultipartFileSuccess, which
     * starts the next grid's upload.
     */
    private UpLoadFilePresenter upLoadFilePresenter;

    /**
     * 最大图片选择数量
     */
    private int maxSelectNum = 3;
    /**
     * 最大视频选择数量
     */
    private int maxSelectVideoNum = 1;
    private GridImageAdapter mAdapter;
    private GridImageAdapter mAdapter2;
    private GridImageAdapter mAdapter3;
    /**
     * Back the three grids. Each adapter is built over its list, and a picker result replaces the
     * contents through getData().clear() and addAll() rather than swapping the list.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    private final List<LocalMedia> mData2 = new ArrayList<>();
    private final List<LocalMedia> mData3 = new ArrayList<>();
    /**
     * Lets the gallery list both images and videos.
     */
    private int chooseMode = SelectMimeType.ofAll();
    private ImageEngine imageEngine;
    private PictureSelectorStyle selectorStyle;
    /**
     * Which grid (1 to 3) last opened the gallery or preview. Every handler sets it before
     * launching, and the result and delete callbacks use it to pick the adapter.
     */
    private int type = 1;

    /**
     * Creates the presenters and lists, fills the time-wheel items, then asks for material types.
     * orderDetails must exist before any submit, because submit clears it and the upload callback
     * appends to it.
     */
    @Override
    public void initView() {
        orderDetails = new ArrayList<>();
        yuRecyPresenter = new YURecyPresenter(this, new YURecyModel());
        upLoadFilePresenter = new UpLoadFilePresenter(new UpLoadFileModel(),this);
        typeEntityList = new ArrayList<>();
        typeEntityListchoose = new ArrayList<>();
        mstr = new ArrayList<>();
        initItems();
        // The types arrive in onGetMaterialTypeSuccess. Until then mstr is empty, so the type
        // pickers have no choices to offer.
        yuRecyPresenter.getMaterialType();
    }

    /**
     * Sets up grid 1 only. Grids 2 and 3 are set up in showWuliao when their rows are revealed.
     */
    @Override
    protected void initData() {
        // 初始化图片选择data
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        // Four columns that scroll vertically.
        recycler1.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recycler1.getItemAnimator();
        // Turns off change animations, so refreshing a cell does not cross-fade its thumbnail.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Adds 8 dp between the four columns, converted to pixels for the current screen density.
        recycler1.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(context, 8), false));
        mAdapter = new GridImageAdapter(context, mData);
        // Caps the grid at 3 + 1 = 4 items, which is the most the gallery lets the user pick.
        mAdapter.setSelectMax(maxSelectNum + maxSelectVideoNum);
        recycler1.setAdapter(mAdapter);
        // The engine and style are also read by the grid 2 and grid 3 listeners in showWuliao, so
        // this setup must run before those rows are added.
        imageEngine = GlideEngine.createGlideEngine();
        selectorStyle = new PictureSelectorStyle();
        // An item tap opens a full-screen preview at that position, with deletion reported through
        // MyExternalPreviewEventListener. The add tap opens the gallery.
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Routes this preview's delete events to grid 1.
                type=1;
                // 预览图片
                PictureSelector.create(context)
                        .openPreview()
                        .setImageEngine(imageEngine)
                        .setSelectorUIStyle(selectorStyle)
                        .isPreviewFullScreenMode(true)
                        .isUseSystemVideoPlayer(true)
                        .isPreviewZoomEffect(false,recycler1)
                        .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                            @Override
                            public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                            }

                            @Override
                            public void onDestroy(Fragment fragment) {

                            }
                        })
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                // Routes the gallery result to grid 1.
                type=1;
                // Opens the gallery in multiple-select mode with a camera entry, allowing images
                // and video together within the 3-image and 1-video limits. The grid's current
                // items are passed in as already selected, so the result is the whole new
                // selection, not an addition.
                PictureSelector.create(context)
                        .openGallery(chooseMode)
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(imageEngine)
                        .isUseSystemVideoPlayer(true)
                        .isPageSyncAlbumCount(true)
                        .setQueryFilterListener(new OnQueryFilterListener() {
                            @Override
                            public boolean onFilter(LocalMedia media) {
                                return false;
                            }
                        })
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isDisplayCamera(true)
                        .isWithSelectVideoImage(true)
                        .isPreviewFullScreenMode(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                            @Override
                            public void onSelectItemAnim(View contentView, boolean isSelected) {
                                // Grows a cell to 112% when it is selected and shrinks it back to
                                // 100% when deselected, over 350 ms, scaling both axes together.
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                        ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                                animatorSet.setDuration(350);
                                animatorSet.start();
                            }
                        })
                        .setMaxSelectNum(maxSelectNum)
                        .setMaxVideoSelectNum(maxSelectVideoNum)
                        .setSelectedData(mAdapter.getData())
                        .forResult(new MeOnResultCallbackListener());
            }
        });
    }

    //显示更多物料Recyclerview
    private void showWuliao(int num){
        // Sets up grid num (2 or 3) the same way as grid 1, reusing the image engine and style.
        // Each call adds another spacing decoration, so it must run only once per grid. onClick
        // ensures this, because num reaches 2 and 3 only once each.
        if (num==2){
            // 初始化图片选择data
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            recycler2.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = recycler2.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            recycler2.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(context, 8), false));
            mAdapter2 = new GridImageAdapter(context, mData2);
            mAdapter2.setSelectMax(maxSelectNum + maxSelectVideoNum);
            recycler2.setAdapter(mAdapter2);
            mAdapter2.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Routes this preview's delete events to grid 2.
                    type=2;
                    // 预览图片
                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(imageEngine)
                            .setSelectorUIStyle(selectorStyle)
                            .isPreviewFullScreenMode(true)
                            .isUseSystemVideoPlayer(true)
                            .isPreviewZoomEffect(false,recycler2)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                                }
                                @Override
                                public void onDestroy(Fragment fragment) {

                                }
                            })
                            .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                            .startActivityPreview(position, true, mAdapter2.getData());
                }

                @Override
                public void openPicture() {
                    // Routes the gallery result to grid 2.
                    type=2;
                    PictureSelector.create(context)
                            .openGallery(chooseMode)
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(imageEngine)
                            .isUseSystemVideoPlayer(true)
                            .isPageSyncAlbumCount(true)
                            .setQueryFilterListener(new OnQueryFilterListener() {
                                @Override
                                public boolean onFilter(LocalMedia media) {
                                    return false;
                                }
                            })
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(true)
                            .isWithSelectVideoImage(true)
                            .isPreviewFullScreenMode(true)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                                @Override
                                public void onSelectItemAnim(View contentView, boolean isSelected) {
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                            ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                                    animatorSet.setDuration(350);
                                    animatorSet.start();
                                }
                            })
                            .setMaxSelectNum(maxSelectNum)
                            .setMaxVideoSelectNum(maxSelectVideoNum)
                            .setSelectedData(mAdapter2.getData())
                            .forResult(new MeOnResultCallbackListener());
                }
            });
        }else if (num==3){
            // 初始化图片选择data
            FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
            // Grid 3 gets the same layout, spacing and 4-item cap as grids 1 and 2.
            recycler3.setLayoutManager(manager);
            RecyclerView.ItemAnimator itemAnimator = recycler3.getItemAnimator();
            if (itemAnimator != null) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
            recycler3.addItemDecoration(new GridSpacingItemDecoration(4,
                    DensityUtil.dip2px(context, 8), false));
            mAdapter3 = new GridImageAdapter(context, mData3);
            mAdapter3.setSelectMax(maxSelectNum + maxSelectVideoNum);
            recycler3.setAdapter(mAdapter3);
            mAdapter3.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // Routes this preview's delete events to grid 3.
                    type=3;
                    // 预览图片
                    PictureSelector.create(context)
                            .openPreview()
                            .setImageEngine(imageEngine)
                            .setSelectorUIStyle(selectorStyle)
                            .isPreviewFullScreenMode(true)
                            .isUseSystemVideoPlayer(true)
                            .isPreviewZoomEffect(false,recycler3)
                            .setAttachViewLifecycle(new IBridgeViewLifecycle() {
                                @Override
                                public void onViewCreated(Fragment fragment, View view, Bundle savedInstanceState) {
                                }
                                @Override
                                public void onDestroy(Fragment fragment) {

                                }
                            })
                            .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                            .startActivityPreview(position, true, mAdapter3.getData());
                }

                @Override
                public void openPicture() {
                    // Routes the gallery result to grid 3.
                    type=3;
                    PictureSelector.create(context)
                            .openGallery(chooseMode)
                            .setSelectorUIStyle(selectorStyle)
                            .setImageEngine(imageEngine)
                            .isUseSystemVideoPlayer(true)
                            .isPageSyncAlbumCount(true)
                            .setQueryFilterListener(new OnQueryFilterListener() {
                                @Override
                                public boolean onFilter(LocalMedia media) {
                                    return false;
                                }
                            })
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(true)
                            .isWithSelectVideoImage(true)
                            .isPreviewFullScreenMode(true)
                            .isPreviewImage(true)
                            .isPreviewVideo(true)
                            .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                                @Override
                                public void onSelectItemAnim(View contentView, boolean isSelected) {
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                            ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                                    animatorSet.setDuration(350);
                                    animatorSet.start();
                                }
                            })
                            .setMaxSelectNum(maxSelectNum)
                            .setMaxVideoSelectNum(maxSelectVideoNum)
                            .setSelectedData(mAdapter3.getData())
                            .forResult(new MeOnResultCallbackListener());
                }
            });
        }
    }


    /**
     * Receives events from the previews opened by the grid item taps, for whichever grid type
     * names.
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            // Removes the deleted item from the grid that opened the preview and reports the
            // removal at the same position, so the grid and its list stay in step.
            if (type==1){
                mAdapter.remove(position);
                mAdapter.notifyItemRemoved(position);
            }else if (type==2){
                mAdapter2.remove(position);
                mAdapter2.notifyItemRemoved(position);
            }else if (type==3){
                mAdapter3.remove(position);
                mAdapter3.notifyItemRemoved(position);
            }

        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * 返回结果回调
     */
    public class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        /**
         * Hands the full selection to analyticalSelectResults, which replaces the contents of grid
         * type.
         */
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            // On cancel the grid keeps its current contents.
            Log.i(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * Stores the material types twice, as the full list and as the list of types still free to
     * pick. It then fills mstr with their labels.
     */
    @Override
    public void onGetMaterialTypeSuccess(ResponseBean responseBean) {
        typeEntityList= (List<MaterialTypeEntity>)responseBean.pullData();
        typeEntityListchoose= (List<MaterialTypeEntity>)responseBean.pullData();
        for (int i=0;i<typeEntityList.size();i++){
            mstr.add(typeEntityList.get(i).getDictLabel());
        }
    }

    /**
     * Called once the booking succeeds. It closes the progress dialog opened by submit, shows a
     * toast and leaves the screen.
     */
    @Override
    public void onAddYURecySuccess(ResponseBean responseBean) {
        LodDialogClass.closeCustomCircleProgressDialog();
        toast("预约成功!");
        finish();
    }
    /**
     * Reused buffer holding one grid's files. It is cleared before each batch.
     */
    private List<File> files = new ArrayList<>();
    //当前上传物料次数
    private int uploadnum =1;
    //上传选中数量
    private int num =1;
    /**
     * Adds one order row for the grid just uploaded, sends the booking if that grid was the last
     * one, then starts the next grid's upload. Example with num=2: the first success stores row 1
     * (1 != 2), sets uploadnum to 2 and uploads grid 2. The second success stores row 2, sees 2 ==
     * num and sends the booking. It then sets uploadnum to 3, and since mAdapter3 is null no
     * upload follows.
     */
    @Override
    public void OnMultipartFileSuccess(ResponseBean responseBean) {
        // Parses the response data into the uploaded-file entries attached to this row.
        List<UploadsEntity> uploadsEntities = JSON.parseArray(responseBean.getData(), UploadsEntity.class);
        // uploadnum decides which row's type and weight go with these files.
        if (uploadnum==1){
            orderDetails.add(new YURecyEntity.OrderDetailsBean(""+wltype1,wlweight1,uploadsEntities));
        }
        if (uploadnum==2){
            orderDetails.add(new YURecyEntity.OrderDetailsBean(""+wltype2,wlweight2,uploadsEntities));
        }
        if (uploadnum==3){
            orderDetails.add(new YURecyEntity.OrderDetailsBean(""+wltype3,wlweight3,uploadsEntities));
        }
        // The last row has been stored, so the whole booking can be sent.
        if (this.uploadnum==num){
            // The booking request is sent only on Android N or later.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                yuRecyPresenter.addYURecy(addrId,callTime,remark,orderDetails);
            }
            Logger.e("开始上传数据"+choosewl);
        }
        // Moves on to the next grid. A grid that is missing or empty ends the chain here.
        uploadnum++;
        if (uploadnum==2&&mAdapter2!=null&&mAdapter2.getData().size()>0){
            choosewl++;
            files.clear();
            for (LocalMedia localMedia : mAdapter2.getData()) {
                File file = new File(localMedia.getRealPath());
                files.add(file);
            }
            Map<String, String> params = new HashMap<>();
            // Uploads the next grid's files with the same arguments as grid 1's upload.
            upLoadFilePresenter.OnMultipartFile("0805", this, files, params);
        }else if (uploadnum==3&&mAdapter3!=null&&mAdapter3.getData().size()>0){
            choosewl++;
            files.clear();
            for (LocalMedia localMedia : mAdapter3.getData()) {
                File file = new File(localMedia.getRealPath());
                files.add(file);
            }
            Map<String, String> params = new HashMap<>();
            upLoadFilePresenter.OnMultipartFile("0805", this, files, params);
        }

    }

    /**
     * Closes the submit dialog and shows the message. No further upload is started, so the chain
     * stops. The next submit restarts it from grid 1.
     */
    @Override
    public void onError(String msg) {
        LodDialogClass.closeCustomCircleProgressDialog();
        toast(msg);
    }

    /**
     * 处理选择后的结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in missing sizes and logs each picked file's details before the grid is updated.
        for (LocalMedia media : result) {
            // A width or height of 0 means the size is unknown. It is then read from the file,
            // with the reader chosen by MIME type.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(context, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(context, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logs the picked file's paths, flags, size and duration.
            Logger.i(TAG, "文件名: " + media.getFileName());
            Logger.i(TAG, "是否压缩:" + media.isCompressed());
            Logger.i(TAG, "压缩:" + media.getCompressPath());
            Logger.i(TAG, "初始路径:" + media.getPath());
            Logger.i(TAG, "绝对路径:" + media.getRealPath());
            Logger.i(TAG, "是否裁剪:" + media.isCut());
            Logger.i(TAG, "裁剪路径:" + media.getCutPath());
            Logger.i(TAG, "是否开启原图:" + media.isOriginal());
            Logger.i(TAG, "原图路径:" + media.getOriginalPath());
            Logger.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Logger.i(TAG, "水印路径:" + media.getWatermarkPath());
            Logger.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Logger.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Logger.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Logger.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Logger.i(TAG, "文件时长: " + media.getDuration());
        }
        // Updates the grid named by type on the UI thread, replacing its whole contents with the
        // new selection.
        if (type==1){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: with a cap of 4, a 4-item result and 2 items already shown, removal
                    // is reported for positions 0 to 2 (3 items), one more than oldSize. Otherwise
                    // exactly oldSize items are reported removed.
                    boolean isAppInFreeSize = result.size() == mAdapter.getSelectMax();
                    int oldSize = mAdapter.getData().size();
                    mAdapter.notifyItemRangeRemoved(0, isAppInFreeSize ? oldSize + 1 : oldSize);
                    // The removal is reported first and then the list is replaced, so the insert
                    // notice that follows covers exactly result.size() items.
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            });
        }else if (type==2){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same range rule as grid 1, using grid 2's cap.
                    boolean isAppInFreeSize = result.size() == mAdapter2.getSelectMax();
                    int oldSize = mAdapter2.getData().size();
                    mAdapter2.notifyItemRangeRemoved(0, isAppInFreeSize ? oldSize + 1 : oldSize);
                    mAdapter2.getData().clear();
                    mAdapter2.getData().addAll(result);
                    mAdapter2.notifyItemRangeInserted(0, result.size());
                }
            });
        }else if (type==3){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Same range rule as grid 1, using grid 3's cap.
                    boolean isAppInFreeSize = result.size() == mAdapter3.getSelectMax();
                    int oldSize = mAdapter3.getData().size();
                    mAdapter3.notifyItemRangeRemoved(0, isAppInFreeSize ? oldSize + 1 : oldSize);
                    mAdapter3.getData().clear();
                    mAdapter3.getData().addAll(result);
                    mAdapter3.notifyItemRangeInserted(0, result.size());
                }
            });
        }

    }

    /**
     * 0, 1 or 2 for the first, second or third day on the day wheel. It is passed to TimeUtil to
     * build the date shown in tvTime.
     */
    private int chooseDayType;
    private String chooseTimeStr;
    /**
     * Sized to match initItems, which fills 3 days and 12 hourly slots.
     */
    WheelItem[] itemsDay = new WheelItem[3];
    WheelItem[] itemsTime = new WheelItem[12];
    /**
     * dictValue of the type picked for each row. Empty or null means no type has been picked, and
     * both the submit checks and the picker filter rely on that.
     */
    private String wltype1;
    private String wltype2;
    private String wltype3;

    /**
     * Read from the weight inputs at submit time, then paired with the types in
     * OnMultipartFileSuccess.
     */
    private String wlweight1;
    private String wlweight2;
    private String wlweight3;
    /**
     * Id of the chosen address, set in onActivityResult. 0 means none has been picked, and submit
     * refuses in that case.
     */
    private int addrId;

    private String callTime;
    private String remark;

    /**
     * Counts upload batches started. It is only written to the log.
     */
    private int choosewl;
    /**
     * One row per uploaded grid, in upload order. It is cleared at each submit and sent with the
     * booking.
     */
    private List<YURecyEntity.OrderDetailsBean> orderDetails;


    /**
     * Handles submit, adding a row, the three type pickers, the address and the time.
     */
    @OnClick({R.id.btn_sure,R.id.rela1,R.id.img_add_recy,R.id.rela2,R.id.rela3,R.id.rela_address,R.id.rela_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Takes a snapshot of the form fields. The upload callbacks use these values, not
                // the live views.
                callTime = tvTime.getText().toString();
                remark = edRemark.getText().toString();
                wlweight1 = tvWuliaoWeight1.getText().toString();
                wlweight2 = tvWuliaoWeight2.getText().toString();
                wlweight3 = tvWuliaoWeight3.getText().toString();
                // 0 means no address has been chosen yet.
                if (addrId==0){
                    toast("请选上门地址");
                    return;
                }
                // If tvTime still holds this prompt text, no slot has been picked.
                if (callTime.equals("请选择期望上门时间")){
                    toast("请选择期望上门时间");
                    return;
                }
                // Grids 2 and 3 each need a type and a weight when they hold media, and row 1
                // always needs a type, a weight and media.
                if (mAdapter2!=null&&mAdapter2.getData().size()!=0){
                    if (TextUtils.isEmpty(wltype2)) {
                        toast("请选择物料类型");
                        return;
                    }
                    if (TextUtils.isEmpty(wlweight2)) {
                        toast("请选择物料预估重量");
                        return;
                    }
                }
                if (mAdapter3!=null&&mAdapter3.getData().size()!=0){
                    if (TextUtils.isEmpty(wltype3)) {
                        toast("请选择物料类型");
                        return;
                    }
                    if (TextUtils.isEmpty(wlweight3)) {
                        toast("请选择物料预估重量");
                        return;
                    }
                }
                // Row 1 always needs a type, a weight and media.
                if (TextUtils.isEmpty(wltype1)) {
                    toast("请选择物料类型");
                    return;
                }
                if (TextUtils.isEmpty(wlweight1)) {
                    toast("请选择物料预估重量");
                    return;
                }
                if (mAdapter.getData().size()==0){
                    toast("请选择物料图片视频");
                    return;
                }
                // Every revealed row needs media. Example: with num=3 and grid 2 filled but grid 3
                // empty, submit stops here.
                if (num==2){
                    if (mAdapter2.getData().size()==0){
                        toast("请选择物料图片视频");
                        return;
                    }
                }else if (num==3){
                    if (mAdapter2.getData().size()==0||mAdapter3.getData().size()==0){
                        toast("请选择物料图片视频");
                        return;
                    }
                }
                // This dialog is closed by onAddYURecySuccess or by onError.
                LodDialogClass.showCustomCircleProgressDialog(context);
                LodDialogClass.setCustomCircleProgressDialogHintText("提交中...");
                // Only grid 1's upload starts here. Later grids are uploaded one by one from
                // OnMultipartFileSuccess, and the booking goes out after the last one. Each submit
                // starts the chain afresh, so rows stored before a failed upload are not kept.
                uploadnum=1;
                orderDetails.clear();
                // Grid 1 is never empty here, because the check above returns otherwise.
                if (mAdapter.getData().size()>0){
                    choosewl++;
                    files.clear();
                    // Uploads each item from its real path.
                    for (LocalMedia localMedia : mAdapter.getData()) {
                        File file = new File(localMedia.getRealPath());
                        files.add(file);
                    }
                    Map<String, String> params = new HashMap<>();
                    upLoadFilePresenter.OnMultipartFile("0805", this, files, params);
                }

                break;
            case R.id.img_add_recy:
                // num starts at 1. The first tap shows row 2 and the second shows row 3. Later
                // taps only toast and leave num at 3.
                num++;
               if (num==2){
                   lin2.setVisibility(View.VISIBLE);
               }else if (num==3){
                   lin2.setVisibility(View.VISIBLE);
                   lin3.setVisibility(View.VISIBLE);
               }else{
                   num--;
                   toast("最多添加3条物料");
                   return;
               }
               // Sets up the grid for the newly revealed row.
               showWuliao(num);
                break;
                // Type picker for row 1. It lists only types that no row holds yet.
                case R.id.rela1:
                // Rebuilds the labels from the free types, so each label's position matches
                // typeEntityListchoose.
                mstr.clear();
                for (int i=0;i<typeEntityListchoose.size();i++){
                    mstr.add(typeEntityListchoose.get(i).getDictLabel());
                }
                MUtils.showSingle(context, mstr, "选择物料类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvWuliao1.setTextColor(context.getResources().getColor(R.color.font_black));
                        tvWuliao1.setText(mstr.get(options1));
                        // Reads the value at the same index in the free list that the labels were
                        // built from.
                        wltype1 = typeEntityListchoose.get(options1).getDictValue();
                        // Resets the free list to all types, then removes every type that any row
                        // holds. Example: with types A, B, C and row 1 taking A, the list becomes
                        // B and C. Picking a row's type again frees its old one.
                        typeEntityListchoose.clear();
                        typeEntityListchoose.addAll(typeEntityList);
                        for (Iterator<MaterialTypeEntity> it= typeEntityListchoose.iterator(); it.hasNext();){
                            MaterialTypeEntity materialTypeEntity  = it.next();
                            if (materialTypeEntity.getDictValue().equals(wltype1)||materialTypeEntity.getDictValue().equals(wltype2)||materialTypeEntity.getDictValue().equals(wltype3)){
                                it.remove();
                            }
                        }
                        super.onOptionsSelect(options1, option2, options3, v);
                    }
                });
                break;
            // Type picker for row 2, with the same filtering as row 1.
            case R.id.rela2:
                mstr.clear();
                for (int i=0;i<typeEntityListchoose.size();i++){
                    mstr.add(typeEntityListchoose.get(i).getDictLabel());
                }
                MUtils.showSingle(context, mstr, "选择物料类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvWuliao2.setTextColor(context.getResources().getColor(R.color.font_black));
                        tvWuliao2.setText(mstr.get(options1));
                        wltype2 = typeEntityListchoose.get(options1).getDictValue();
                        typeEntityListchoose.clear();
                        typeEntityListchoose.addAll(typeEntityList);
                        for (Iterator<MaterialTypeEntity> it= typeEntityListchoose.iterator(); it.hasNext();){
                            MaterialTypeEntity materialTypeEntity  = it.next();
                            if (materialTypeEntity.getDictValue().equals(wltype1)||materialTypeEntity.getDictValue().equals(wltype2)||materialTypeEntity.getDictValue().equals(wltype3)){
                                it.remove();
                            }
                        }
                        super.onOptionsSelect(options1, option2, options3, v);
                    }
                });
                break;
            // Type picker for row 3, with the same filtering as row 1.
            case R.id.rela3:
                mstr.clear();
                for (int i=0;i<typeEntityListchoose.size();i++){
                    mstr.add(typeEntityListchoose.get(i).getDictLabel());
                }
                MUtils.showSingle(context, mstr, "选择物料类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvWuliao3.setTextColor(context.getResources().getColor(R.color.font_black));
                        tvWuliao3.setText(mstr.get(options1));
                        wltype3 = typeEntityListchoose.get(options1).getDictValue();
                        typeEntityListchoose.clear();
                        typeEntityListchoose.addAll(typeEntityList);
                        for (Iterator<MaterialTypeEntity> it= typeEntityListchoose.iterator(); it.hasNext();){
                            MaterialTypeEntity materialTypeEntity  = it.next();
                            if (materialTypeEntity.getDictValue().equals(wltype1)||materialTypeEntity.getDictValue().equals(wltype2)||materialTypeEntity.getDictValue().equals(wltype3)){
                                it.remove();
                            }
                        }
                        super.onOptionsSelect(options1, option2, options3, v);
                    }
                });
                break;
            // Opens the address list with request code 2 and an empty title. The choice comes back
            // in onActivityResult.
            case R.id.rela_address:
                Bundle bundle=new Bundle();
                bundle.putString("title","");
                startActivityForResult(AddressActivity.class,bundle,2);
                break;
            // Opens the day and time-slot wheels.
            case R.id.rela_time:
                createDialog();
                break;
        }
    }

    /**
     * Shows a two-column wheel dialog. On OK it writes the chosen date and slot into tvTime, which
     * submit reads as callTime.
     */
    private ColumnWheelDialog createDialog() {
        // 显示日期和时间段两列
        ColumnWheelDialog dialog = new ColumnWheelDialog(context);
        dialog.setItemVerticalSpace(50);
        dialog.show();
        dialog.setTitle("期望上门时间");
        dialog.setCancelButton("取消",null);
        dialog.setOKButton("确定", new ColumnWheelDialog.OnClickCallBack<WheelItem, WheelItem, WheelItem, WheelItem, WheelItem>() {
            @Override
            public boolean callBack(View view, WheelItem wheelItem1, WheelItem wheelItem2, WheelItem wheelItem3, WheelItem wheelItem4, WheelItem wheelItem5) {
                // Updates only when both the day and the slot columns returned an item.
                if (wheelItem1!=null&&wheelItem2!=null) {
                    chooseTimeStr=wheelItem2.getShowText();
                    // Maps the day labels to 0 and 1. Any other label, that is the third day, maps
                    // to 2.
                    if (wheelItem1.getShowText().equals("今天")){
                        chooseDayType=0;
                    } else if (wheelItem1.getShowText().equals("明天")){
                        chooseDayType=1;
                    }else{
                        chooseDayType=2;
                    }
                    tvTime.setTextColor(context.getResources().getColor(R.color.font_black));
                    // Shows TimeUtil's date for that day, two spaces, then the slot text.
                    tvTime.setText( TimeUtil.getmoutianMD(chooseDayType)+ "  "+chooseTimeStr);
                }
                return false;
            }
        });
        // Only the first two columns are used. The other three get null.
        dialog.setItems(itemsDay, itemsTime, null, null,null);
        // Starts on the first day and the first slot.
        dialog.setSelected(0,0,0,0,0);
        return dialog;
    }

    /**
     * Fills the wheel choices: three days and twelve one-hour slots from 09:00 to 21:00.
     */
    private void initItems() {
        itemsDay[0] = new WheelItem("今天");
        itemsDay[1] = new WheelItem("明天");
        itemsDay[2] = new WheelItem("后天");

        itemsTime[0] = new WheelItem("09:00 - 10:00");
        itemsTime[1] = new WheelItem("10:00 - 11:00");
        itemsTime[2] = new WheelItem("11:00 - 12:00");
        itemsTime[3] = new WheelItem("12:00 - 13:00");
        itemsTime[4] = new WheelItem("13:00 - 14:00");
        itemsTime[5] = new WheelItem("14:00 - 15:00");
        itemsTime[6] = new WheelItem("15:00 - 16:00");
        itemsTime[7] = new WheelItem("16:00 - 17:00");
        itemsTime[8] = new WheelItem("17:00 - 18:00");
        itemsTime[9] = new WheelItem("18:00 - 19:00");
        itemsTime[10] = new WheelItem("19:00 - 20:00");
        itemsTime[11] = new WheelItem("20:00 - 21:00");

    }
    /**
     * Accepts only request code 2 from the address list, with result code 1. It reads the chosen
     * AddressListBean from the "result" extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==2&&resultCode==1){
            AddressListBean addListBean= (AddressListBean)data.getSerializableExtra("result");
            // A nonzero id lets submit pass its address check.
            addrId=addListBean.getId();
            tvAddress.setTextColor(context.getResources().getColor(R.color.font_black));
            tvAddress.setText(addListBean.getAddrDetail());
        }
        // Passed on to the base class after this screen has handled the result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Layout whose views ButterKnife binds to the fields above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_yyue_recygods_dta;
    }
}
