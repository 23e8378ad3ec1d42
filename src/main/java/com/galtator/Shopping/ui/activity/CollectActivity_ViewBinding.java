/*
 * Connects CollectActivity's fields to views in its layout and routes clicks on four of those
 * views to the activity's onViewClicked. The constructor looks up each view by id under the source
 * view and casts it to the field's type. It also keeps the clickable views in its own fields so
 * unbind can later detach their listeners. unbind may run only once per binding, because it clears
 * the target.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CollectActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can remove the listeners, which hold
   * a reference to the activity.
   */
  private View mBackView;

  private View mGlView;

  private View mGoqxView;

  private View mAllView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent from the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back_collect, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_collect, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled. All four clickable views call the same onViewClicked, which has to tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gl_collect, "field 'mGl' and method 'onViewClicked'");
    target.mGl = Utils.castView(view, R.id.tv_gl_collect, "field 'mGl'", TextView.class);
    mGlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gobuy_collect, "field 'mGoqx' and method 'onViewClicked'");
    target.mGoqx = Utils.castView(view, R.id.gobuy_collect, "field 'mGoqx'", TextView.class);
    mGoqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.rlvBot = Utils.findRequiredViewAsType(source, R.id.rlv_bot_collect, "field 'rlvBot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_all_collect, "field 'mllyAll' and method 'onViewClicked'");
    target.mllyAll = Utils.castView(view, R.id.lly_all_collect, "field 'mllyAll'", LinearLayout.class);
    mAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mcbAll = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'mcbAll'", CheckBox.class);
    target.mtvAll = Utils.findRequiredViewAsType(source, R.id.tv_qx_collect, "field 'mtvAll'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_collect, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_collect, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // Calling unbind a second time throws here rather than touching fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mGl = null;
    target.mGoqx = null;
    target.rlvBot = null;
    target.mllyAll = null;
    target.mcbAll = null;
    target.mtvAll = null;
    target.mRefresh = null;
    target.mRecycler = null;

    // Removing each listener breaks the link from the view back to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mGlView.setOnClickListener(null);
    mGlView = null;
    mGoqxView.setOnClickListener(null);
    mGoqxView = null;
    mAllView.setOnClickListener(null);
    mAllView = null;
  }
}
