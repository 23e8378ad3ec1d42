/*
 * Wires the views of an iRevisePhoneActivity layout into the activity's fields and sends clicks on
 * the back image and three text views to its one onViewClicked handler. The constructor looks up
 * each id under the given root and stops with an exception if a required view is missing or of the
 * wrong type. It keeps each clickable view so unbind can detach its listener. unbind is meant to
 * run once; it nulls the activity's fields, and a second call throws.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class iRevisePhoneActivity_ViewBinding implements Unbinder {
  private iRevisePhoneActivity target;

  private View mBackView;

  private View mCxhqView;

  private View mNumView;

  private View mSigninView;

  @UiThread
  public iRevisePhoneActivity_ViewBinding(iRevisePhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public iRevisePhoneActivity_ViewBinding(final iRevisePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.img_back_irephone, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_irephone, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditText gets no listener, so it is not kept in a field for unbind.
    target.mCore = Utils.findRequiredViewAsType(source, R.id.et_core_irephone, "field 'mCore'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cxhq_irephone, "field 'mCxhq' and method 'onViewClicked'");
    target.mCxhq = Utils.castView(view, R.id.tv_cxhq_irephone, "field 'mCxhq'", TextView.class);
    mCxhqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num_irephone, "field 'mNum' and method 'onViewClicked'");
    target.mNum = Utils.castView(view, R.id.tv_num_irephone, "field 'mNum'", TextView.class);
    mNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_irephone, "field 'mSignin' and method 'onViewClicked'");
    target.mSignin = Utils.castView(view, R.id.tv_signin_irephone, "field 'mSignin'", TextView.class);
    mSigninView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    iRevisePhoneActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind throw at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mCore = null;
    target.mCxhq = null;
    target.mNum = null;
    target.mSignin = null;

    // Each listener is removed because the anonymous listeners hold a reference to the activity
    // through target.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCxhqView.setOnClickListener(null);
    mCxhqView = null;
    mNumView.setOnClickListener(null);
    mNumView = null;
    mSigninView.setOnClickListener(null);
    mSigninView = null;
  }
}
