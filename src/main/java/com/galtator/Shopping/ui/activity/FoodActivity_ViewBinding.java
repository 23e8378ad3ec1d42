/*
 * Binds FoodActivity's five view fields from a root view and sends clicks on the back icon and the
 * search text to its onViewClicked; unbind reverses this once. Each view is looked up by id and
 * cast to its field's type. The two clickable ones are also kept in view1462 and view1510, so
 * their listeners can still be removed after the activity's fields are nulled.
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
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FoodActivity_ViewBinding implements Unbinder {
  private FoodActivity target;

  private View view1462;

  private View view1510;

  public FoodActivity_ViewBinding(FoodActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FoodActivity_ViewBinding(final FoodActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_foodsearch, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_foodsearch, "field 'mback'", ImageView.class);
    view1462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_foodsearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_foodsearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_foodsearch, "field 'tvSearch'", TextView.class);
    view1510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRefresh and mRecycler get no listener here; FoodActivity attaches its own refresh listeners
    // in initView.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_foodsearch, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_food_search, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.mRefresh = null;
    target.mRecycler = null;

    view1462.setOnClickListener(null);
    view1462 = null;
    view1510.setOnClickListener(null);
    view1510 = null;
  }
}
