/*
 * Wires HomeOneFragment to its layout: the constructor looks up each view by id in the given root,
 * stores it in the fragment's field and hooks up clicks, and unbind undoes this. Eight views get a
 * DebouncingOnClickListener that forwards to the fragment's single onViewClicked method, which
 * switches on the view id. The clickable views are also kept in fields here, so that unbind can
 * remove their listeners. unbind may run once; a second call throws.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.ms.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeOneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a later call detects that the bindings are already
   * cleared.
   */
  private HomeOneFragment target;

  /**
   * These references exist only so that unbind can detach the click listeners.
   */
  private View imgZone1View;

  private View imgZone2View;

  private View imgZone3View;

  private View rlvSearchView;

  private View mLocationView;

  private View fraRetrieveOneView;

  private View imgJfOneView;

  private View fraIntegralOneView;

  public HomeOneFragment_ViewBinding(final HomeOneFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field in the error raised when the id is
    // missing or the view has another type.
    target.mRecyGood = Utils.findRequiredViewAsType(source, R.id.recy_good_one, "field 'mRecyGood'", WrapRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_goodone, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'mbanner'", Banner.class);
    // The view is found once, then cast and stored in the fragment field, kept for unbind, and
    // given its click listener.
    view = Utils.findRequiredView(source, R.id.img_zone1_one, "field 'imgZone1' and method 'onViewClicked'");
    target.imgZone1 = Utils.castView(view, R.id.img_zone1_one, "field 'imgZone1'", ImageView.class);
    imgZone1View = view;
    // Every listener calls the same onViewClicked with the clicked view, so the routing depends
    // only on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zone2_one, "field 'imgZone2' and method 'onViewClicked'");
    target.imgZone2 = Utils.castView(view, R.id.img_zone2_one, "field 'imgZone2'", ImageView.class);
    imgZone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zone3_one, "field 'imgZone3' and method 'onViewClicked'");
    target.imgZone3 = Utils.castView(view, R.id.img_zone3_one, "field 'imgZone3'", ImageView.class);
    imgZone3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_search_one, "field 'rlvSearch' and method 'onViewClicked'");
    target.rlvSearch = Utils.castView(view, R.id.rlv_search_one, "field 'rlvSearch'", RelativeLayout.class);
    rlvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location_home, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = Utils.castView(view, R.id.tv_location_home, "field 'mLocation'", TextView.class);
    mLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no fragment field; they are looked up only to attach a click listener
    // and are kept only for unbind.
    view = Utils.findRequiredView(source, R.id.fra_retrieve_one, "method 'onViewClicked'");
    fraRetrieveOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jf_one, "method 'onViewClicked'");
    imgJfOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fra_integral_one, "method 'onViewClicked'");
    fraIntegralOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeOneFragment target = this.target;
    // Reading and clearing the target first makes a second unbind fail instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding none of its views after unbinding.
    target.mRecyGood = null;
    target.mRefresh = null;
    target.mbanner = null;
    target.imgZone1 = null;
    target.imgZone2 = null;
    target.imgZone3 = null;
    target.rlvSearch = null;
    target.mLocation = null;

    // Removing each listener drops the view's link back to the fragment through the anonymous
    // listener classes.
    imgZone1View.setOnClickListener(null);
    imgZone1View = null;
    imgZone2View.setOnClickListener(null);
    imgZone2View = null;
    imgZone3View.setOnClickListener(null);
    imgZone3View = null;
    rlvSearchView.setOnClickListener(null);
    rlvSearchView = null;
    mLocationView.setOnClickListener(null);
    mLocationView = null;
    fraRetrieveOneView.setOnClickListener(null);
    fraRetrieveOneView = null;
    imgJfOneView.setOnClickListener(null);
    imgJfOneView = null;
    fraIntegralOneView.setOnClickListener(null);
    fraIntegralOneView = null;
  }
}
