/*
 * Binds MyJFenAct's tab strip and ViewPager by id under the given root, checking each type, and
 * nulls both fields in unbind.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.galtator.Shopping.R;

public class MyJFenAct_ViewBinding implements Unbinder {
  private MyJFenAct target;

  public MyJFenAct_ViewBinding(MyJFenAct target) {
    // With only the activity given, the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public MyJFenAct_ViewBinding(MyJFenAct target, View source) {
    this.target = target;

    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.fragContainer = Utils.findRequiredViewAsType(source, R.id.frag_container, "field 'fragContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyJFenAct target = this.target;
    // After the first unbind the target is null, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTablayout = null;
    target.fragContainer = null;
  }
}
