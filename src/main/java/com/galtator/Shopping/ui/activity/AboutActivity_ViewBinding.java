/*
 * Binds AboutActivity's back icon and setting bar from a root view, routes their clicks to
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor uses the window's
 * decor view as the root, so the content view must already be set. Each clickable view is kept in
 * a field so unbind can remove its listener. findRequiredView fails at bind time if an id is
 * absent from the layout.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131362237;

  private View view2131362780;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_about, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_about, "field 'mBack'", ImageView.class);
    view2131362237 = view;
    // ButterKnife's debouncing listener ignores repeat clicks until the main thread runs again.
    // This check comes before the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.sb_about, "field 'about'", SettingBar.class);
    view2131362780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.about = null;

    view2131362237.setOnClickListener(null);
    view2131362237 = null;
    view2131362780.setOnClickListener(null);
    view2131362780 = null;
  }
}
