/*
 * Binds OrderDetailsActivity's view fields and click handlers to its layout and releases them
 * again. The constructor looks up each id in the source view and stores it in the matching field
 * of the target; for the five clickable views it also keeps the view here and sets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this and may
 * run only once; afterwards the activity's view fields are null.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View cancelView;

  private View submitView;

  private View cancel1View;

  private View payView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // With no source given, lookups search the activity's decor view, i.e. its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout lacks the id, and
    // castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back_orderdet, "field 'mback' and method 'onViewClicked'");
    target.mback = Utils.castView(view, R.id.img_back_orderdet, "field 'mback'", ImageView.class);
    backView = view;
    // Each listener ignores quick repeat clicks before calling onViewClicked, which applies its
    // own ButtonUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.mTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1_orderdet, "field 'mTop1'", TextView.class);
    target.mTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2_orderdet, "field 'mTop2'", TextView.class);
    // Both recycler views are bound as WrapRecyclerView, the type the activity's fields declare.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_orderdet, "field 'mRecycler'", WrapRecyclerView.class);
    target.mYf = Utils.findRequiredViewAsType(source, R.id.tv_yf_orderdet, "field 'mYf'", TextView.class);
    target.mCjhy = Utils.findRequiredViewAsType(source, R.id.tv_cjhy_orderdet, "field 'mCjhy'", TextView.class);
    target.mhjt = Utils.findRequiredViewAsType(source, R.id.tv_hjt_orderdet, "field 'mhjt'", TextView.class);
    target.mOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_ddbh_orderdet, "field 'mOrderNo'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time_orderdet, "field 'mTime'", TextView.class);
    target.dRecycler = Utils.findRequiredViewAsType(source, R.id.dRecycler_orderdet, "field 'dRecycler'", WrapRecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_orderdet, "field 'tvDate'", TextView.class);
    target.mRltKf = Utils.findRequiredViewAsType(source, R.id.rlt_kefu_orderdet, "field 'mRltKf'", RelativeLayout.class);
    // This is the action button whose meaning depends on Status in the activity.
    view = Utils.findRequiredView(source, R.id.tv_qux_orderdet, "field 'mQux' and method 'onViewClicked'");
    target.mQux = Utils.castView(view, R.id.tv_qux_orderdet, "field 'mQux'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_orderdet, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.tv_submit_orderdet, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlvSj = Utils.findRequiredViewAsType(source, R.id.rlt_sj_orderdet, "field 'mRlvSj'", RelativeLayout.class);
    target.mRltZf = Utils.findRequiredViewAsType(source, R.id.rlt_zf_orderdet, "field 'mRltZf'", RelativeLayout.class);
    // The five ids wired here match the @OnClick list on onViewClicked; adding a clickable id
    // there needs a matching block here and in unbind.
    view = Utils.findRequiredView(source, R.id.tv_quxiao1_orderdet, "field 'mQux1' and method 'onViewClicked'");
    target.mQux1 = Utils.castView(view, R.id.tv_quxiao1_orderdet, "field 'mQux1'", TextView.class);
    cancel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pany_orderdet, "field 'mPany' and method 'onViewClicked'");
    target.mPany = Utils.castView(view, R.id.tv_pany_orderdet, "field 'mPany'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleOrderdet = Utils.findRequiredViewAsType(source, R.id.tv_title_orderdet, "field 'tvTitleOrderdet'", TextView.class);
    target.llytopOrderdet = Utils.findRequiredViewAsType(source, R.id.llytop_orderdet, "field 'llytopOrderdet'", RelativeLayout.class);
    target.tvHjOrderdet = Utils.findRequiredViewAsType(source, R.id.tv_hj_orderdet, "field 'tvHjOrderdet'", AppCompatTextView.class);
    target.tvDjsOrderdet = Utils.findRequiredViewAsType(source, R.id.tv_djs_orderdet, "field 'tvDjsOrderdet'", AppCompatTextView.class);
    target.tvDjtimeOrderdet = Utils.findRequiredViewAsType(source, R.id.tv_djtime_orderdet, "field 'tvDjtimeOrderdet'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets code that outlives the layout, such as the countdown's null checks
    // on tvDjtimeOrderdet, see that the views are gone.
    target.mback = null;
    target.mTop1 = null;
    target.mTop2 = null;
    target.mRecycler = null;
    target.mYf = null;
    target.mCjhy = null;
    target.mhjt = null;
    target.mOrderNo = null;
    target.mTime = null;
    target.dRecycler = null;
    target.tvDate = null;
    target.mRltKf = null;
    target.mQux = null;
    target.mSubmit = null;
    target.mRlvSj = null;
    target.mRltZf = null;
    target.mQux1 = null;
    target.mPany = null;
    target.tvTitleOrderdet = null;
    target.llytopOrderdet = null;
    target.tvHjOrderdet = null;
    target.tvDjsOrderdet = null;
    target.tvDjtimeOrderdet = null;

    // Removing the listeners drops their reference to the target, then the stored views are
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    cancel1View.setOnClickListener(null);
    cancel1View = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
