/*
 * Shows the signed-in user's profile page (nickname, phone number, round avatar, integral balance
 * with a money estimate, order-count badges) and sends taps to other screens. Each time the
 * fragment or its host activity resumes, userInfo() asks the server for fresh user data. On
 * success it stores the result in the shared Globle.userInfo and calls initData(), which redraws
 * every profile view from that global. Clicks arrive through onViewClicked, which drops rapid
 * repeats per view id and then starts the matching activity, passing an order "type" number for
 * the order screens.
 */
package com.galtator.Shopping.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.bean.UserInfoBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.other.AMath;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.activity.CollectActivity;
import com.galtator.Shopping.ui.activity.KFuAct;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.MemberActivity;
import com.galtator.Shopping.ui.activity.OrderActivity;
import com.galtator.Shopping.ui.activity.SettingActivity;
import com.galtator.Shopping.ui.activity.ShakyActivity;
import com.galtator.Shopping.ui.activity.WithdrawActivity;
import com.galtator.Shopping.widget.layout.SettingBar;
import com.galtator.Shopping.widget.view.RedDotImageView;

public class HomeFiveFragment extends BaseFragment<MainActivity> {

    /**
     * Despite its name this holds the settings row, a RelativeLayout; a tap on it opens
     * SettingActivity.
     */
    @BindView(R.id.rlv_goSet_mine)
    RelativeLayout tvSet;
    @BindView(R.id.img_profile_mine)
    ImageView UserImg;
    @BindView(R.id.tv_username_mine)
    TextView tvUserName;
    @BindView(R.id.company_mine)
    TextView tvcompany;
    @BindView(R.id.img_vip_mine)
    ImageView imgVip;
    /**
     * tvBalance shows the raw integral count, and tvAMine shows the value derived from it with the
     * "约￥" prefix.
     */
    @BindView(R.id.tv_balance_mine)
    TextView tvBalance;
    @BindView(R.id.tv_a_mine)
    TextView tvAMine;
    @BindView(R.id.tv_accumulation_mine)
    TextView tvAccumulation;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.sb_dd_mine)
    SettingBar sebDd;
    @BindView(R.id.oneLayout)
    FrameLayout oneLayout;
    @BindView(R.id.twoLayout)
    FrameLayout twoLayout;
    @BindView(R.id.threeLayout)
    FrameLayout threeLayout;
    @BindView(R.id.fourLayout)
    FrameLayout fourLayout;
    /**
     * initData puts counts from the order-count object on oneImageView (unpaid), twoImageView (in
     * progress) and fourImageView (refund).
     */
    @BindView(R.id.oneImageView)
    RedDotImageView oneImageView;
    @BindView(R.id.twoImageView)
    RedDotImageView twoImageView;
    @BindView(R.id.threeImageView)
    RedDotImageView threeImageView;
    @BindView(R.id.fourImageView)
    RedDotImageView fourImageView;
    @BindView(R.id.sb_setup_mine)
    SettingBar setup;
    @BindView(R.id.sb_campaign_mine)
    SettingBar campaign;
    @BindView(R.id.sb_collect_agreement)
    SettingBar collect;
    @BindView(R.id.sb_store_agreement)
    SettingBar store;
    @BindView(R.id.sb_customer_agreement)
    SettingBar customer;
    @BindView(R.id.img_goSet_mine)
    ImageView imgGoSetMine;
    @BindView(R.id.llytop_five)
    LinearLayout llytopFive;
    @BindView(R.id.tv_balancetop_mine)
    TextView tvBalancetopMine;
    @BindView(R.id.rlv_user_five)
    RelativeLayout rlvUserFive;
    @BindView(R.id.oneTextView)
    TextView oneTextView;
    @BindView(R.id.twoTextView)
    TextView twoTextView;
    @BindView(R.id.threeTextView)
    TextView threeTextView;
    @BindView(R.id.fourTextView)
    TextView fourTextView;
    @BindView(R.id.bottomArea_mine)
    LinearLayout bottomAreaMine;
    @BindView(R.id.lly_quick_mine)
    LinearLayout llyQuickMine;
    @BindView(R.id.lly_bot_mine)
    LinearLayout llyBotMine;

    /**
     * Takes no arguments and puts nothing in the fragment's arguments bundle.
     */
    public static HomeFiveFragment newInstance() {
        return new HomeFiveFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_five;
    }

    @Override
    protected void initView() {
        // ImmersionBar.setTitleBar offsets the top bar by the status-bar height, so it is not
        // drawn under the status bar.
        ImmersionBar.setTitleBar(this, llytopFive);
    }

    @Override
    protected void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        userInfo();
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();
        userInfo();
    }

    @Override
    protected void initData() {
        tvUserName.setText(Globle.userInfo.getMemberInfo().getNickName());
        tvcompany.setText(Globle.userInfo.getMemberInfo().getPhonenumber());
        Glide.with(getAttachActivity())
                .load(BotConstants.PIC_BASE_URL + Globle.userInfo.getMemberInfo().getAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(UserImg);
        // Appending "" turns the numeric integral into text for setText.
        tvBalance.setText(Globle.userInfo.getMemberInfo().getIntegral() + "");
        // The estimate is whatever AMath.BigDecimal returns for the same integral, prefixed with
        // "约￥" ("about ¥").
        tvAMine.setText("约￥" + AMath.BigDecimal(Globle.userInfo.getMemberInfo().getIntegral()));
        oneImageView.setMsgNum(Globle.userInfo.getOrderCountDto().getUnpayCount());
        twoImageView.setMsgNum(Globle.userInfo.getOrderCountDto().getInProgressCount());
        fourImageView.setMsgNum(Globle.userInfo.getOrderCountDto().getRefundCount());
    }

    @OnClick({R.id.rlv_goSet_mine, R.id.tv_jf, R.id.sb_dd_mine, R.id.oneLayout, R.id.twoLayout, R.id.threeLayout, R.id.fourLayout, R.id.sb_setup_mine, R.id.sb_campaign_mine, R.id.sb_collect_agreement, R.id.sb_store_agreement, R.id.sb_customer_agreement})
    public void onViewClicked(View view) {
        //双击事件
        if (ButtonUtils.isFastClick(view.getId()))
            return;
        // The bundle is built on every click but only the order cases fill and pass it. The "type"
        // follows the tile: the order row sends 0, and oneLayout, twoLayout, threeLayout and
        // fourLayout send 1 to 4. For example, the tile with the unpaid badge (oneLayout) opens
        // OrderActivity with type 1.
        Bundle info = new Bundle();
        switch (view.getId()) {
            case R.id.rlv_goSet_mine:
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_jf:
                startActivity(WithdrawActivity.class);
                break;
            case R.id.sb_dd_mine:
                info.putInt("type", 0);
                startActivity(OrderActivity.class, info);
                break;
            case R.id.oneLayout:
                info.putInt("type", 1);
                startActivity(OrderActivity.class, info);
                break;
            case R.id.twoLayout:
                info.putInt("type", 2);
                startActivity(OrderActivity.class, info);
                break;
            case R.id.threeLayout:
                info.putInt("type", 3);
                startActivity(OrderActivity.class, info);
                break;
            case R.id.fourLayout:
                info.putInt("type", 4);
                startActivity(OrderActivity.class, info);
                break;
            case R.id.sb_setup_mine:
                startActivity(MemberActivity.class);
                break;
            case R.id.sb_campaign_mine:
                startActivity(ShakyActivity.class);
                break;
            case R.id.sb_collect_agreement:
                startActivity(CollectActivity.class);
                break;
            case R.id.sb_customer_agreement:
                startActivity(KFuAct.class);
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the fixed number filled in. The user still has to
     * place the call, so no call permission is needed.
     */
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + "01000000000");
        intent.setData(data);
        startActivity(intent);
    }

    private void userInfo() {
        // onSuccess replaces the global user data before redrawing, so other screens that read
        // Globle.userInfo also see the fresh values. onError only shows the message and leaves the
        // views as they were.
        new ApiDataHelper().userInfo(new mySubscriber<UserInfoBean>(getAttachActivity(), false) {
            @Override
            public void onSuccess(UserInfoBean bean) {
                Globle.userInfo = bean;
                initData();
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
