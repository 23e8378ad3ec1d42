/*
 * Binds RuleActivity's web view, text view and back image to their ids and sends taps on the back
 * image to onViewClicked through a debouncing listener; unbind nulls the fields and detaches the
 * listener.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  private View backButtonView;

  public RuleActivity_ViewBinding(RuleActivity target) {
    // Looks views up from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_rule, "field 'webView'", WebView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv'", TextView.class);
    // Throws if the id is missing; the text describes the field and handler for that message.
    view = Utils.findRequiredView(source, R.id.img_back_rule, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img_back_rule, "field 'img'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RuleActivity target = this.target;
    // Clearing the target first makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tv = null;
    target.img = null;

    // Done through the saved view because target.img has just been set to null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
