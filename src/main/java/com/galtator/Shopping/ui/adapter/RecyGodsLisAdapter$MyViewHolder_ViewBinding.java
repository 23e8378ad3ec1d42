/*
 * Connects the nine view fields of a RecyGodsLisAdapter.MyViewHolder, including four SettingBar
 * rows, to views in its item layout, and clears them again on unbind. The constructor runs when
 * the holder calls ButterKnife.bind and is marked for the UI thread. Utils.findRequiredViewAsType
 * throws, naming the field, when an id is absent or the view has another type. unbind works only
 * once.
 */
package com.galtator.Shopping.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class RecyGodsLisAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private RecyGodsLisAdapter.MyViewHolder target;

    @UiThread
    public RecyGodsLisAdapter$MyViewHolder_ViewBinding(RecyGodsLisAdapter.MyViewHolder target, View source) {
        this.target = target;

        // The string describes the field and is used only in the exception message when the lookup
        // fails.
        target.tvRecyNo = Utils.findRequiredViewAsType(source, R.id.tv_recy_no, "field 'tvRecyNo'", TextView.class);
        target.tvRecyState = Utils.findRequiredViewAsType(source, R.id.tv_recy_state, "field 'tvRecyState'", TextView.class);
        target.tvRecyDate = Utils.findRequiredViewAsType(source, R.id.tv_recy_date, "field 'tvRecyDate'", TextView.class);
        target.imgRecy = Utils.findRequiredViewAsType(source, R.id.img_recy, "field 'imgRecy'", ImageView.class);
        target.tvRecyName = Utils.findRequiredViewAsType(source, R.id.tv_recy_name, "field 'tvRecyName'", TextView.class);
        target.sbPrice = Utils.findRequiredViewAsType(source, R.id.sb_price, "field 'sbPrice'", SettingBar.class);
        target.sbTime = Utils.findRequiredViewAsType(source, R.id.sb_time, "field 'sbTime'", SettingBar.class);
        target.sbDetas = Utils.findRequiredViewAsType(source, R.id.sb_detas, "field 'sbDetas'", SettingBar.class);
        target.sbWeight = Utils.findRequiredViewAsType(source, R.id.sb_weight, "field 'sbWeight'", SettingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyGodsLisAdapter.MyViewHolder target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding counts as cleared even if a
        // later step fails.
        this.target = null;

        // Each field is set to null so the holder no longer references the views of its row.
        target.tvRecyNo = null;
        target.tvRecyState = null;
        target.tvRecyDate = null;
        target.imgRecy = null;
        target.tvRecyName = null;
        target.sbPrice = null;
        target.sbTime = null;
        target.sbDetas = null;
        target.sbWeight = null;
    }
}
