/*
 * Connects the views of UpeatePassActivity's layout to its fields: the back image, three password
 * inputs, the submit text and the forgotten-password text. The back, submit and forgotten-password
 * views also get debounced click listeners that all call the same onViewClicked, which tells them
 * apart by id. Every lookup is required, so the constructor throws if the layout lacks any of
 * these ids or a view has the wrong type. unbind clears the fields and listeners, and it may run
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

public class UpeatePassActivity_ViewBinding implements Unbinder {
  private UpeatePassActivity target;

  private View viewBack;

  private View viewSignin;

  /**
   * Like the other view fields here, this keeps a clickable view so its listener can be removed in
   * unbind.
   */
  private View viewWjmm;

  public UpeatePassActivity_ViewBinding(UpeatePassActivity target) {
    // Uses the decor view as the search root, so it must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public UpeatePassActivity_ViewBinding(final UpeatePassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_upeatpass, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_upeatpass, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etOld = Utils.findRequiredViewAsType(source, R.id.et_old_upeatpass, "field 'etOld'", EditText.class);
    target.etnew = Utils.findRequiredViewAsType(source, R.id.et_new_upeatpass, "field 'etnew'", EditText.class);
    target.etnew2 = Utils.findRequiredViewAsType(source, R.id.et_new2_upeatpass, "field 'etnew2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_upeatpass, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_upeatpass, "field 'tvSignin'", TextView.class);
    viewSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gives the activity both a field and a click route for this text; castView throws if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_wjmm_upeatpass, "field 'tvWjmm' and method 'onViewClicked'");
    target.tvWjmm = Utils.castView(view, R.id.tv_wjmm_upeatpass, "field 'tvWjmm'", TextView.class);
    viewWjmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpeatePassActivity target = this.target;
    // A second unbind finds target already null and fails here rather than running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etOld = null;
    target.etnew = null;
    target.etnew2 = null;
    target.tvSignin = null;
    target.tvWjmm = null;

    // Detaching each listener drops its reference to the activity, which lets the activity be
    // released when its views are still held.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSignin.setOnClickListener(null);
    viewSignin = null;
    viewWjmm.setOnClickListener(null);
    viewWjmm = null;
  }
}
