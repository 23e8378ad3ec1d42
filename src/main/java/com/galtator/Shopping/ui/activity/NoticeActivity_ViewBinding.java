/*
 * Connects NoticeActivity's annotated fields to views found under a root view, and routes clicks
 * on the back and clear views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup throws if the id is missing or the view has the
 * wrong type. unbind reverses this once: it nulls the fields, removes the two click listeners and
 * refuses a second call.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private NoticeActivity target;

  /**
   * Holds the back view only so that unbind can remove its click listener.
   */
  private View view7f0a01d5;

  /**
   * Holds the clear view only so that unbind can remove its click listener.
   */
  private View view7f0a04d6;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_notice, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_notice, "field 'mBack'", ImageView.class);
    view7f0a01d5 = view;
    // A DebouncingOnClickListener filters repeated clicks before forwarding the clicked view.
    // onViewClicked then tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, refresh layout and list need no listener, so each is found and cast in a single
    // call.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_notice, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_notice, "field 'mClear' and method 'onViewClicked'");
    target.mClear = Utils.castView(view, R.id.tv_clear_notice, "field 'mClear'", TextView.class);
    view7f0a04d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_notice, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mClear = null;
    target.mRefresh = null;
    target.mRecycler = null;

    // The views are reached through the stored fields because the activity's own fields were
    // nulled just above.
    view7f0a01d5.setOnClickListener(null);
    view7f0a01d5 = null;
    view7f0a04d6.setOnClickListener(null);
    view7f0a04d6 = null;
  }
}
