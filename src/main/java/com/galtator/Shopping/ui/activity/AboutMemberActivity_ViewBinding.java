/*
 * Binds AboutMemberActivity's back icon and clears it again. No click listener is attached here
 * because the activity sets its own, so unbind only nulls the field. A second unbind throws
 * IllegalStateException.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class AboutMemberActivity_ViewBinding implements Unbinder {
  private AboutMemberActivity target;

  public AboutMemberActivity_ViewBinding(AboutMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMemberActivity_ViewBinding(AboutMemberActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back_abmember, "field 'mBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    AboutMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
  }
}
