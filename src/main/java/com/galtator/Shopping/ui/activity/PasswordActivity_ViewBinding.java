/*
 * Binds PasswordActivity's back image, password field and sign-in text by id. It routes clicks on
 * back and sign-in through DebouncingOnClickListeners to onViewClicked. unbind clears the fields
 * and listeners, and throws if called a second time.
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

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View backView;
  private View signinView;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_password, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_password, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field takes no listener, so it is bound by type and not kept for detaching.
    target.etCore = Utils.findRequiredViewAsType(source, R.id.et_pass_password, "field 'etCore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_password, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_password, "field 'tvSignin'", TextView.class);
    signinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etCore = null;
    target.tvSignin = null;

    // Only the two clickable views have listeners, so only they are detached here.
    backView.setOnClickListener(null);
    backView = null;
    signinView.setOnClickListener(null);
    signinView = null;
  }
}
