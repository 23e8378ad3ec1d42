/*
 * Connects LoginActivity's fields to views in its layout, and attaches a debouncing listener to
 * each of the eight clickable views that forwards to onViewClicked. The constructor looks up each
 * view by id, casts it, assigns it to the activity field and, for clickable views, keeps the view
 * so its listener can be removed later. unbind() reverses this by nulling every activity field and
 * detaching every listener, and it can run only once per instance.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a second unbind call is detected.
   */
  private LoginActivity target;

  private View signinLoginView;
  private View registerLoginView;
  private View obtainCordView;
  private View wjmmLoginView;
  private View cordSignLoginView;
  private View signinButtonView;
  private View xieyiView;
  private View yinsiView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the activity's whole window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, so a layout missing this id fails with a
    // message that points to them.
    view = Utils.findRequiredView(source, R.id.signin_login, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.signin_login, "field 'tvSignin'", TextView.class);
    signinLoginView = view;
    // Each clickable view gets its own debouncing listener, and all of them call the same
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.register_login, "field 'tvRegister'", TextView.class);
    registerLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are just looked up, cast and assigned, so no reference to them
    // is kept for unbind.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhone'", EditText.class);
    target.rlvPassword = Utils.findRequiredViewAsType(source, R.id.rlv_password_login, "field 'rlvPassword'", RelativeLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password_login, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_obtaincord, "field 'tvObtaincord' and method 'onViewClicked'");
    target.tvObtaincord = Utils.castView(view, R.id.tv_obtaincord, "field 'tvObtaincord'", TextView.class);
    obtainCordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvdCord = Utils.findRequiredViewAsType(source, R.id.rlv_cord_login, "field 'rlvdCord'", RelativeLayout.class);
    target.tvCord = Utils.findRequiredViewAsType(source, R.id.tv_cord, "field 'tvCord'", TextView.class);
    target.etCord = Utils.findRequiredViewAsType(source, R.id.et_core_login, "field 'etCord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_wjmm_login, "field 'tvWjmm' and method 'onViewClicked'");
    target.tvWjmm = Utils.castView(view, R.id.tv_wjmm_login, "field 'tvWjmm'", TextView.class);
    wjmmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cordsign_login, "field 'tvgosign' and method 'onViewClicked'");
    target.tvgosign = Utils.castView(view, R.id.tv_cordsign_login, "field 'tvgosign'", TextView.class);
    cordSignLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_login, "field 'tvsignina' and method 'onViewClicked'");
    target.tvsignina = Utils.castView(view, R.id.tv_signin_login, "field 'tvsignina'", TextView.class);
    signinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox has no click binding; LoginActivity reads isChecked() only when the login
    // button is pressed.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_login, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "field 'tvYinsi' and method 'onViewClicked'");
    target.tvYinsi = Utils.castView(view, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast here instead of touching views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all 16 fields drops the activity's references to the view tree.
    target.tvSignin = null;
    target.tvRegister = null;
    target.etPhone = null;
    target.rlvPassword = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.tvObtaincord = null;
    target.rlvdCord = null;
    target.tvCord = null;
    target.etCord = null;
    target.tvWjmm = null;
    target.tvgosign = null;
    target.tvsignina = null;
    target.checkBox = null;
    target.tvXieyi = null;
    target.tvYinsi = null;

    // Detaching each listener breaks the link from the view back to target, and each view
    // reference is then dropped too.
    signinLoginView.setOnClickListener(null);
    signinLoginView = null;
    registerLoginView.setOnClickListener(null);
    registerLoginView = null;
    obtainCordView.setOnClickListener(null);
    obtainCordView = null;
    wjmmLoginView.setOnClickListener(null);
    wjmmLoginView = null;
    cordSignLoginView.setOnClickListener(null);
    cordSignLoginView = null;
    signinButtonView.setOnClickListener(null);
    signinButtonView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
