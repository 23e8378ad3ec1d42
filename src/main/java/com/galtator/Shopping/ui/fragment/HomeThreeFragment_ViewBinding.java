/*
 * Connects HomeThreeFragment to its inflated layout. The constructor looks up three views by id
 * and assigns them to the fragment's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType fails with a message naming the field when a view is missing or has the
 * wrong type.
 */
package com.galtator.Shopping.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeThreeFragment_ViewBinding implements Unbinder {
  private HomeThreeFragment target;

  public HomeThreeFragment_ViewBinding(HomeThreeFragment target, View source) {
    this.target = target;

    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_three, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recy_three, "field 'mRecycler'", WrapRecyclerView.class);
    target.llytopThree = Utils.findRequiredViewAsType(source, R.id.llytop_three, "field 'llytopThree'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeThreeFragment target = this.target;
    // Because the first call nulls target, a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefresh = null;
    target.mRecycler = null;
    target.llytopThree = null;
  }
}
