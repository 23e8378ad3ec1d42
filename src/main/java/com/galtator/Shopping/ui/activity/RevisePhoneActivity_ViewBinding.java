/*
 * Binds RevisePhoneActivity's back image, phone text and two action texts to its layout, and sends
 * clicks on the three clickable ones to onViewClicked. The clickable views are stored separately
 * so unbind can take their listeners off, while mNc is only looked up and later nulled.
 * Construction needs the layout set, since a missing or mistyped id makes the lookup throw.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class RevisePhoneActivity_ViewBinding implements Unbinder {
  private RevisePhoneActivity target;

  private View mBackView;

  private View mQitaView;

  private View mSigninView;

  public RevisePhoneActivity_ViewBinding(RevisePhoneActivity target) {
    // Searches the window's decor view, which holds the activity's full view tree.
    this(target, target.getWindow().getDecorView());
  }

  public RevisePhoneActivity_ViewBinding(final RevisePhoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_rephone, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_rephone, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mNc gets no listener, so it has no stored view field and nothing to detach in unbind.
    target.mNc = Utils.findRequiredViewAsType(source, R.id.et_nc_rephone, "field 'mNc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qita_rephone, "field 'mQita' and method 'onViewClicked'");
    target.mQita = Utils.castView(view, R.id.tv_qita_rephone, "field 'mQita'", TextView.class);
    mQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_rephone, "field 'mSignin' and method 'onViewClicked'");
    target.mSignin = Utils.castView(view, R.id.tv_signin_rephone, "field 'mSignin'", TextView.class);
    mSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RevisePhoneActivity target = this.target;
    // Unbinding twice fails here, as the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mNc = null;
    target.mQita = null;
    target.mSignin = null;

    // Dropping each listener breaks the link from the view back to the activity through the click
    // callback.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mQitaView.setOnClickListener(null);
    mQitaView = null;
    mSigninView.setOnClickListener(null);
    mSigninView = null;
  }
}
