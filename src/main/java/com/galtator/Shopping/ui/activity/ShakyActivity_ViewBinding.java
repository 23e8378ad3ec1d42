/*
 * Binds ShakyActivity's back image and recycler view from the activity's window and routes back
 * clicks through a debounced listener to onViewClicked. unbind clears both activity fields,
 * detaches the listener and throws if called a second time.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class ShakyActivity_ViewBinding implements Unbinder {
  private ShakyActivity target;

  /**
   * Only the back view is kept, because it is the only view here with a listener to remove on
   * unbind.
   */
  private View mBackView;

  public ShakyActivity_ViewBinding(ShakyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShakyActivity_ViewBinding(final ShakyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_shaky, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_shaky, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler has no click handler, so a combined lookup-and-cast is enough and nothing is
    // retained for it.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_shaky, "field 'mRecycler'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShakyActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecycler = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
