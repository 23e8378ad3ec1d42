/*
 * Connects OrderActivity's annotated fields to views found under a root view, and routes clicks on
 * the back view and the five status tabs to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. Each lookup throws if the id is missing or the view has another
 * type. Every clickable view is kept in its own field so unbind can remove its listener. unbind
 * also nulls the activity's bound fields and throws if called twice.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.TextviewWithBottomLine;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private OrderActivity target;

  /**
   * This field and the five below hold the six clickable views, the back view plus five tabs, only
   * so that unbind can detach their listeners.
   */
  private View view7f0a01d6;

  private View view7f0a05e1;

  private View view7f0a05e2;

  private View view7f0a05e4;

  private View view7f0a05e7;

  private View view7f0a05e5;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // Binding against the decor view means the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_order, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back_order, "field 'imgBack'", ImageView.class);
    view7f0a01d6 = view;
    // Each clickable view gets its own debouncing listener that forwards the clicked view.
    // onViewClicked then tells the tabs apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_all_order, "field 'tvbAll' and method 'onViewClicked'");
    // castView checks that the found view is a TextviewWithBottomLine, and throws with the field
    // name in its message if it is not.
    target.tvbAll = Utils.castView(view, R.id.tvb_all_order, "field 'tvbAll'", TextviewWithBottomLine.class);
    view7f0a05e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_dfk_order, "field 'tvbDfk' and method 'onViewClicked'");
    target.tvbDfk = Utils.castView(view, R.id.tvb_dfk_order, "field 'tvbDfk'", TextviewWithBottomLine.class);
    view7f0a05e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_jxz_order, "field 'tvbJxz' and method 'onViewClicked'");
    target.tvbJxz = Utils.castView(view, R.id.tvb_jxz_order, "field 'tvbJxz'", TextviewWithBottomLine.class);
    view7f0a05e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_ywc_order, "field 'tvbYwc' and method 'onViewClicked'");
    target.tvbYwc = Utils.castView(view, R.id.tvb_ywc_order, "field 'tvbYwc'", TextviewWithBottomLine.class);
    // The completed tab is stored in view7f0a05e7 and the returns tab in view7f0a05e5. unbind
    // clears the listeners through these same fields, so this pairing must stay consistent.
    view7f0a05e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvb_thh_order, "field 'tvbThh' and method 'onViewClicked'");
    target.tvbThh = Utils.castView(view, R.id.tvb_thh_order, "field 'tvbThh'", TextviewWithBottomLine.class);
    view7f0a05e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and list have no click binding, so each is only found and cast.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Throws on a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvbAll = null;
    target.tvbDfk = null;
    target.tvbJxz = null;
    target.tvbYwc = null;
    target.tvbThh = null;
    target.mRefresh = null;
    target.mRecycler = null;

    // Listeners are removed through the stored view fields, because the activity's own fields were
    // nulled just above.
    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a05e1.setOnClickListener(null);
    view7f0a05e1 = null;
    view7f0a05e2.setOnClickListener(null);
    view7f0a05e2 = null;
    view7f0a05e4.setOnClickListener(null);
    view7f0a05e4 = null;
    view7f0a05e7.setOnClickListener(null);
    view7f0a05e7 = null;
    view7f0a05e5.setOnClickListener(null);
    view7f0a05e5 = null;
  }
}
