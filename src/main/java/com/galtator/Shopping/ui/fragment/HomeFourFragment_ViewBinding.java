/*
 * ButterKnife binding for HomeFourFragment: the constructor finds each required view in the
 * inflated layout, casts it and stores it in the fragment's fields, and wires four clickable views
 * to the fragment's onViewClicked. unbind reverses this by nulling the fields and detaching those
 * listeners, and may be called once only.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class HomeFourFragment_ViewBinding implements Unbinder {
  private HomeFourFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these four views.
   */
  private View mllyAllView;
  private View scspFourView;
  private View plscFourView;
  private View gobuyFourView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails at bind time, with the
   * quoted field name in the error.
   */
  public HomeFourFragment_ViewBinding(final HomeFourFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recy_good_cart, "field 'mRecycler'", WrapRecyclerView.class);
    target.mllyBot = Utils.findRequiredViewAsType(source, R.id.lly_bot_cart, "field 'mllyBot'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.lly_all_cart, "field 'mllyAll' and method 'onViewClicked'");
    target.mllyAll = Utils.castView(view, R.id.lly_all_cart, "field 'mllyAll'", LinearLayout.class);
    mllyAllView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, which
    // then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mcbAll = Utils.findRequiredViewAsType(source, R.id.cb_cart, "field 'mcbAll'", CheckBox.class);
    target.mtvAll = Utils.findRequiredViewAsType(source, R.id.tv_qx_cart, "field 'mtvAll'", TextView.class);
    target.mtvhj = Utils.findRequiredViewAsType(source, R.id.tv_hj_details, "field 'mtvhj'", TextView.class);
    target.mtvjf = Utils.findRequiredViewAsType(source, R.id.tv_jf_cart, "field 'mtvjf'", TextView.class);
    target.rlvBj = Utils.findRequiredViewAsType(source, R.id.rlv_bjbot_cart, "field 'rlvBj'", RelativeLayout.class);
    target.rlvJs = Utils.findRequiredViewAsType(source, R.id.rlv_js_cart, "field 'rlvJs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.scsp_four, "field 'scspFour' and method 'onViewClicked'");
    target.scspFour = Utils.castView(view, R.id.scsp_four, "field 'scspFour'", TextView.class);
    scspFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.plsc_four, "field 'plscFour' and method 'onViewClicked'");
    target.plscFour = Utils.castView(view, R.id.plsc_four, "field 'plscFour'", TextView.class);
    plscFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gobuy_four, "field 'gobuyFour' and method 'onViewClicked'");
    target.gobuyFour = Utils.castView(view, R.id.gobuy_four, "field 'gobuyFour'", TextView.class);
    gobuyFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    HomeFourFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mllyBot = null;
    target.mllyAll = null;
    target.mcbAll = null;
    target.mtvAll = null;
    target.mtvhj = null;
    target.mtvjf = null;
    target.rlvBj = null;
    target.rlvJs = null;
    target.scspFour = null;
    target.plscFour = null;
    target.gobuyFour = null;
    target.titleBar = null;

    // Detaching the listeners drops their reference to the fragment, so these views no longer call
    // into it once unbound.
    mllyAllView.setOnClickListener(null);
    mllyAllView = null;
    scspFourView.setOnClickListener(null);
    scspFourView = null;
    plscFourView.setOnClickListener(null);
    plscFourView = null;
    gobuyFourView.setOnClickListener(null);
    gobuyFourView = null;
  }
}
