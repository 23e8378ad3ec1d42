/*
 * Binds the WithdrawActivity layout to the activity's fields and click handling. The three balance
 * texts and the amount input become plain fields. The rules text, the fill-all text and the three
 * SettingBars become fields that also get click listeners. The back, record and submit views get
 * click listeners only, with no field. Every listener calls the same onViewClicked, which switches
 * on the view id. Each clickable view is kept privately so unbind can detach all eight listeners
 * after clearing the activity's fields. unbind may run only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Each of these eight fields holds a clickable view for the sole purpose of removing its
   * listener in unbind.
   */
  private View viewVip;

  private View viewAll;

  private View viewVx;

  private View viewZfb;

  private View viewYhk;

  private View viewBack;

  private View viewRecord;

  private View viewWithdraw;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Searches from the decor view, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_withdraw, "field 'tvBalance'", TextView.class);
    target.tvAMine = Utils.findRequiredViewAsType(source, R.id.tv_money_withdraw, "field 'tvAMine'", TextView.class);
    target.tvAccumulation = Utils.findRequiredViewAsType(source, R.id.tv_accumulation_withdraw, "field 'tvAccumulation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_vip_withdraw, "field 'vip' and method 'onViewClicked'");
    // castView throws if the view with this id is not a TextView, whatever its id suggests.
    target.vip = Utils.castView(view, R.id.img_vip_withdraw, "field 'vip'", TextView.class);
    viewVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount input gets no listener here; the activity attaches its own text watcher to it in
    // initView.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money_withdraw, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "field 'tbMoneyall' and method 'onViewClicked'");
    target.tbMoneyall = Utils.castView(view, R.id.tv_all_withdraw, "field 'tbMoneyall'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_vx_withdraw, "field 'stVX' and method 'onViewClicked'");
    target.stVX = Utils.castView(view, R.id.sb_vx_withdraw, "field 'stVX'", SettingBar.class);
    viewVx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_zfb_withdraw, "field 'stZFB' and method 'onViewClicked'");
    target.stZFB = Utils.castView(view, R.id.sb_zfb_withdraw, "field 'stZFB'", SettingBar.class);
    viewZfb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_yhk_withdraw, "field 'stYHK' and method 'onViewClicked'");
    target.stYHK = Utils.castView(view, R.id.sb_yhk_withdraw, "field 'stYHK'", SettingBar.class);
    viewYhk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound for clicks only, but the lookup is still required and throws if
    // the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.img_back_withdraw, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_withdraw, "method 'onViewClicked'");
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // Clearing target first makes any later unbind call throw here instead of running the cleanup
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.tvAMine = null;
    target.tvAccumulation = null;
    target.vip = null;
    target.etMoney = null;
    target.tbMoneyall = null;
    target.stVX = null;
    target.stZFB = null;
    target.stYHK = null;

    // Each listener captures the activity, so every one must be removed for the activity to be
    // released while its views are still reachable.
    viewVip.setOnClickListener(null);
    viewVip = null;
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewVx.setOnClickListener(null);
    viewVx = null;
    viewZfb.setOnClickListener(null);
    viewZfb = null;
    viewYhk.setOnClickListener(null);
    viewYhk = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
