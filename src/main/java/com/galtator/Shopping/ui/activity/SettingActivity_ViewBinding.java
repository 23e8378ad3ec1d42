/*
 * Looks up each view of a SettingActivity by resource id, stores the typed references in the
 * activity's fields and attaches debounced click listeners that all forward to the activity's
 * single onViewClicked(View). The constructor does every lookup and listener assignment in one
 * pass. unbind() reverses this by nulling the activity's fields and detaching every listener, and
 * it may run only once per binding. The private View fields keep each clicked view so that unbind
 * can still reach it after the activity's own fields have been cleared.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Each m...View field holds the exact view that received a click listener. It is kept apart from
   * the activity's typed field so the listener can be removed in unbind.
   */
  private View mBackView;

  private View mNcView;

  private View mTxView;

  private View mPhoneView;

  private View mSmrzView;

  private View mZhglView;

  private View mCzdlView;

  private View mSsdlView;

  private View mShdzView;

  private View mYjfkView;

  private View mGywmView;

  private View mTcdlView;

  private View mZhuxView;

  private View mSyzcView;

  /**
   * This view has no matching field on the activity. Only its click handler is bound, so this
   * reference is the only one the binding keeps.
   */
  private View mXxtzView;

  /**
   * Searches the activity's window decor view. The activity's content must already be set before
   * this runs, otherwise the required lookups find nothing and throw.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException when an id is missing under source, and
   * the description string names the field and method in that message. castView throws when the
   * view is not of the requested class.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_set, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_set, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view through unchanged, so the activity tells the
        // buttons apart by switching on view.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_nc_set, "field 'mNc' and method 'onViewClicked'");
    target.mNc = Utils.castView(view, R.id.sb_nc_set, "field 'mNc'", SettingBar.class);
    mNcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_tx_set, "field 'mTx' and method 'onViewClicked'");
    target.mTx = Utils.castView(view, R.id.sb_tx_set, "field 'mTx'", SettingBar.class);
    mTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mPerson gets no click handler, so the lookup and cast happen in one call and no View is
    // retained for unbind.
    target.mPerson = Utils.findRequiredViewAsType(source, R.id.iv_person_set, "field 'mPerson'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sb_phone_set, "field 'mPhone' and method 'onViewClicked'");
    target.mPhone = Utils.castView(view, R.id.sb_phone_set, "field 'mPhone'", SettingBar.class);
    mPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_smrz_set, "field 'mSmrz' and method 'onViewClicked'");
    target.mSmrz = Utils.castView(view, R.id.sb_smrz_set, "field 'mSmrz'", SettingBar.class);
    mSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_zhgl_set, "field 'mZhgl' and method 'onViewClicked'");
    target.mZhgl = Utils.castView(view, R.id.sb_zhgl_set, "field 'mZhgl'", SettingBar.class);
    mZhglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_czdl_set, "field 'mCzdl' and method 'onViewClicked'");
    target.mCzdl = Utils.castView(view, R.id.sb_czdl_set, "field 'mCzdl'", SettingBar.class);
    mCzdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_ssdl_set, "field 'mSsdl' and method 'onViewClicked'");
    target.mSsdl = Utils.castView(view, R.id.sb_ssdl_set, "field 'mSsdl'", SettingBar.class);
    mSsdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_shdz_set, "field 'mShdz' and method 'onViewClicked'");
    target.mShdz = Utils.castView(view, R.id.sb_shdz_set, "field 'mShdz'", SettingBar.class);
    mShdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_yjfk_set, "field 'mYjfk' and method 'onViewClicked'");
    target.mYjfk = Utils.castView(view, R.id.sb_yjfk_set, "field 'mYjfk'", SettingBar.class);
    mYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_gywm_set, "field 'mGywm' and method 'onViewClicked'");
    target.mGywm = Utils.castView(view, R.id.sb_gywm_set, "field 'mGywm'", SettingBar.class);
    mGywmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_tcdl_set, "field 'mTcdl' and method 'onViewClicked'");
    target.mTcdl = Utils.castView(view, R.id.sb_tcdl_set, "field 'mTcdl'", SettingBar.class);
    mTcdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is stored in target.mTzhux but kept here as mZhuxView for listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.sb_zhux_set, "field 'mTzhux' and method 'onViewClicked'");
    target.mTzhux = Utils.castView(view, R.id.sb_zhux_set, "field 'mTzhux'", SettingBar.class);
    mZhuxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is stored in target.mTsyzc and kept as mSyzcView for listener removal.
    view = Utils.findRequiredView(source, R.id.sb_syzc_set, "field 'mTsyzc' and method 'onViewClicked'");
    target.mTsyzc = Utils.castView(view, R.id.sb_syzc_set, "field 'mTsyzc'", SettingBar.class);
    mSyzcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field receives this view. It appears in
    // the exception message if the id is absent.
    view = Utils.findRequiredView(source, R.id.sb_xxtz_set, "method 'onViewClicked'");
    mXxtzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. A second call therefore sees
    // null and throws instead of running against a released activity.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Afterwards any code in the
    // activity that touches them must handle null.
    target.mBack = null;
    target.mNc = null;
    target.mTx = null;
    target.mPerson = null;
    target.mPhone = null;
    target.mSmrz = null;
    target.mZhgl = null;
    target.mCzdl = null;
    target.mSsdl = null;
    target.mShdz = null;
    target.mYjfk = null;
    target.mGywm = null;
    target.mTcdl = null;
    target.mTzhux = null;
    target.mTsyzc = null;

    // Each anonymous listener captures the final target, so it would keep calling onViewClicked
    // and keep the activity reachable. Removing it before nulling the View field stops both.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mNcView.setOnClickListener(null);
    mNcView = null;
    mTxView.setOnClickListener(null);
    mTxView = null;
    mPhoneView.setOnClickListener(null);
    mPhoneView = null;
    mSmrzView.setOnClickListener(null);
    mSmrzView = null;
    mZhglView.setOnClickListener(null);
    mZhglView = null;
    mCzdlView.setOnClickListener(null);
    mCzdlView = null;
    mSsdlView.setOnClickListener(null);
    mSsdlView = null;
    mShdzView.setOnClickListener(null);
    mShdzView = null;
    mYjfkView.setOnClickListener(null);
    mYjfkView = null;
    mGywmView.setOnClickListener(null);
    mGywmView = null;
    mTcdlView.setOnClickListener(null);
    mTcdlView = null;
    mZhuxView.setOnClickListener(null);
    mZhuxView = null;
    mSyzcView.setOnClickListener(null);
    mSyzcView = null;
    mXxtzView.setOnClickListener(null);
    mXxtzView = null;
  }
}
