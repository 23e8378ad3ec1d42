/*
 * Binds SmrzActivity's two input fields, its sign-in text and its back image from a root view, and
 * sends clicks on the back image and the sign-in text to onViewClicked. Those two clickable views
 * are also held here so unbind can remove their listeners. unbind nulls the activity's four view
 * fields and must be called only once.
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

public class SmrzActivity_ViewBinding implements Unbinder {
  private SmrzActivity target;

  private View imgBackSmrzView;
  private View tvSigninSmrzView;

  public SmrzActivity_ViewBinding(SmrzActivity target) {
    // Searches from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public SmrzActivity_ViewBinding(final SmrzActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException describing the missing field and method if the id is absent
    // from the tree.
    view = Utils.findRequiredView(source, R.id.img_back_smrz, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_smrz, "field 'mBack'", ImageView.class);
    imgBackSmrzView = view;
    // Debounced, so a second click before the next frame is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone_smrz, "field 'etphone'", EditText.class);
    target.etCore = Utils.findRequiredViewAsType(source, R.id.et_core_smrz, "field 'etCore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_smrz, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_smrz, "field 'tvSignin'", TextView.class);
    tvSigninSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmrzActivity target = this.target;
    // target is nulled on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etphone = null;
    target.etCore = null;
    target.tvSignin = null;

    imgBackSmrzView.setOnClickListener(null);
    imgBackSmrzView = null;
    tvSigninSmrzView.setOnClickListener(null);
    tvSigninSmrzView = null;
  }
}
