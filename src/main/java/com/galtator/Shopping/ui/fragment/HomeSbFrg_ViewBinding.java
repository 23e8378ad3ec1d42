/*
 * Links HomeSbFrg's recyclerView field to the view with id recyclerView inside the given source,
 * and sets that field back to null on unbind.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class HomeSbFrg_ViewBinding implements Unbinder {
  private HomeSbFrg target;

  public HomeSbFrg_ViewBinding(HomeSbFrg target, View source) {
    this.target = target;

    // Throws if the source holds no such view of that type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSbFrg target = this.target;
    // Since target is nulled below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference keeps the fragment from holding the list after unbind.
    target.recyclerView = null;
  }
}
