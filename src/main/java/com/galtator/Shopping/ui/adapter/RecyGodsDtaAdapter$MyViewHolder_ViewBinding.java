/*
 * Connects the nine view fields of a RecyGodsDtaAdapter.MyViewHolder to views in its item layout,
 * and clears them again on unbind. The constructor runs when MyViewHolder calls ButterKnife.bind
 * and is marked for the UI thread. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws if the id is absent or the view has a different type, naming the field in the message.
 * unbind may be called only once per binding.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;

public class RecyGodsDtaAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound holder from construction until unbind; null means the bindings were cleared.
     */
    private RecyGodsDtaAdapter.MyViewHolder target;

    @UiThread
    public RecyGodsDtaAdapter$MyViewHolder_ViewBinding(RecyGodsDtaAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The quoted field description appears in the exception message if this id cannot be found
        // or has the wrong type.
        target.tvRecyName = Utils.findRequiredViewAsType(source, R.id.tv_recy_name, "field 'tvRecyName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
        target.tvWeightHint = Utils.findRequiredViewAsType(source, R.id.tv_weight_hint, "field 'tvWeightHint'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.relaPrice = Utils.findRequiredViewAsType(source, R.id.rela_price, "field 'relaPrice'", RelativeLayout.class);
        target.relaWeight = Utils.findRequiredViewAsType(source, R.id.rela_weight, "field 'relaWeight'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyGodsDtaAdapter.MyViewHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so even if the later assignments fail, this binding
        // counts as cleared.
        this.target = null;

        // Nulling each field releases the holder's references to the views of its row.
        target.tvRecyName = null;
        target.recyclerView = null;
        target.tvMoney = null;
        target.tvState = null;
        target.linBottom = null;
        target.tvWeightHint = null;
        target.tvWeight = null;
        target.relaPrice = null;
        target.relaWeight = null;
    }
}
