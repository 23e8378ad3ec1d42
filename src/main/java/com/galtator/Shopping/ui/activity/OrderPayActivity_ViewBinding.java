/*
 * Wires OrderPayActivity's views for ButterKnife. The two-argument constructor looks up each id in
 * source and assigns the activity's fields. It installs a DebouncingOnClickListener on each
 * clickable view that forwards to onViewClicked, and keeps each of those views in its own field.
 * unbind reverses all of this and may run only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View jfView;
  private View vxView;
  private View zfbView;
  private View ysfView;
  private View backView;
  private View payView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when an id is absent, so every id here
    // must exist in activity_order_pay.
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf_orpay, "field 'tvJf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_jf_orpay, "field 'stJF' and method 'onViewClicked'");
    target.stJF = Utils.castView(view, R.id.sb_jf_orpay, "field 'stJF'", SettingBar.class);
    jfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_vx_orpay, "field 'stVX' and method 'onViewClicked'");
    target.stVX = Utils.castView(view, R.id.sb_vx_orpay, "field 'stVX'", SettingBar.class);
    vxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_zfb_orpay, "field 'stZFB' and method 'onViewClicked'");
    target.stZFB = Utils.castView(view, R.id.sb_zfb_orpay, "field 'stZFB'", SettingBar.class);
    zfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_ysf_orpay, "field 'stYSF' and method 'onViewClicked'");
    target.stYSF = Utils.castView(view, R.id.sb_ysf_orpay, "field 'stYSF'", SettingBar.class);
    ysfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and pay views have no activity fields; they are kept here only so their listeners
    // can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.img_back_orpay, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orpay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding.
    target.tvJf = null;
    target.stJF = null;
    target.stVX = null;
    target.stZFB = null;
    target.stYSF = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    jfView.setOnClickListener(null);
    jfView = null;
    vxView.setOnClickListener(null);
    vxView = null;
    zfbView.setOnClickListener(null);
    zfbView = null;
    ysfView.setOnClickListener(null);
    ysfView = null;
    backView.setOnClickListener(null);
    backView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
