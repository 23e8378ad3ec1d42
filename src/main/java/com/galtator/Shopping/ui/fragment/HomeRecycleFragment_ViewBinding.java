/*
 * Connects HomeRecycleFragment's annotated fields to views in its inflated layout and routes
 * clicks on five of those views to onViewClicked. The constructor does every lookup at once.
 * unbind reverses this by nulling each field and detaching the five listeners, and it can run only
 * once per instance.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.view.ViewPagerForScrollView;
import com.youth.banner.Banner;

public class HomeRecycleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private HomeRecycleFragment target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view7f0a052a;

  private View view7f0a0203;

  private View view7f0a0180;

  private View view7f0a0181;

  private View view7f0a0384;

  /**
   * Each lookup throws if source lacks the id or the view has the wrong type, and the quoted
   * description names the field in that error.
   */
  public HomeRecycleFragment_ViewBinding(final HomeRecycleFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once, cast for the field, stored
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_location_home, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = Utils.castView(view, R.id.tv_location_home, "field 'mLocation'", TextView.class);
    view7f0a052a = view;
    // ButterKnife's debounced listener forwards to the fragment's switch, which adds its own
    // ButtonUtils repeat check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views need no listener, so no reference to them is kept in this class.
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_jf_one, "field 'imgJfOne' and method 'onViewClicked'");
    target.imgJfOne = Utils.castView(view, R.id.img_jf_one, "field 'imgJfOne'", ImageView.class);
    view7f0a0203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytopOne = Utils.findRequiredViewAsType(source, R.id.llytop_one, "field 'llytopOne'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.fra_integral_one, "field 'fraIntegralOne' and method 'onViewClicked'");
    target.fraIntegralOne = Utils.castView(view, R.id.fra_integral_one, "field 'fraIntegralOne'", FrameLayout.class);
    view7f0a0180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fraCargoOne = Utils.findRequiredViewAsType(source, R.id.fra_cargo_one, "field 'fraCargoOne'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fra_retrieve_one, "field 'fraRetrieveOne' and method 'onViewClicked'");
    target.fraRetrieveOne = Utils.castView(view, R.id.fra_retrieve_one, "field 'fraRetrieveOne'", FrameLayout.class);
    view7f0a0181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyJf = Utils.findRequiredViewAsType(source, R.id.lly_jf, "field 'llyJf'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rela_see_sb, "field 'relaSeeSb' and method 'onViewClicked'");
    target.relaSeeSb = Utils.castView(view, R.id.rela_see_sb, "field 'relaSeeSb'", RelativeLayout.class);
    view7f0a0384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout_home, "field 'xTablayout'", XTabLayout.class);
    target.fragContainer = Utils.findRequiredViewAsType(source, R.id.frag_container_home, "field 'fragContainer'", ViewPagerForScrollView.class);
    target.linRoot = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linRoot'", LinearLayout.class);
    // titleBar gets no listener here; the fragment sets its OnTitleBarListener itself in initData.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    HomeRecycleFragment target = this.target;
    // A second call fails at once, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views of the released layout.
    target.mLocation = null;
    target.imgQrCode = null;
    target.imgJfOne = null;
    target.llytopOne = null;
    target.banner = null;
    target.fraIntegralOne = null;
    target.fraCargoOne = null;
    target.fraRetrieveOne = null;
    target.llyJf = null;
    target.relaSeeSb = null;
    target.xTablayout = null;
    target.fragContainer = null;
    target.linRoot = null;
    target.titleBar = null;

    // Listeners are removed so that the views no longer hold callbacks into the fragment.
    view7f0a052a.setOnClickListener(null);
    view7f0a052a = null;
    view7f0a0203.setOnClickListener(null);
    view7f0a0203 = null;
    view7f0a0180.setOnClickListener(null);
    view7f0a0180 = null;
    view7f0a0181.setOnClickListener(null);
    view7f0a0181 = null;
    view7f0a0384.setOnClickListener(null);
    view7f0a0384 = null;
  }
}
