/*
 * Binds ClockActivity's annotated fields to views found by id under a source view. The back, rules
 * and sign-in views each get a debouncing click listener that calls onViewClicked, which tells
 * them apart by view id. The three clickable views are also kept in this class, so unbind can
 * clear the activity's fields and then detach every listener. unbind may run only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class ClockActivity_ViewBinding implements Unbinder {
  private ClockActivity target;

  private View mBackView;

  private View mVipView;

  private View mSignView;

  public ClockActivity_ViewBinding(ClockActivity target) {
    // With no source view given, the window's decor view is searched, so every id in the activity
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ClockActivity_ViewBinding(final ClockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_back_clock, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_clock, "field 'mBack'", ImageView.class);
    // Each clickable view is kept so its listener can be removed in unbind.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and cast to the field's type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_clock, "field 'mRecycler'", WrapRecyclerView.class);
    target.mNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1_clcok, "field 'mNum1'", TextView.class);
    target.mNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2_clcok, "field 'mNum2'", TextView.class);
    target.msy = Utils.findRequiredViewAsType(source, R.id.tv_sy_clock, "field 'msy'", TextView.class);
    // The rules link is a TextView bound under the id img_vip_mine, and its clicks go to the same
    // onViewClicked as the other buttons.
    view = Utils.findRequiredView(source, R.id.img_vip_mine, "field 'vip' and method 'onViewClicked'");
    target.vip = Utils.castView(view, R.id.img_vip_mine, "field 'vip'", TextView.class);
    mVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sign-in button's listener stays attached even after the activity calls
    // setClickable(false) on it.
    view = Utils.findRequiredView(source, R.id.tv_signin_clock, "field 'msign' and method 'onViewClicked'");
    target.msign = Utils.castView(view, R.id.tv_signin_clock, "field 'msign'", TextView.class);
    mSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecycler = null;
    target.mNum1 = null;
    target.mNum2 = null;
    target.msy = null;
    target.vip = null;
    target.msign = null;

    // Detaching the listeners drops each view's reference to the activity held by the anonymous
    // classes.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mVipView.setOnClickListener(null);
    mVipView = null;
    mSignView.setOnClickListener(null);
    mSignView = null;
  }
}
