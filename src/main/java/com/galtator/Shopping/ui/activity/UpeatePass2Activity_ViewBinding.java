/*
 * Looks up the views of UpeatePass2Activity's layout, stores them in the activity's fields, and
 * sends clicks on the back image and the submit text to the activity's single onViewClicked
 * method. The constructor must run after the content view is set, because every lookup is
 * required. unbind reverses the work: it clears the activity's fields and removes the two
 * listeners kept in viewBack and viewSignin. It may be called only once.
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

public class UpeatePass2Activity_ViewBinding implements Unbinder {
  private UpeatePass2Activity target;

  /**
   * Kept only so unbind can remove this view's click listener after the activity's own field has
   * been cleared.
   */
  private View viewBack;

  private View viewSignin;

  public UpeatePass2Activity_ViewBinding(UpeatePass2Activity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated or
    // the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public UpeatePass2Activity_ViewBinding(final UpeatePass2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is what
    // appears in that error.
    view = Utils.findRequiredView(source, R.id.img_back_upeatpass2, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_upeatpass2, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops a rapid repeat click, on top of the fast-click check the
    // activity does itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPass1 = Utils.findRequiredViewAsType(source, R.id.et_phone_upeatpass2, "field 'etPass1'", EditText.class);
    target.etPass2 = Utils.findRequiredViewAsType(source, R.id.et_cord_upeatpass2, "field 'etPass2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_upeatpass2, "field 'tvSignin' and method 'onViewClicked'");
    target.tvSignin = Utils.castView(view, R.id.tv_signin_upeatpass2, "field 'tvSignin'", TextView.class);
    viewSignin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpeatePass2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a second unbind call hits the check above and
    // throws instead of touching views that were already released.
    this.target = null;

    target.mBack = null;
    target.etPass1 = null;
    target.etPass2 = null;
    target.tvSignin = null;

    // Both listeners hold a reference to the activity, so removing them here lets the activity be
    // released even if the views outlive it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSignin.setOnClickListener(null);
    viewSignin = null;
  }
}
