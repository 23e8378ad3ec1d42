/*
 * Binds OrderPay1Activity's two layouts, its order button and its back button, and wires both
 * buttons to onViewClicked through DebouncingOnClickListener; unbind clears the fields and
 * listeners and refuses a second call.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class OrderPay1Activity_ViewBinding implements Unbinder {
  private OrderPay1Activity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View checkOrderView;

  private View backView;

  @UiThread
  public OrderPay1Activity_ViewBinding(OrderPay1Activity target) {
    // Defaults the search root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPay1Activity_ViewBinding(final OrderPay1Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, with
    // the quoted field name in the message.
    target.llydui = Utils.findRequiredViewAsType(source, R.id.lly_dui_orpay1, "field 'llydui'", LinearLayout.class);
    target.llycuo = Utils.findRequiredViewAsType(source, R.id.lly_cuo_orpay1, "field 'llycuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cdd_orpay1, "field 'tvCdd' and method 'onViewClicked'");
    target.tvCdd = Utils.castView(view, R.id.tv_cdd_orpay1, "field 'tvCdd'", TextView.class);
    checkOrderView = view;
    // Clicks go to the same onViewClicked as the back button; the activity tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_orpay1, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_orpay1, "field 'mback'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPay1Activity target = this.target;
    // this.target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llydui = null;
    target.llycuo = null;
    target.tvCdd = null;
    target.mback = null;

    checkOrderView.setOnClickListener(null);
    checkOrderView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
