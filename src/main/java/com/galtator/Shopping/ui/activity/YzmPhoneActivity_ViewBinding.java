/*
 * Binds YzmPhoneActivity's five views into its fields and routes taps on the back image, the code
 * label and the submit label to onViewClicked, which branches on the view id. The two input fields
 * are bound without listeners. unbind clears both the fields and the listeners and may be called
 * only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class YzmPhoneActivity_ViewBinding implements Unbinder {
  private YzmPhoneActivity target;

  /**
   * Kept only so unbind can detach the listener on the back image. The next two fields do the same
   * for the code label and the submit label.
   */
  private View view7f0a01e8;

  private View view7f0a04ec;

  private View view7f0a0590;

  public YzmPhoneActivity_ViewBinding(YzmPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YzmPhoneActivity_ViewBinding(final YzmPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The binding order here differs from the field order in the activity. A missing view makes
    // its lookup throw, which stops all remaining bindings.
    view = Utils.findRequiredView(source, R.id.img_back_yzm, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_yzm, "field 'mBack'", ImageView.class);
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone_yzm, "field 'etphone'", EditText.class);
    target.etCore = Utils.findRequiredViewAsType(source, R.id.et_core_yzm, "field 'etCore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cxhq_yzm, "field 'mCxhq' and method 'onViewClicked'");
    target.mCxhq = Utils.castView(view, R.id.tv_cxhq_yzm, "field 'mCxhq'", TextView.class);
    view7f0a04ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_yzm, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_yzm, "field 'tvSignin'", TextView.class);
    view7f0a0590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YzmPhoneActivity target = this.target;
    // Calling unbind twice throws here, leaving nothing half-cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etphone = null;
    target.etCore = null;
    target.mCxhq = null;
    target.tvSignin = null;

    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a04ec.setOnClickListener(null);
    view7f0a04ec = null;
    view7f0a0590.setOnClickListener(null);
    view7f0a0590 = null;
  }
}
