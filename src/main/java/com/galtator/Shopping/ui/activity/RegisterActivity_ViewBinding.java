/*
 * Binds RegisterActivity's inputs and three clickable text views to its layout, and routes clicks
 * on those three to onViewClicked. Each clickable view is also kept in its own field so unbind can
 * remove its listener, while the plain input fields are only looked up and later set to null.
 * Lookups throw if an id is missing or has another type, so the layout must be set before
 * construction.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been cleared.
   */
  private View tvObtaincordView;

  private View tvSigninView;

  private View tvCordsignView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_register, "field 'etPhone'", EditText.class);
    // Found as a plain View first, so the same reference can be stored for unbinding and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_obtaincord_register, "field 'tvObtaincord' and method 'onViewClicked'");
    target.tvObtaincord = Utils.castView(view, R.id.tv_obtaincord_register, "field 'tvObtaincord'", TextView.class);
    tvObtaincordView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
    // itself; onViewClicked then applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCord = Utils.findRequiredViewAsType(source, R.id.et_core_register, "field 'etCord'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username_register, "field 'etUsername'", EditText.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_setpassword_register, "field 'etPassword1'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_okpassword_register, "field 'etPassword2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_register, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_register, "field 'tvSignin'", TextView.class);
    tvSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cordsign_register, "field 'tvCordsign' and method 'onViewClicked'");
    target.tvCordsign = Utils.castView(view, R.id.tv_cordsign_register, "field 'tvCordsign'", TextView.class);
    tvCordsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvObtaincord = null;
    target.etCord = null;
    target.etUsername = null;
    target.etPassword1 = null;
    target.etPassword2 = null;
    target.tvSignin = null;
    target.tvCordsign = null;

    // Listeners are removed so the views no longer refer to the activity through the click
    // callbacks.
    tvObtaincordView.setOnClickListener(null);
    tvObtaincordView = null;
    tvSigninView.setOnClickListener(null);
    tvSigninView = null;
    tvCordsignView.setOnClickListener(null);
    tvCordsignView = null;
  }
}
