/*
 * Binds the views of WithdrawRecordActivity's layout into its fields and routes taps on the back
 * image to onViewClicked. The one-argument constructor searches the window's decor view, while the
 * two-argument one accepts any root view. unbind reverses both steps and may run only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
  private WithdrawRecordActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the back image, the one view here
   * that gets a listener.
   */
  private View view7f0a01e7;

  public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawRecordActivity_ViewBinding(final WithdrawRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_wrecord, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_wrecord, "field 'mback'", ImageView.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_wrecord, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recy_wrecord, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    WithdrawRecordActivity target = this.target;
    // A second unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.mRefresh = null;
    target.mRecycler = null;

    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
  }
}
