/*
 * Looks up SmspActivity's back image and two SettingBar rows from a root view and stores them in
 * the activity's fields. No click listeners are attached here, because the activity sets its own
 * back listener in initData. unbind nulls the three fields and throws if it is called a second
 * time.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class SmspActivity_ViewBinding implements Unbinder {
  private SmspActivity target;

  public SmspActivity_ViewBinding(SmspActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmspActivity_ViewBinding(SmspActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back_smsp, "field 'mBack'", ImageView.class);
    target.mNc = Utils.findRequiredViewAsType(source, R.id.sb_nc_smsp, "field 'mNc'", SettingBar.class);
    target.mSfzh = Utils.findRequiredViewAsType(source, R.id.sb_sfzh_smsp, "field 'mSfzh'", SettingBar.class);
  }

  @Override
  public void unbind() {
    SmspActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mNc = null;
    target.mSfzh = null;
  }
}
