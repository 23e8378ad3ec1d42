/*
 * Binds RecyGodsDtaAct's view fields to the views of its layout and releases them again through
 * ButterKnife's Unbinder contract. The constructor looks up each id under a source view and casts
 * it to the field's type, and unbind later sets every one of those fields back to null.
 * Construction must come after the layout is set, since a missing or wrongly typed view makes
 * Utils.findRequiredViewAsType throw. Unbind may be called only once.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.SettingBar;

public class RecyGodsDtaAct_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private RecyGodsDtaAct target;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * inflated.
   */
  public RecyGodsDtaAct_ViewBinding(RecyGodsDtaAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecyGodsDtaAct_ViewBinding(RecyGodsDtaAct target, View source) {
    this.target = target;

    // Each lookup passes a label naming the field, which ButterKnife puts into the exception
    // message when that id is absent or belongs to a view of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.sbGetDate = Utils.findRequiredViewAsType(source, R.id.sb_get_date, "field 'sbGetDate'", SettingBar.class);
    target.sbInfo = Utils.findRequiredViewAsType(source, R.id.sb_info, "field 'sbInfo'", SettingBar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.sbAllZl = Utils.findRequiredViewAsType(source, R.id.sb_all_zl, "field 'sbAllZl'", SettingBar.class);
    target.sbAllSy = Utils.findRequiredViewAsType(source, R.id.sb_all_sy, "field 'sbAllSy'", SettingBar.class);
    target.sbAllXddate = Utils.findRequiredViewAsType(source, R.id.sb_all_xddate, "field 'sbAllXddate'", SettingBar.class);
    target.sbAllWcdate = Utils.findRequiredViewAsType(source, R.id.sb_all_wcdate, "field 'sbAllWcdate'", SettingBar.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    RecyGodsDtaAct target = this.target;
    // A second call fails here because the next line nulls the field on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.sbGetDate = null;
    target.sbInfo = null;
    target.tvAddress = null;
    target.tvAddressHint = null;
    target.recyclerView = null;
    target.tvRemark = null;
    target.sbAllZl = null;
    target.sbAllSy = null;
    target.sbAllXddate = null;
    target.sbAllWcdate = null;
    target.btnSure = null;
  }
}
