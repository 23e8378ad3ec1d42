/*
 * Drives the account settings screen. It shows the user's avatar, nickname, phone and status
 * labels, opens a screen for each setting, and handles logout, account log-off and avatar changes.
 * On every resume it fetches the user profile into the shared Globle.userInfo and redraws the
 * labels from it in initData. It also asks the BankcardActPresenter for the card list, whose
 * result comes back through the BankcardActContract.View callbacks at the end. An avatar change
 * runs the picker or camera, then upload, then setUserInfo, then reloads the avatar image.
 */
package com.galtator.Shopping.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.BankcardEntity;
import com.galtator.Shopping.bean.UploadsEntity;
import com.galtator.Shopping.bean.UserInfoBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.manager.ActivityManager;
import com.galtator.Shopping.model.UpteadUserBean;
import com.galtator.Shopping.mvp.contract.BankcardActContract;
import com.galtator.Shopping.mvp.model.BankcardActModel;
import com.galtator.Shopping.mvp.presenter.BankcardActPresenter;
import com.galtator.Shopping.network.netbean.ResponseBean;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.GlideImageLoader;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.dialog.BotPassDialog;
import com.galtator.Shopping.ui.dialog.UserImgDialog;
import com.galtator.Shopping.widget.layout.SettingBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements BankcardActContract.View {

    @BindView(R.id.img_back_set)
    ImageView mBack;
    @BindView(R.id.sb_czdl_set)
    SettingBar mCzdl;
    @BindView(R.id.sb_gywm_set)
    SettingBar mGywm;
    @BindView(R.id.sb_nc_set)
    SettingBar mNc;
    @BindView(R.id.iv_person_set)
    ImageView mPerson;
    @BindView(R.id.sb_phone_set)
    SettingBar mPhone;
    @BindView(R.id.sb_shdz_set)
    SettingBar mShdz;
    @BindView(R.id.sb_smrz_set)
    SettingBar mSmrz;
    @BindView(R.id.sb_ssdl_set)
    SettingBar mSsdl;
    @BindView(R.id.sb_tcdl_set)
    SettingBar mTcdl;
    @BindView(R.id.sb_syzc_set)
    SettingBar mTsyzc;
    @BindView(R.id.sb_tx_set)
    SettingBar mTx;
    @BindView(R.id.sb_zhux_set)
    SettingBar mTzhux;
    @BindView(R.id.sb_yjfk_set)
    SettingBar mYjfk;
    @BindView(R.id.sb_zhgl_set)
    SettingBar mZhgl;

    /**
     * Created in initView; onResume and the log-off dialog call it without a null check.
     */
    private BankcardActPresenter actPresenter;
    /**
     * Starts as an empty list and is replaced as a whole by each card-list result.
     */
    private List<BankcardEntity> mDateBank;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        mDateBank = new ArrayList<>();
        actPresenter = new BankcardActPresenter(this, new BankcardActModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume rather than once means changes made in the nickname, phone or
        // verification screens opened below show up when the user comes back.
        userInfo();
        actPresenter.getBankCardList();
    }

    @Override
    protected void initData() {
        // Every value comes from Globle.userInfo, so this must run only after that field holds a
        // member; userInfo() calls it again once a fresh profile arrives.
        Glide.with(this).load(BotConstants.PIC_BASE_URL + Globle.userInfo.getMemberInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mPerson);
        mNc.setRightText(Globle.userInfo.getMemberInfo().getNickName());
        mPhone.setRightText(Globle.userInfo.getMemberInfo().getPhonenumber());
        // Only an empty string counts as not set; because "".equals(null) is false, a null ID card
        // or gesture password takes the else branch.
        if ("".equals(Globle.userInfo.getMemberInfo().getIdCard())) {
            mSmrz.setRightText("未认证");
        } else {
            mSmrz.setRightText("已认证");
        }
        if ("".equals(Globle.userInfo.getMemberInfo().getGesturePassword())) {
            mSsdl.setRightText("未设置");
        } else {
            mSsdl.setRightText("已开启");
        }
    }


    @OnClick({R.id.img_back_set, R.id.sb_zhux_set, R.id.sb_tcdl_set, R.id.sb_czdl_set, R.id.sb_ssdl_set, R.id.sb_smrz_set, R.id.sb_zhgl_set, R.id.sb_shdz_set, R.id.sb_nc_set, R.id.sb_tx_set, R.id.sb_phone_set, R.id.sb_xxtz_set, R.id.sb_yjfk_set, R.id.sb_gywm_set, R.id.sb_syzc_set})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils.isFastClick flags for this view id are dropped before any branch
        // runs.
        if (ButtonUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back_set:
                finish();
                break;
            case R.id.sb_zhux_set://注销
                // Nothing is sent until the dialog's onClean callback fires; the log-off result
                // then comes back through onLogOffSuccess or onError.
                new BotPassDialog.Builder(this, "注销用户")
                        .setListener(new BotPassDialog.OnListener() {
                            @Override
                            public void onClean() {
                                actPresenter.logOff();
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;
            case R.id.sb_tcdl_set://退出登录
                new BotPassDialog.Builder(this, "退出登录")
                        .setListener(new BotPassDialog.OnListener() {
                            @Override
                            public void onClean() {
                                // Starts the login screen, then removes the stored token, then
                                // passes LoginActivity.class to finishAllActivities;
                                // onLogOffSuccess repeats the same three steps.
                                startActivity(LoginActivity.class);
                                SpUtils.removeKey("token");
                                ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;
            case R.id.sb_czdl_set:
                startActivity(UpeatePassActivity.class);
                break;
            case R.id.sb_ssdl_set:
                startActivity(GestureActivity.class);
                break;
            case R.id.sb_smrz_set:
                // Uses the same empty-string test as the label in initData, so the screen that
                // opens matches the label shown.
                if ("".equals(Globle.userInfo.getMemberInfo().getIdCard())) {
                    startActivity(SmrzActivity.class);
                } else {
                    startActivity(SmspActivity.class);
                }
                break;
            case R.id.sb_zhgl_set:
                startActivity(BankcardActivity.class);
                break;
            case R.id.sb_shdz_set:
                Bundle bundle = new Bundle();
                bundle.putString("title", "设置");
                startActivity(AddressActivity.class, bundle);
                break;
            case R.id.sb_nc_set:
                startActivity(NicknameActivity.class);
                break;
            case R.id.sb_tx_set:
                // Both choices end in initCoreConfig; the flag only picks the camera or the
                // gallery.
                new UserImgDialog.Builder(this)
                        .setListener(new UserImgDialog.OnListener() {
                            @Override
                            public void onXj() {
                                initCoreConfig(true);
                            }

                            @Override
                            public void onXc() {
                                initCoreConfig(false);
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;
            case R.id.sb_phone_set:
                startActivity(RevisePhoneActivity.class);
                break;
            case R.id.sb_xxtz_set:
                startActivity(MessageSetActivity.class);
                break;
            case R.id.sb_yjfk_set:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.sb_gywm_set:
                startActivity(AboutActivity.class);
                break;
            case R.id.sb_syzc_set:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "隐私政策");
                bundle1.putString("url", "http://www.shop.example/terms/#/pages/protocol");
                startActivity(RuleActivity.class, bundle1);
                break;
        }
    }

    /**
     * Both request codes go to GalleryFinal, but the result callback ignores them, so either
     * source leads to the same upload.
     */
    private final int REQUEST_CODE_CAMERA = 1000;
    private final int REQUEST_CODE_GALLERY = 1001;

    public void initCoreConfig(boolean camera) {
        // GalleryFinal is set up again on each call with a single-pick, square-crop configuration
        // before the camera or gallery opens.
        ThemeConfig theme = ThemeConfig.DEFAULT;
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        GlideImageLoader imageloader = new GlideImageLoader();
        // A limit of one matches the callback, which reads only the first result.
        int maxSize = 1;
        builder.setMutiSelectMaxSize(maxSize);
        builder.setEnableEdit(true);
        builder.setEnableRotate(true);
        builder.setEnableCrop(true);
        builder.setCropSquare(true);
        builder.setEnableCamera(true);
        builder.setEnablePreview(true);
        FunctionConfig functionConfig = builder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(this, imageloader, theme)
                .setFunctionConfig(functionConfig)
                .setNoAnimcation(false)
                .build();
        GalleryFinal.init(coreConfig);
        if (camera) {
            GalleryFinal.openCamera(REQUEST_CODE_CAMERA, functionConfig, mOnHanlderResultCallback);
        } else {
            GalleryFinal.openGallerySingle(REQUEST_CODE_GALLERY, functionConfig, mOnHanlderResultCallback);
        }
    }

    /**
     * It appears after initCoreConfig in the source, but as an instance field it is set at
     * construction, before any method can pass it on.
     */
    private GalleryFinal.OnHanlderResultCallback mOnHanlderResultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
            // A null list is ignored; otherwise the first photo's path goes to upload.
            if (resultList != null) {
                upload(resultList.get(0).getPhotoPath());
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Failures from either source are shown as a toast with GalleryFinal's message.
            toast(errorMsg);
        }
    };

    /**
     * Wraps the one picked path in a one-element file list for ApiDataHelper.upload. On success,
     * the URL of the first returned entry goes to setUserInfo; an empty result list leaves the
     * avatar unchanged.
     */
    private void upload(String imgfile) {
        List<File> files = new ArrayList<>();
        files.add(new File(imgfile));
        new ApiDataHelper().upload(files, "0701", new mySubscriber<List<UploadsEntity>>(this, true) {

            @Override
            public void onSuccess(List<UploadsEntity> uploadsEntity) {
                if (uploadsEntity.size() != 0) {
                    UploadsEntity entity = uploadsEntity.get(0);
                    setUserInfo(entity.getUrl());
                }
            }

            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String message) {
                toast(message);
            }
        });
    }

    /**
     * img is final so the anonymous subscriber can read it when the request finishes.
     */
    public void setUserInfo(final String img) {
        UpteadUserBean upteadUserBean = new UpteadUserBean();
        // Only the avatar URL is set on the bean before it is turned into JSON with GsonUtil's
        // Gson and sent.
        upteadUserBean.setAvatarUrl(img);

        GsonUtil gsonUtil = new GsonUtil();
        String upteadJson = gsonUtil.generateGson().toJson(upteadUserBean);

        new ApiDataHelper().setUserInfo(upteadJson, new mySubscriber<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // The on-screen image changes only after the server accepts the update, and it
                // loads PIC_BASE_URL plus the same value that was sent.
                Glide.with(SettingActivity.this).load(BotConstants.PIC_BASE_URL + img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mPerson);
            }

            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String message) {
                toast(message);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void userInfo() {
        new ApiDataHelper().userInfo(new mySubscriber<UserInfoBean>(this, false) {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Replaces the shared profile before initData reads it, so any later reader of
                // Globle.userInfo gets the fresh data too.
                Globle.userInfo = userInfoBean;
                initData();
            }

            @Override
            public void onCancelProgress() {

            }

            @Override
            public void onError(String message) {
                toast(message);
            }
        });
    }

    @Override
    public void onBankCardListSuccess(ResponseBean result) {
        // The presenter's payload is cast to a card list; for example, two cards show "2" followed
        // by the unit suffix, while a null or empty list shows the unbound label.
        mDateBank = (List<BankcardEntity>) result.pullData();
        if (mDateBank != null && mDateBank.size() != 0) {

            mZhgl.setRightText(mDateBank.size() + "张");
        } else {

            mZhgl.setRightText("未绑定");
        }
    }

    @Override
    public void onLogOffSuccess(ResponseBean resultBean) {
        // The same exit steps as the logout dialog, preceded by a toast.
        toast("用户注销成功！");
        startActivity(LoginActivity.class);
        SpUtils.removeKey("token");
        ActivityManager.getInstance().finishAllActivities(LoginActivity.class);
    }

    @Override
    public void onError(String message) {
        // Presenter errors only raise a toast; the labels keep their previous text.
        toast(message);
    }
}
