/*
 * Connects CreateGestureActivity's fields to its layout views and wires the reset button to the
 * activity's resetLockPattern. Only the reset button gets a click listener, so it is the only view
 * kept for unbind to detach. The back image is bound as a plain field without click handling here.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.view.LockPatternIndicator;
import com.galtator.Shopping.widget.view.LockPatternView;

public class CreateGestureActivity_ViewBinding implements Unbinder {
  private CreateGestureActivity target;

  /**
   * Kept so unbind can remove the listener, which holds the activity.
   */
  private View mResetBtnView;

  @UiThread
  public CreateGestureActivity_ViewBinding(CreateGestureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGestureActivity_ViewBinding(final CreateGestureActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or mismatched view type makes these lookups throw at bind time rather than
    // leaving null fields.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back_crgesture, "field 'mBack'", ImageView.class);
    target.lockPatternIndicator = Utils.findRequiredViewAsType(source, R.id.lockPatterIndicator, "field 'lockPatternIndicator'", LockPatternIndicator.class);
    target.lockPatternView = Utils.findRequiredViewAsType(source, R.id.lockPatternView, "field 'lockPatternView'", LockPatternView.class);
    view = Utils.findRequiredView(source, R.id.resetBtn, "field 'resetBtn' and method 'resetLockPattern'");
    target.resetBtn = Utils.castView(view, R.id.resetBtn, "field 'resetBtn'", Button.class);
    mResetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because resetLockPattern takes no argument.
        target.resetLockPattern();
      }
    });
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.messageTv, "field 'messageTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGestureActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.lockPatternIndicator = null;
    target.lockPatternView = null;
    target.resetBtn = null;
    target.messageTv = null;

    mResetBtnView.setOnClickListener(null);
    mResetBtnView = null;
  }
}
