/*
 * Wires the views of YURecyAct's layout into its fields: address and time rows, an add image, a
 * remark box, a confirm button, three numbered groups of hint, value, list and container, and
 * three weight inputs. Seven views forward taps to target.onClick: the address row, time row, add
 * image, confirm button and the three numbered rows. onClick must therefore branch on the view id.
 * Each tapped view is also kept in its own field so unbind can remove its listener. Lookups run in
 * a fixed order and stop at the first missing or mistyped view.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.view.RegexEditText;

public class YURecyAct_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as released.
   */
  private YURecyAct target;

  /**
   * One field per tapped view, in the order the constructor binds them, each needed only so unbind
   * can detach its listener.
   */
  private View view7f0a037c;

  private View view7f0a0385;

  private View view7f0a01bb;

  private View view7f0a0099;

  private View view7f0a0376;

  private View view7f0a0378;

  private View view7f0a037a;

  /**
   * Binds against the whole window, so the activity must already have set its content view, or the
   * required lookups throw.
   */
  public YURecyAct_ViewBinding(YURecyAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains all the listed ids. Every lookup is required, so a single
   * missing id throws IllegalStateException with a message naming the field from its description
   * string.
   */
  public YURecyAct_ViewBinding(final YURecyAct target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view until it is cast into the field and
    // stored for unbind.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvAddressHint = Utils.findRequiredViewAsType(source, R.id.tv_address_hint, "field 'tvAddressHint'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgRecyHint = Utils.findRequiredViewAsType(source, R.id.img_recy_hint, "field 'imgRecyHint'", AppCompatImageView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the raw view is also needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.rela_address, "field 'relaAddress' and method 'onClick'");
    target.relaAddress = Utils.castView(view, R.id.rela_address, "field 'relaAddress'", RelativeLayout.class);
    view7f0a037c = view;
    // The debouncing listener ignores rapid repeat clicks and forwards each accepted tap to
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgRecyTimeHint = Utils.findRequiredViewAsType(source, R.id.img_recy_time_hint, "field 'imgRecyTimeHint'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rela_time, "field 'relaTime' and method 'onClick'");
    target.relaTime = Utils.castView(view, R.id.rela_time, "field 'relaTime'", RelativeLayout.class);
    view7f0a0385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_recy, "field 'imgAddRecy' and method 'onClick'");
    target.imgAddRecy = Utils.castView(view, R.id.img_add_recy, "field 'imgAddRecy'", ImageView.class);
    view7f0a01bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    // The confirm button shares onClick with the rows, and only its id tells them apart.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", AppCompatButton.class);
    view7f0a0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three numbered groups repeat the same four bindings (hint, value, list and container)
    // with suffix 1, 2 or 3. Adding a fourth group needs new fields here and matching nulls in
    // unbind.
    target.tvWuliaoHint1 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_hint1, "field 'tvWuliaoHint1'", TextView.class);
    target.tvWuliao1 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao1, "field 'tvWuliao1'", TextView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.lin1, "field 'lin1'", LinearLayoutCompat.class);
    target.tvWuliaoHint2 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_hint2, "field 'tvWuliaoHint2'", TextView.class);
    target.tvWuliao2 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao2, "field 'tvWuliao2'", TextView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.lin2 = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'lin2'", LinearLayoutCompat.class);
    target.tvWuliaoHint3 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_hint3, "field 'tvWuliaoHint3'", TextView.class);
    target.tvWuliao3 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao3, "field 'tvWuliao3'", TextView.class);
    target.recycler3 = Utils.findRequiredViewAsType(source, R.id.recycler3, "field 'recycler3'", RecyclerView.class);
    target.lin3 = Utils.findRequiredViewAsType(source, R.id.lin3, "field 'lin3'", LinearLayoutCompat.class);
    // rela1 to rela3 are clickable rows, separate from rela1Weight to rela3Weight below, which get
    // no listener.
    view = Utils.findRequiredView(source, R.id.rela1, "field 'rela1' and method 'onClick'");
    target.rela1 = Utils.castView(view, R.id.rela1, "field 'rela1'", RelativeLayout.class);
    view7f0a0376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela2, "field 'rela2' and method 'onClick'");
    target.rela2 = Utils.castView(view, R.id.rela2, "field 'rela2'", RelativeLayout.class);
    view7f0a0378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela3, "field 'rela3' and method 'onClick'");
    target.rela3 = Utils.castView(view, R.id.rela3, "field 'rela3'", RelativeLayout.class);
    view7f0a037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWuliaoWeightHint1 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_weight_hint1, "field 'tvWuliaoWeightHint1'", TextView.class);
    // The weight values are bound as RegexEditText, so the lookup throws if the layout uses
    // another class at these ids.
    target.tvWuliaoWeight1 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_weight_1, "field 'tvWuliaoWeight1'", RegexEditText.class);
    target.rela1Weight = Utils.findRequiredViewAsType(source, R.id.rela1_weight, "field 'rela1Weight'", RelativeLayout.class);
    target.tvWuliaoWeightHint2 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_weight_hint2, "field 'tvWuliaoWeightHint2'", TextView.class);
    target.tvWuliaoWeight2 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_weight_2, "field 'tvWuliaoWeight2'", RegexEditText.class);
    target.rela2Weight = Utils.findRequiredViewAsType(source, R.id.rela2_weight, "field 'rela2Weight'", RelativeLayout.class);
    target.tvWuliaoWeightHint3 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_weight_hint3, "field 'tvWuliaoWeightHint3'", TextView.class);
    target.tvWuliaoWeight3 = Utils.findRequiredViewAsType(source, R.id.tv_wuliao_weight_3, "field 'tvWuliaoWeight3'", RegexEditText.class);
    target.rela3Weight = Utils.findRequiredViewAsType(source, R.id.rela3_weight, "field 'rela3Weight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be set to null before the fields are cleared.
    YURecyAct target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null so the activity no longer references these
    // views after unbind.
    target.titleBar = null;
    target.tvAddressHint = null;
    target.tvAddress = null;
    target.imgRecyHint = null;
    target.relaAddress = null;
    target.tvTimeHint = null;
    target.tvTime = null;
    target.imgRecyTimeHint = null;
    target.relaTime = null;
    target.imgAddRecy = null;
    target.edRemark = null;
    target.btnSure = null;
    target.tvWuliaoHint1 = null;
    target.tvWuliao1 = null;
    target.recycler1 = null;
    target.lin1 = null;
    target.tvWuliaoHint2 = null;
    target.tvWuliao2 = null;
    target.recycler2 = null;
    target.lin2 = null;
    target.tvWuliaoHint3 = null;
    target.tvWuliao3 = null;
    target.recycler3 = null;
    target.lin3 = null;
    target.rela1 = null;
    target.rela2 = null;
    target.rela3 = null;
    target.tvWuliaoWeightHint1 = null;
    target.tvWuliaoWeight1 = null;
    target.rela1Weight = null;
    target.tvWuliaoWeightHint2 = null;
    target.tvWuliaoWeight2 = null;
    target.rela2Weight = null;
    target.tvWuliaoWeightHint3 = null;
    target.tvWuliaoWeight3 = null;
    target.rela3Weight = null;

    // Each anonymous listener holds the target, so removing them keeps the activity from staying
    // reachable through its views.
    view7f0a037c.setOnClickListener(null);
    view7f0a037c = null;
    view7f0a0385.setOnClickListener(null);
    view7f0a0385 = null;
    view7f0a01bb.setOnClickListener(null);
    view7f0a01bb = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
    view7f0a0376.setOnClickListener(null);
    view7f0a0376 = null;
    view7f0a0378.setOnClickListener(null);
    view7f0a0378 = null;
    view7f0a037a.setOnClickListener(null);
    view7f0a037a = null;
  }
}
