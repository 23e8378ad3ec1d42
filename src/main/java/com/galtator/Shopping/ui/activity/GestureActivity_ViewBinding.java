/*
 * Binds GestureActivity's back icon, settings row and switch fields. It routes clicks from those
 * three, plus the sb_ssma_gesture row, to the activity's onViewClicked. Each clickable view is
 * also kept in its own view field, so unbind can detach all four listeners after clearing the
 * activity's fields.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;
import com.galtator.Shopping.widget.view.SwitchButton;

public class GestureActivity_ViewBinding implements Unbinder {
  private GestureActivity target;

  private View view1460;

  private View view1544;

  private View view1547;

  private View view1545;

  public GestureActivity_ViewBinding(GestureActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GestureActivity_ViewBinding(final GestureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_gesture, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_gesture, "field 'mBack'", ImageView.class);
    view1460 = view;
    // DebouncingOnClickListener forwards a click only when no other debounced click has already
    // run in the same main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_ssdl_gesture, "field 'mNc' and method 'onViewClicked'");
    target.mNc = Utils.castView(view, R.id.sb_ssdl_gesture, "field 'mNc'", SettingBar.class);
    view1544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_ssdl_gesture, "field 'mSwitch' and method 'onViewClicked'");
    target.mSwitch = Utils.castView(view, R.id.switch_ssdl_gesture, "field 'mSwitch'", SwitchButton.class);
    view1547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sb_ssma_gesture has no activity field and only its click is bound, so view1545 is the only
    // reference unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.sb_ssma_gesture, "method 'onViewClicked'");
    view1545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GestureActivity target = this.target;
    // target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mNc = null;
    // Only three fields are cleared, because the fourth view was never assigned to the activity.
    target.mSwitch = null;

    view1460.setOnClickListener(null);
    view1460 = null;
    view1544.setOnClickListener(null);
    view1544 = null;
    view1547.setOnClickListener(null);
    view1547 = null;
    view1545.setOnClickListener(null);
    view1545 = null;
  }
}
