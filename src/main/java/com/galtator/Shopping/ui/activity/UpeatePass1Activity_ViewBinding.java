/*
 * Binds UpeatePass1Activity's two edit texts and three clickable views from a root view into the
 * activity's fields. Every click on the back image, the resend label and the sign-in text is
 * routed to onViewClicked. The three clickable views are held here so unbind can detach their
 * listeners; unbind clears all five activity fields and may be called only once.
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

public class UpeatePass1Activity_ViewBinding implements Unbinder {
  private UpeatePass1Activity target;

  private View imgBackUpeatpass1View;
  private View cxhqUpeatpass1View;
  private View signinUpeatpass1View;

  public UpeatePass1Activity_ViewBinding(UpeatePass1Activity target) {
    // The decor view is the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UpeatePass1Activity_ViewBinding(final UpeatePass1Activity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing, and castView adds a
    // type check.
    view = Utils.findRequiredView(source, R.id.img_back_upeatpass1, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_upeatpass1, "field 'mBack'", ImageView.class);
    imgBackUpeatpass1View = view;
    // ButterKnife debounces this listener, in addition to the ButtonUtils check that the activity
    // makes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone_upeatpass1, "field 'etPhone'", EditText.class);
    target.etCord = Utils.findRequiredViewAsType(source, R.id.et_cord_upeatpass1, "field 'etCord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cxhq_upeatpass1, "field 'tvcxhq' and method 'onViewClicked'");
    target.tvcxhq = Utils.castView(view, R.id.tv_cxhq_upeatpass1, "field 'tvcxhq'", TextView.class);
    cxhqUpeatpass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_upeatpass1, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_upeatpass1, "field 'tvSignin'", TextView.class);
    signinUpeatpass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpeatePass1Activity target = this.target;
    // this.target becomes null on the first call, so a second call fails here instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etPhone = null;
    target.etCord = null;
    target.tvcxhq = null;
    target.tvSignin = null;

    // Clearing the listeners releases the anonymous listener objects that hold the activity.
    imgBackUpeatpass1View.setOnClickListener(null);
    imgBackUpeatpass1View = null;
    cxhqUpeatpass1View.setOnClickListener(null);
    cxhqUpeatpass1View = null;
    signinUpeatpass1View.setOnClickListener(null);
    signinUpeatpass1View = null;
  }
}
