/*
 * Binds the search screen's views to fields of a SeachAcitvity and sends clicks on three of them
 * to its onViewClicked method, using Butter Knife's helpers. The constructor looks up each view
 * under a root view and assigns it to the target. Later, unbind sets those fields to null and
 * removes the click listeners, and it may run only once per binding.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class SeachAcitvity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared.
   */
  private SeachAcitvity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including the delete
   * view, which has no field on the target.
   */
  private View viewImgBackSearch;

  private View viewRlvSearch;

  private View viewRltDeleteSearch;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public SeachAcitvity_ViewBinding(SeachAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeachAcitvity_ViewBinding(final SeachAcitvity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception raised when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back_search, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_search, "field 'mback'", ImageView.class);
    viewImgBackSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_search, "field 'rlvSearch' and method 'onViewClicked'");
    target.rlvSearch = Utils.castView(view, R.id.rlv_search, "field 'rlvSearch'", RelativeLayout.class);
    viewRlvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rltHis = Utils.findRequiredViewAsType(source, R.id.rlt_his_seach, "field 'rltHis'", RelativeLayout.class);
    target.hisrecycler = Utils.findRequiredViewAsType(source, R.id.hisrecycler_search, "field 'hisrecycler'", WrapRecyclerView.class);
    target.hotrecycler = Utils.findRequiredViewAsType(source, R.id.hotrecycler_search, "field 'hotrecycler'", WrapRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlt_delete_search, "method 'onViewClicked'");
    viewRltDeleteSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SeachAcitvity target = this.target;
    // A second call throws here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mback = null;
    target.rlvSearch = null;
    target.rltHis = null;
    target.hisrecycler = null;
    target.hotrecycler = null;

    viewImgBackSearch.setOnClickListener(null);
    viewImgBackSearch = null;
    viewRlvSearch.setOnClickListener(null);
    viewRlvSearch = null;
    viewRltDeleteSearch.setOnClickListener(null);
    viewRltDeleteSearch = null;
  }
}
