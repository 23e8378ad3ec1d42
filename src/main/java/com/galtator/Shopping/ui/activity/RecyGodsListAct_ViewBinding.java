/*
 * Wires RecyGodsListAct's title bar, list and swipe-refresh container to its layout and clears
 * them again on unbind, using ButterKnife's required lookups, which throw if an id is missing.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;

public class RecyGodsListAct_ViewBinding implements Unbinder {
  private RecyGodsListAct target;

  public RecyGodsListAct_ViewBinding(RecyGodsListAct target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RecyGodsListAct_ViewBinding(RecyGodsListAct target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecyGodsListAct target = this.target;
    // Only one unbind is allowed, because the target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.swipeLayout = null;
  }
}
