/*
 * Binds AddressActivity's back icon, add button and address list, and wires the back icon and add
 * button to onViewClicked through ButterKnife's debouncing listener. The one-argument constructor
 * binds from the window's decor view, so the layout must be inflated first. unbind nulls the three
 * fields, removes both listeners, and throws if called again after target is cleared.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131362239;

  private View view2131362998;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_address, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_address, "field 'mBack'", ImageView.class);
    view2131362239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mAdd' and method 'onViewClicked'");
    target.mAdd = Utils.castView(view, R.id.tv_add_address, "field 'mAdd'", TextView.class);
    view2131362998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view gets no click binding here; row taps go through the AddressAdapter
    // listener set in initData.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_address, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mAdd = null;
    target.mRecycler = null;

    // The listeners are removed before the stored views are dropped, so the views stop referencing
    // listeners that capture the activity.
    view2131362239.setOnClickListener(null);
    view2131362239 = null;
    view2131362998.setOnClickListener(null);
    view2131362998 = null;
  }
}
