/*
 * Connects NicknameActivity's four view fields to views found by id under a root. Taps on the back
 * image and the save text view go to the activity's onViewClicked through butterknife's debouncing
 * listener. Those two views are also kept here so that unbind can detach their listeners after
 * clearing the activity's fields.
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

public class NicknameActivity_ViewBinding implements Unbinder {
  private NicknameActivity target;

  private View mBackView;

  private View mSigninView;

  public NicknameActivity_ViewBinding(NicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NicknameActivity_ViewBinding(final NicknameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_nickname, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_nickname, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text field and the counter get no listener, so they use the combined lookup and type
    // check.
    target.mNc = Utils.findRequiredViewAsType(source, R.id.et_nc_nickname, "field 'mNc'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_num_nickname, "field 'mNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_signin_nickname, "field 'mSignin' and method 'onViewClicked'");
    // The save view is cast to TextView to match its field type, and a mismatch fails with the
    // field named in the message.
    target.mSignin = Utils.castView(view, R.id.tv_signin_nickname, "field 'mSignin'", TextView.class);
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
    NicknameActivity target = this.target;
    // Reading the target and then nulling it first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mNc = null;
    target.mNum = null;
    target.mSignin = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mSigninView.setOnClickListener(null);
    mSigninView = null;
  }
}
