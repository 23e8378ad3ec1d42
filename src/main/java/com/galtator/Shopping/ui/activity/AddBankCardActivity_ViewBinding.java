/*
 * Binds AddBankCardActivity's back icon, three input fields and submit text, and routes clicks on
 * the back icon and submit text to onViewClicked. The single-argument constructor binds from the
 * decor view, so the content view must already be set. A missing or mistyped view makes
 * findRequiredView or castView fail during binding.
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

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View view2131362238;

  private View view2131363246;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back_addbank, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_addbank, "field 'mBack'", ImageView.class);
    view2131362238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input fields are only looked up, with no listener; their text is read at submit time in
    // onViewClicked.
    target.etXm = Utils.findRequiredViewAsType(source, R.id.et_xm_addbank, "field 'etXm'", EditText.class);
    target.etKhh = Utils.findRequiredViewAsType(source, R.id.et_khh_addbank, "field 'etKhh'", EditText.class);
    target.etYhkh = Utils.findRequiredViewAsType(source, R.id.et_yhkh_addbank, "field 'etYhkh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tj_addbank, "field 'tvTj' and method 'onViewClicked'");
    target.tvTj = Utils.castView(view, R.id.tv_tj_addbank, "field 'tvTj'", TextView.class);
    view2131363246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every bound field and detaches both click listeners, so the views no longer reach the
   * activity. Calling it twice throws because target is cleared first.
   */
  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.etXm = null;
    target.etKhh = null;
    target.etYhkh = null;
    target.tvTj = null;

    view2131362238.setOnClickListener(null);
    view2131362238 = null;
    view2131363246.setOnClickListener(null);
    view2131363246 = null;
  }
}
