/*
 * Connects ShopDetailsActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and sends clicks on five of those views to the
 * activity's single onViewClicked handler. Views that carry listeners are also kept in this
 * object's own fields so that unbind can detach their listeners later. The constructor must run
 * after the activity's content view is set, and unbind may run only once; after it, the activity's
 * view fields are null.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.ms.banner.Banner;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShopDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on this view.
   */
  private View gocardDetailsView;
  private View gobuyDetailsView;
  private View imgCartDetailsView;
  private View imgCsDetailsView;
  private View imgBackDetailsView;

  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // if the id is not in the tree; castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.gocard_details, "field 'mgocard' and method 'onViewClicked'");
    target.mgocard = Utils.castView(view, R.id.gocard_details, "field 'mgocard'", TextView.class);
    gocardDetailsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, before the next
    // frame, and passes the clicked view to onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gobuy_details, "field 'mgobuy' and method 'onViewClicked'");
    target.mgobuy = Utils.castView(view, R.id.gobuy_details, "field 'mgobuy'", TextView.class);
    gobuyDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listener, so unbind has nothing to detach for them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_details, "field 'banner'", Banner.class);
    target.prodName = Utils.findRequiredViewAsType(source, R.id.tv_content_details, "field 'prodName'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_jf_details, "field 'tvIntegral'", TextView.class);
    target.tvKc = Utils.findRequiredViewAsType(source, R.id.tv_kc_details, "field 'tvKc'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_details, "field 'mMoney'", TextView.class);
    target.mVipMoney = Utils.findRequiredViewAsType(source, R.id.tv_VipMoney_details, "field 'mVipMoney'", TextView.class);
    target.tvpp = Utils.findRequiredViewAsType(source, R.id.tv_pp_details, "field 'tvpp'", TextView.class);
    target.tvgg = Utils.findRequiredViewAsType(source, R.id.tv_gg_details, "field 'tvgg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_cart_details, "field 'imgCart' and method 'onViewClicked'");
    target.imgCart = Utils.castView(view, R.id.img_cart_details, "field 'imgCart'", ImageView.class);
    imgCartDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cs_details, "field 'imgCs' and method 'onViewClicked'");
    target.imgCs = Utils.castView(view, R.id.img_cs_details, "field 'imgCs'", ImageView.class);
    imgCsDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is bound for its click only; the activity has no field for it, so no cast is
    // done.
    view = Utils.findRequiredView(source, R.id.img_back_details, "method 'onViewClicked'");
    imgBackDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // Because target is cleared first, a repeated call stops at this check instead of touching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mgocard = null;
    target.mgobuy = null;
    target.banner = null;
    target.prodName = null;
    target.tvIntegral = null;
    target.tvKc = null;
    target.mMoney = null;
    target.mVipMoney = null;
    target.tvpp = null;
    target.tvgg = null;
    target.imgCart = null;
    target.imgCs = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity through
    // the final target parameter.
    gocardDetailsView.setOnClickListener(null);
    gocardDetailsView = null;
    gobuyDetailsView.setOnClickListener(null);
    gobuyDetailsView = null;
    imgCartDetailsView.setOnClickListener(null);
    imgCartDetailsView = null;
    imgCsDetailsView.setOnClickListener(null);
    imgCsDetailsView = null;
    imgBackDetailsView.setOnClickListener(null);
    imgBackDetailsView = null;
  }
}
