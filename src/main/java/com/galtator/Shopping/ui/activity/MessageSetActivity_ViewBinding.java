/*
 * Fills MessageSetActivity's five view fields with views found by id and checked for type,
 * attaches no listeners, and clears the fields again in unbind. Because nothing here sets a click
 * handler, the back image's behaviour comes only from the activity's own code.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.view.SwitchButton;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    // Roots the lookups at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MessageSetActivity_ViewBinding(MessageSetActivity target, View source) {
    this.target = target;

    target.mback = Utils.findRequiredViewAsType(source, R.id.img_back_mset, "field 'mback'", ImageView.class);
    target.switchall = Utils.findRequiredViewAsType(source, R.id.switch_all_mset, "field 'switchall'", SwitchButton.class);
    target.switchps = Utils.findRequiredViewAsType(source, R.id.switch_ps_mset, "field 'switchps'", SwitchButton.class);
    target.switchzh = Utils.findRequiredViewAsType(source, R.id.switch_zh_mset, "field 'switchzh'", SwitchButton.class);
    target.switchfw = Utils.findRequiredViewAsType(source, R.id.switch_fw_mset, "field 'switchfw'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessageSetActivity target = this.target;
    // A second unbind throws, since the target field is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.switchall = null;
    target.switchps = null;
    target.switchzh = null;
    target.switchfw = null;
  }
}
