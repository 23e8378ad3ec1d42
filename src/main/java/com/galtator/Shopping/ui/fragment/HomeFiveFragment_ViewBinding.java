/*
 * Connects HomeFiveFragment's view fields to views found by id in the inflated layout. It also
 * routes clicks on twelve of those views to the fragment's onViewClicked. The constructor resolves
 * each id through ButterKnife's Utils, which throws if a required view is missing or has the wrong
 * type, so a layout change that drops or retypes one of these ids fails when the fragment's view
 * is bound. Each clickable view is also kept in a field of this object so that unbind() can later
 * detach its listener. unbind() is one-shot: it clears the fragment's fields and the listeners,
 * and a second call throws.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;
import com.galtator.Shopping.widget.view.RedDotImageView;

public class HomeFiveFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind(); a null value marks the bindings as already cleared.
     */
    private HomeFiveFragment target;
    /**
     * These twelve fields keep the clickable views only so unbind() can remove their listeners.
     * Each is written once in the constructor.
     */
    private View view7f0a03b8;
    private View view7f0a050d;
    private View view7f0a03e7;
    private View view7f0a0314;
    private View view7f0a05e9;
    private View view7f0a0487;
    private View view7f0a017d;
    private View view7f0a03f3;
    private View view7f0a03e2;
    private View view7f0a03e3;
    private View view7f0a03fb;
    private View view7f0a03e4;

    /**
     * source is the root of the fragment's inflated layout. For each clickable view the steps are:
     * find, cast into the fragment field, remember here, and attach a listener.
     */
    public HomeFiveFragment_ViewBinding(final HomeFiveFragment target, View source) {
        this.target = target;
        View view;
        // The description string is used only in the exception message when the id is not found or
        // the cast fails.
        view = Utils.findRequiredView(source, R.id.rlv_goSet_mine, "field 'tvSet' and method 'onViewClicked'");
        target.tvSet = Utils.castView(view, R.id.rlv_goSet_mine, "field 'tvSet'", RelativeLayout.class);
        view7f0a03b8 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one. This is in addition to the fragment's own
        // ButtonUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view calls the same fragment method with itself, and
                // onViewClicked tells them apart by view id.
                target.onViewClicked(clickedView);
            }
        });
        // Views with no click handler are found and cast in one step and are not kept in this
        // object, because unbind() has no listener to clear on them.
        target.UserImg = Utils.findRequiredViewAsType(source, R.id.img_profile_mine, "field 'UserImg'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username_mine, "field 'tvUserName'", TextView.class);
        target.tvcompany = Utils.findRequiredViewAsType(source, R.id.company_mine, "field 'tvcompany'", TextView.class);
        target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip_mine, "field 'imgVip'", ImageView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_mine, "field 'tvBalance'", TextView.class);
        target.tvAMine = Utils.findRequiredViewAsType(source, R.id.tv_a_mine, "field 'tvAMine'", TextView.class);
        target.tvAccumulation = Utils.findRequiredViewAsType(source, R.id.tv_accumulation_mine, "field 'tvAccumulation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jf, "field 'tvJf' and method 'onViewClicked'");
        target.tvJf = Utils.castView(view, R.id.tv_jf, "field 'tvJf'", TextView.class);
        view7f0a050d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The order row and the four order tiles below all call the same handler; the fragment
        // chooses the "type" value from the id.
        view = Utils.findRequiredView(source, R.id.sb_dd_mine, "field 'sebDd' and method 'onViewClicked'");
        target.sebDd = Utils.castView(view, R.id.sb_dd_mine, "field 'sebDd'", SettingBar.class);
        view7f0a03e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.oneLayout, "field 'oneLayout' and method 'onViewClicked'");
        target.oneLayout = Utils.castView(view, R.id.oneLayout, "field 'oneLayout'", FrameLayout.class);
        view7f0a0314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.twoLayout, "field 'twoLayout' and method 'onViewClicked'");
        target.twoLayout = Utils.castView(view, R.id.twoLayout, "field 'twoLayout'", FrameLayout.class);
        view7f0a05e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.threeLayout, "field 'threeLayout' and method 'onViewClicked'");
        target.threeLayout = Utils.castView(view, R.id.threeLayout, "field 'threeLayout'", FrameLayout.class);
        view7f0a0487 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fourLayout, "field 'fourLayout' and method 'onViewClicked'");
        target.fourLayout = Utils.castView(view, R.id.fourLayout, "field 'fourLayout'", FrameLayout.class);
        view7f0a017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The badge views are only bound here with no listener; initData later sets their counts.
        target.oneImageView = Utils.findRequiredViewAsType(source, R.id.oneImageView, "field 'oneImageView'", RedDotImageView.class);
        target.twoImageView = Utils.findRequiredViewAsType(source, R.id.twoImageView, "field 'twoImageView'", RedDotImageView.class);
        target.threeImageView = Utils.findRequiredViewAsType(source, R.id.threeImageView, "field 'threeImageView'", RedDotImageView.class);
        target.fourImageView = Utils.findRequiredViewAsType(source, R.id.fourImageView, "field 'fourImageView'", RedDotImageView.class);
        // The remaining menu rows follow the same find, cast, remember and listen pattern, each
        // kept in its own field.
        view = Utils.findRequiredView(source, R.id.sb_setup_mine, "field 'setup' and method 'onViewClicked'");
        target.setup = Utils.castView(view, R.id.sb_setup_mine, "field 'setup'", SettingBar.class);
        this.view7f0a03f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_campaign_mine, "field 'campaign' and method 'onViewClicked'");
        target.campaign = Utils.castView(view, R.id.sb_campaign_mine, "field 'campaign'", SettingBar.class);
        this.view7f0a03e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_collect_agreement, "field 'collect' and method 'onViewClicked'");
        target.collect = Utils.castView(view, R.id.sb_collect_agreement, "field 'collect'", SettingBar.class);
        this.view7f0a03e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The store row gets a click listener like the other rows, so its taps reach onViewClicked
        // too.
        view = Utils.findRequiredView(source, R.id.sb_store_agreement, "field 'store' and method 'onViewClicked'");
        target.store = Utils.castView(view, R.id.sb_store_agreement, "field 'store'", SettingBar.class);
        this.view7f0a03fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_customer_agreement, "field 'customer' and method 'onViewClicked'");
        target.customer = Utils.castView(view, R.id.sb_customer_agreement, "field 'customer'", SettingBar.class);
        this.view7f0a03e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.imgGoSetMine = Utils.findRequiredViewAsType(source, R.id.img_goSet_mine, "field 'imgGoSetMine'", ImageView.class);
        // llytopFive must be bound before the fragment's initView runs, because that method passes
        // it to ImmersionBar.
        target.llytopFive = Utils.findRequiredViewAsType(source, R.id.llytop_five, "field 'llytopFive'", LinearLayout.class);
        target.tvBalancetopMine = Utils.findRequiredViewAsType(source, R.id.tv_balancetop_mine, "field 'tvBalancetopMine'", TextView.class);
        target.rlvUserFive = Utils.findRequiredViewAsType(source, R.id.rlv_user_five, "field 'rlvUserFive'", RelativeLayout.class);
        target.oneTextView = Utils.findRequiredViewAsType(source, R.id.oneTextView, "field 'oneTextView'", TextView.class);
        target.twoTextView = Utils.findRequiredViewAsType(source, R.id.twoTextView, "field 'twoTextView'", TextView.class);
        target.threeTextView = Utils.findRequiredViewAsType(source, R.id.threeTextView, "field 'threeTextView'", TextView.class);
        target.fourTextView = Utils.findRequiredViewAsType(source, R.id.fourTextView, "field 'fourTextView'", TextView.class);
        target.bottomAreaMine = Utils.findRequiredViewAsType(source, R.id.bottomArea_mine, "field 'bottomAreaMine'", LinearLayout.class);
        target.llyQuickMine = Utils.findRequiredViewAsType(source, R.id.lly_quick_mine, "field 'llyQuickMine'", LinearLayout.class);
        target.llyBotMine = Utils.findRequiredViewAsType(source, R.id.lly_bot_mine, "field 'llyBotMine'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a repeated call fails
        // the null check and throws instead of running twice.
        HomeFiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field keeps the fragment from holding references to views of a layout
        // that is being released.
        target.tvSet = null;
        target.UserImg = null;
        target.tvUserName = null;
        target.tvcompany = null;
        target.imgVip = null;
        target.tvBalance = null;
        target.tvAMine = null;
        target.tvAccumulation = null;
        target.tvJf = null;
        target.sebDd = null;
        target.oneLayout = null;
        target.twoLayout = null;
        target.threeLayout = null;
        target.fourLayout = null;
        target.oneImageView = null;
        target.twoImageView = null;
        target.threeImageView = null;
        target.fourImageView = null;
        target.setup = null;
        target.campaign = null;
        target.collect = null;
        target.store = null;
        target.customer = null;
        target.imgGoSetMine = null;
        target.llytopFive = null;
        target.tvBalancetopMine = null;
        target.rlvUserFive = null;
        target.oneTextView = null;
        target.twoTextView = null;
        target.threeTextView = null;
        target.fourTextView = null;
        target.bottomAreaMine = null;
        target.llyQuickMine = null;
        target.llyBotMine = null;

        // Each listener is an anonymous object that captured the fragment. Removing it means the
        // view no longer keeps the fragment reachable, and dropping the stored view lets this
        // object release the view in turn.
        view7f0a03b8.setOnClickListener(null);
        view7f0a03b8 = null;
        view7f0a050d.setOnClickListener(null);
        view7f0a050d = null;
        view7f0a03e7.setOnClickListener(null);
        view7f0a03e7 = null;
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a05e9.setOnClickListener(null);
        view7f0a05e9 = null;
        view7f0a0487.setOnClickListener(null);
        view7f0a0487 = null;
        view7f0a017d.setOnClickListener(null);
        view7f0a017d = null;
        view7f0a03f3.setOnClickListener(null);
        view7f0a03f3 = null;
        view7f0a03e2.setOnClickListener(null);
        view7f0a03e2 = null;
        view7f0a03e3.setOnClickListener(null);
        view7f0a03e3 = null;
        view7f0a03fb.setOnClickListener(null);
        view7f0a03fb = null;
        view7f0a03e4.setOnClickListener(null);
        view7f0a03e4 = null;
    }
}
