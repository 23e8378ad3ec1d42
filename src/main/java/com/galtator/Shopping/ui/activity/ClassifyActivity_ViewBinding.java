/*
 * Binds ClassifyActivity's annotated fields to views found by id under a source view, and sends
 * back-button clicks through a debouncing listener to onViewClicked. unbind clears the fields and
 * removes the listener, and it may run only once per binding.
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

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  private View mBackView;

  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    // With no source view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back_classify, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_classify, "field 'mBack'", ImageView.class);
    // The back view is kept so unbind can remove its listener after the activity's field has been
    // cleared.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_classify, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recy_classify, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind throws because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRefresh = null;
    target.mRecycler = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
