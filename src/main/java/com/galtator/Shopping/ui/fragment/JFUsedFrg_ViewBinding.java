/*
 * Assigns JFUsedFrg's recyclerView and swipe_layout fields from the views with ids
 * recyclerView_active and swipe_layout_active, and clears them on unbind.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class JFUsedFrg_ViewBinding implements Unbinder {
  private JFUsedFrg target;

  public JFUsedFrg_ViewBinding(JFUsedFrg target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_active, "field 'recyclerView'", RecyclerView.class);
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout_active, "field 'swipe_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JFUsedFrg target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipe_layout = null;
  }
}
