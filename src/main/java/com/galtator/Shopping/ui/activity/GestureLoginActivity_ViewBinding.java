/*
 * Binds GestureLoginActivity's annotated fields to views in its layout and sends clicks on the
 * forget button to forgetGesturePasswrod. The constructor looks up each view by ID and fails with
 * a message naming the field if the view is absent. It keeps the button so unbind can detach the
 * listener, null the fields and block a second unbind.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.view.LockPatternView;

public class GestureLoginActivity_ViewBinding implements Unbinder {
  private GestureLoginActivity target;

  private View view7f090405;

  public GestureLoginActivity_ViewBinding(GestureLoginActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GestureLoginActivity_ViewBinding(final GestureLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back_logesture, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_logesture, "field 'mTitle'", TextView.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgetGestureBtn, "field 'forgetGestureBtn' and method 'forgetGesturePasswrod'");
    target.forgetGestureBtn = Utils.castView(view, R.id.forgetGestureBtn, "field 'forgetGestureBtn'", Button.class);
    // Kept only so unbind can remove the click listener.
    view7f090405 = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so the
    // forget action is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetGesturePasswrod();
      }
    });
  }

  @Override
  public void unbind() {
    GestureLoginActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.lockPatternView = null;
    target.messageTv = null;
    target.forgetGestureBtn = null;

    view7f090405.setOnClickListener(null);
    view7f090405 = null;
  }
}
