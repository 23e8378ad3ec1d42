/*
 * Wires the row views of a JFUsedAdapter.MyViewHolder to its fields by layout id and releases them
 * again: the constructor fills all seven fields from the row view, and unbind nulls them. A holder
 * is bound once and unbound at most once.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class JFUsedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private JFUsedAdapter.MyViewHolder target;

  public JFUsedAdapter$MyViewHolder_ViewBinding(JFUsedAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another type,
    // and the quoted field name appears in that error.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSbAddress = Utils.findRequiredViewAsType(source, R.id.tv_sb_address, "field 'tvSbAddress'", TextView.class);
    target.tvSbDate = Utils.findRequiredViewAsType(source, R.id.tv_sb_date, "field 'tvSbDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvShopJifen = Utils.findRequiredViewAsType(source, R.id.tv_shop_jifen, "field 'tvShopJifen'", TextView.class);
    target.tvShopDqJf = Utils.findRequiredViewAsType(source, R.id.tv_shop_dq_jf, "field 'tvShopDqJf'", TextView.class);
  }

  @Override
  public void unbind() {
    JFUsedAdapter.MyViewHolder target = this.target;
    // A second unbind fails here, because the stored reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvSbAddress = null;
    target.tvSbDate = null;
    target.recyclerView = null;
    target.tvShopNum = null;
    target.tvShopJifen = null;
    target.tvShopDqJf = null;
  }
}
