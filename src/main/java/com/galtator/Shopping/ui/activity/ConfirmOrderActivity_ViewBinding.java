/*
 * Connects ConfirmOrderActivity's fields to its layout views and sends clicks on the back button,
 * address row and submit button to the activity's onViewClicked. The constructor resolves every
 * field by id under the source view and fails on any missing id. It records the three clickable
 * views so that unbind can remove their listeners. unbind clears every field and listener, and may
 * be called only once per binding.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is nulled by unbind so that a repeated unbind can be
   * detected.
   */
  private ConfirmOrderActivity target;

  /**
   * The three clickable views are kept so their listeners, which capture the activity, can be
   * detached in unbind.
   */
  private View mBackView;

  private View mAddressView;

  private View mSubmitView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back_confirm, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_confirm, "field 'mback'", ImageView.class);
    mBackView = view;
    // Each listener debounces repeated clicks and forwards the view to the shared onViewClicked,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_address_confirm, "field 'mrlvaddress' and method 'onViewClicked'");
    target.mrlvaddress = Utils.castView(view, R.id.rlv_address_confirm, "field 'mrlvaddress'", RelativeLayout.class);
    mAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and cast in one call each. Their order does not matter,
    // since every lookup is independent.
    target.maddress = Utils.findRequiredViewAsType(source, R.id.tv_xq_confirm, "field 'maddress'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name_confirm, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_confirm, "field 'mPhone'", TextView.class);
    target.mCustomer = Utils.findRequiredViewAsType(source, R.id.sb_customer_confirm, "field 'mCustomer'", SettingBar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_confirm, "field 'mRecycler'", WrapRecyclerView.class);
    target.mYf = Utils.findRequiredViewAsType(source, R.id.tv_yf_confirm, "field 'mYf'", TextView.class);
    target.mCjhy = Utils.findRequiredViewAsType(source, R.id.tv_cjhy_confirm, "field 'mCjhy'", TextView.class);
    target.mhjt = Utils.findRequiredViewAsType(source, R.id.tv_hjt_confirm, "field 'mhjt'", TextView.class);
    target.mZhj = Utils.findRequiredViewAsType(source, R.id.tv_hj_confirm, "field 'mZhj'", TextView.class);
    target.mjf = Utils.findRequiredViewAsType(source, R.id.tv_jf_confirm, "field 'mjf'", TextView.class);
    // The submit button is bound with a listener like the back and address views, and its click
    // leads to the address check in the activity.
    view = Utils.findRequiredView(source, R.id.tv_submit_confirm, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.tv_submit_confirm, "field 'mSubmit'", TextView.class);
    mSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXzsg = Utils.findRequiredViewAsType(source, R.id.tv_xzsgg_confirm, "field 'tvXzsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mback = null;
    target.mrlvaddress = null;
    target.maddress = null;
    target.mName = null;
    target.mPhone = null;
    target.mCustomer = null;
    target.mRecycler = null;
    target.mYf = null;
    target.mCjhy = null;
    target.mhjt = null;
    target.mZhj = null;
    target.mjf = null;
    target.mSubmit = null;
    target.tvXzsg = null;

    // Listeners are detached before the view references are dropped, since the references are
    // needed to reach the views.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
