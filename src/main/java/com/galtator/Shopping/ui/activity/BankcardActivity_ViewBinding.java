/*
 * Binds BankcardActivity's back icon, add icon, card list and count label, and routes clicks on
 * the two icons to onViewClicked. The one-argument constructor binds from the window's decor view,
 * so the layout must be set before it runs. unbind clears the four fields, detaches both
 * listeners, and throws on a second call because target is nulled first.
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

public class BankcardActivity_ViewBinding implements Unbinder {
  private BankcardActivity target;

  private View view2131362240;

  private View view2131362233;

  public BankcardActivity_ViewBinding(BankcardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankcardActivity_ViewBinding(final BankcardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_bankcard, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_bankcard, "field 'mBack'", ImageView.class);
    view2131362240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_bankc, "field 'mAdd' and method 'onViewClicked'");
    target.mAdd = Utils.castView(view, R.id.img_add_bankc, "field 'mAdd'", ImageView.class);
    view2131362233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and count label are bound without listeners; onBankCardListSuccess later changes
    // their visibility and text.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_bankc, "field 'mRecycler'", WrapRecyclerView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size_bankc, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    BankcardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mAdd = null;
    target.mRecycler = null;
    target.tvSize = null;

    // Clearing the listeners drops the views' hold on the anonymous listeners that capture target.
    view2131362240.setOnClickListener(null);
    view2131362240 = null;
    view2131362233.setOnClickListener(null);
    view2131362233 = null;
  }
}
