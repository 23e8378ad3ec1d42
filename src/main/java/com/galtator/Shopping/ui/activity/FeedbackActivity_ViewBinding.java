/*
 * Connects FeedbackActivity's fields to views found under a root view and sends clicks from six of
 * them to its onViewClicked; unbind undoes both. The constructor looks up each id in the root and
 * casts the result to the field's widget type. For each clickable view it also keeps the view in
 * its own field and attaches a DebouncingOnClickListener. unbind is meant to run once, after
 * binding: it clears the activity's fields, detaches each stored listener and drops the stored
 * views.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null here is how a second unbind is
   * detected.
   */
  private FeedbackActivity target;

  /**
   * view1460 and the other view fields keep each clickable view after the activity's own field has
   * been cleared, so unbind can still remove its listener.
   */
  private View view1460;

  private View view1478;

  private View view1474;

  private View view1475;

  private View view1476;

  private View view1466;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names this description string when the id is
    // absent, so a layout without img_back_feedback cannot be bound.
    view = Utils.findRequiredView(source, R.id.img_back_feedback, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_feedback, "field 'mBack'", ImageView.class);
    view1460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEt and mNum get no click listener, so they have no stored view field and unbind only nulls
    // them.
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'mEt'", EditText.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_num_feedback, "field 'mNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img1_feedback, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1_feedback, "field 'img1'", ImageView.class);
    view1478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2_feedback, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2_feedback, "field 'img2'", ImageView.class);
    view1474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1x_feedback, "field 'imgx1' and method 'onViewClicked'");
    target.imgx1 = Utils.castView(view, R.id.img1x_feedback, "field 'imgx1'", ImageView.class);
    view1475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2x_feedback, "field 'imgx2' and method 'onViewClicked'");
    target.imgx2 = Utils.castView(view, R.id.img2x_feedback, "field 'imgx2'", ImageView.class);
    view1476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All six listeners call the same onViewClicked, which must tell the views apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_signin_feedback, "field 'mSignin' and method 'onViewClicked'");
    target.mSignin = Utils.castView(view, R.id.tv_signin_feedback, "field 'mSignin'", TextView.class);
    view1466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mEt = null;
    target.mNum = null;
    target.img1 = null;
    target.img2 = null;
    target.imgx1 = null;
    target.imgx2 = null;
    target.mSignin = null;

    // Listeners are removed through the stored views, not through the activity's fields, which
    // were nulled just above.
    view1460.setOnClickListener(null);
    view1460 = null;
    view1478.setOnClickListener(null);
    view1478 = null;
    view1474.setOnClickListener(null);
    view1474 = null;
    view1475.setOnClickListener(null);
    view1475 = null;
    view1476.setOnClickListener(null);
    view1476 = null;
    view1466.setOnClickListener(null);
    view1466 = null;
  }
}
