/*
 * Binds views of the record screen to fields of an IntrgralRecordActivity and sends clicks on
 * three of them to its onViewClicked method. The constructor looks up each view by resource id
 * under the source view, failing if any is missing, and casts it to the field's type. It keeps the
 * clickable views so their listeners can be removed later. unbind clears the activity's fields and
 * those listeners, and may run only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.TextviewWithBottomLine;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntrgralRecordActivity_ViewBinding implements Unbinder {
  private IntrgralRecordActivity target;

  private View mbackView;
  private View tvbHqjlView;
  private View tvbXfjlView;

  public IntrgralRecordActivity_ViewBinding(IntrgralRecordActivity target) {
    // With no source view given, views are searched in the whole window hierarchy through the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntrgralRecordActivity_ViewBinding(final IntrgralRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_record, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_record, "field 'mback'", ImageView.class);
    mbackView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this one handler, so onViewClicked must tell them apart by the id
        // of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_hqjl_record, "field 'tvbHqjl' and method 'onViewClicked'");
    target.tvbHqjl = Utils.castView(view, R.id.tvb_hqjl_record, "field 'tvbHqjl'", TextviewWithBottomLine.class);
    tvbHqjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_xfjl_record, "field 'tvbXfjl' and method 'onViewClicked'");
    target.tvbXfjl = Utils.castView(view, R.id.tvb_xfjl_record, "field 'tvbXfjl'", TextviewWithBottomLine.class);
    tvbXfjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so no reference to them is kept here.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_record, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recy_record, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    IntrgralRecordActivity target = this.target;
    // A second call throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.tvbHqjl = null;
    target.tvbXfjl = null;
    target.mRefresh = null;
    target.mRecycler = null;

    // Detaching the listeners drops their captured references to the activity.
    mbackView.setOnClickListener(null);
    mbackView = null;
    tvbHqjlView.setOnClickListener(null);
    tvbHqjlView = null;
    tvbXfjlView.setOnClickListener(null);
    tvbXfjlView = null;
  }
}
