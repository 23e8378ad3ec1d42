/*
 * Binds IntegralActivity's annotated views and sends clicks on five views (rules, records,
 * clock-in, withdrawal and back) to onViewClicked. The constructor finds each view by resource ID,
 * fails with a message naming the field if it is missing, and casts it to the declared type. Each
 * clickable view is also kept in a private field. unbind can run only once: it nulls every bound
 * field on the activity and removes the five click listeners.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * These five fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view7f090176;

  private View view7f0903f1;

  private View view7f0903c7;

  private View view7f0903fb;

  private View view7f0903ff;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_vip_integral, "field 'vip' and method 'onViewClicked'");
    // The view behind img_vip_integral is cast to TextView, matching the declared field type; a
    // view of another type fails here.
    target.vip = Utils.castView(view, R.id.img_vip_integral, "field 'vip'", TextView.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_integral, "field 'tvBalance'", TextView.class);
    target.tvAMine = Utils.findRequiredViewAsType(source, R.id.tv_money_integral, "field 'tvAMine'", TextView.class);
    target.tvAccumulation = Utils.findRequiredViewAsType(source, R.id.tv_accumulation_integral, "field 'tvAccumulation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_integral, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record_integral, "field 'tvRecord'", TextView.class);
    view7f0903c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clock_integral, "field 'tvClock' and method 'onViewClicked'");
    target.tvClock = Utils.castView(view, R.id.tv_clock_integral, "field 'tvClock'", RelativeLayout.class);
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jftx_integral, "field 'tvJftx' and method 'onViewClicked'");
    target.tvJftx = Utils.castView(view, R.id.tv_jftx_integral, "field 'tvJftx'", TextView.class);
    view7f0903ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_integral, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecyGood = Utils.findRequiredViewAsType(source, R.id.recy_good_integral, "field 'mRecyGood'", WrapRecyclerView.class);
    // The back view has a click binding but no field on the activity, so this private reference is
    // the only handle to it.
    view = Utils.findRequiredView(source, R.id.img_back_integral, "method 'onViewClicked'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vip = null;
    target.tvBalance = null;
    target.tvAMine = null;
    target.tvAccumulation = null;
    target.tvRecord = null;
    target.tvClock = null;
    target.tvJftx = null;
    target.mRefresh = null;
    target.mRecyGood = null;

    // Listeners are removed as well as fields nulled, so the views no longer refer to the
    // activity.
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f0903c7.setOnClickListener(null);
    view7f0903c7 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f0903ff.setOnClickListener(null);
    view7f0903ff = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
