/*
 * Connects MemberActivity's seven view fields to views found by id, and hooks the four header
 * images to the activity's onViewClicked through debounced listeners. Each clickable view is also
 * held in its own field so that unbind can remove its listener, while the banner and the two lists
 * are only looked up and type-checked. One binding serves one unbind call, which nulls the
 * activity's fields and detaches every listener it set.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;
import com.ms.banner.Banner;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  private View mBackView;

  private View mGoywView;

  private View imgLeftView;

  private View imgRightView;

  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the root, so lookups cover all the content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // The view is found first and then cast to ImageView with castView, so a wrong type fails with
    // the field named in the message.
    view = Utils.findRequiredView(source, R.id.img_back_member, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_member, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goyw_member, "field 'mGoyw' and method 'onViewClicked'");
    target.mGoyw = Utils.castView(view, R.id.img_goyw_member, "field 'mGoyw'", ImageView.class);
    mGoywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left_member, "field 'imgleft' and method 'onViewClicked'");
    target.imgleft = Utils.castView(view, R.id.img_left_member, "field 'imgleft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_member, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.img_right_member, "field 'imgright'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that need
    // no listener.
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner_member, "field 'mbanner'", Banner.class);
    target.djRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_dj_member, "field 'djRecycler'", WrapRecyclerView.class);
    target.czRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_cz_member, "field 'czRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberActivity target = this.target;
    // The target is read into a local and the field cleared first, so a repeated call throws
    // instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mGoyw = null;
    target.imgleft = null;
    target.imgright = null;
    target.mbanner = null;
    target.djRecycler = null;
    target.czRecycler = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mGoywView.setOnClickListener(null);
    mGoywView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
  }
}
