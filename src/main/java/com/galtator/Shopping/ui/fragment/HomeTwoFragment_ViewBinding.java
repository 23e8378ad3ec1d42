/*
 * Wires HomeTwoFragment to its layout. The constructor finds each bound view by id and stores it
 * in the fragment's field. For the search bar and the four category tabs it also installs a click
 * listener that calls onViewClicked with the clicked view. Those five clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after clearing the
 * fragment's fields. A missing view or a view of the wrong type makes the lookup fail with a
 * message naming the field and the method.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.TextviewWithBottomLine;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.ms.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  private View searchClickView;

  private View tvAClickView;

  private View tvBClickView;

  private View tvCClickView;

  private View tvDClickView;

  /**
   * target is final so the anonymous listeners can capture it; they call back into the fragment,
   * not into this object.
   */
  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;

    // findRequiredView and castView are separate steps. The plain View is kept for the listener
    // and for unbind, while the fragment field gets it cast to RelativeLayout.
    searchClickView = Utils.findRequiredView(source, R.id.rlv_seach_two, "field 'mSeach' and method 'onViewClicked'");
    target.mSeach = Utils.castView(searchClickView, R.id.rlv_seach_two, "field 'mSeach'", RelativeLayout.class);
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable has run. This is separate from, and applied before, the isFastClick check in
    // onViewClicked.
    searchClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvAClickView = Utils.findRequiredView(source, R.id.tv_la_two, "field 'mtvA' and method 'onViewClicked'");
    target.mtvA = Utils.castView(tvAClickView, R.id.tv_la_two, "field 'mtvA'", TextviewWithBottomLine.class);
    tvAClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvBClickView = Utils.findRequiredView(source, R.id.tv_lb_two, "field 'mtvB' and method 'onViewClicked'");
    target.mtvB = Utils.castView(tvBClickView, R.id.tv_lb_two, "field 'mtvB'", TextviewWithBottomLine.class);
    tvBClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvCClickView = Utils.findRequiredView(source, R.id.tv_lc_two, "field 'mtvC' and method 'onViewClicked'");
    target.mtvC = Utils.castView(tvCClickView, R.id.tv_lc_two, "field 'mtvC'", TextviewWithBottomLine.class);
    tvCClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvDClickView = Utils.findRequiredView(source, R.id.tv_ld_two, "field 'mtvD' and method 'onViewClicked'");
    target.mtvD = Utils.castView(tvDClickView, R.id.tv_ld_two, "field 'mtvD'", TextviewWithBottomLine.class);
    tvDClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handling; they are only looked up, type-checked and
    // assigned.
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner_two, "field 'mbanner'", Banner.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recy_good_two, "field 'mRecycler'", WrapRecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_goodtwo, "field 'mRefresh'", SmartRefreshLayout.class);
    target.imgSearchOne = Utils.findRequiredViewAsType(source, R.id.img_search_one, "field 'imgSearchOne'", ImageView.class);
    target.llytopTwo = Utils.findRequiredViewAsType(source, R.id.llytop_two, "field 'llytopTwo'", LinearLayout.class);
    target.llyJfRecord = Utils.findRequiredViewAsType(source, R.id.lly_jf_record, "field 'llyJfRecord'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes a repeated unbind fail at the check above
    // rather than run twice.
    this.target = null;

    target.mSeach = null;
    target.mtvA = null;
    target.mtvB = null;
    target.mtvC = null;
    target.mtvD = null;
    target.mbanner = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.imgSearchOne = null;
    target.llytopTwo = null;
    target.llyJfRecord = null;

    // The listeners are removed so these views no longer hold the anonymous listeners that
    // reference the fragment. The fields are then dropped.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    tvAClickView.setOnClickListener(null);
    tvAClickView = null;
    tvBClickView.setOnClickListener(null);
    tvBClickView = null;
    tvCClickView.setOnClickListener(null);
    tvCClickView = null;
    tvDClickView.setOnClickListener(null);
    tvDClickView = null;
  }
}
