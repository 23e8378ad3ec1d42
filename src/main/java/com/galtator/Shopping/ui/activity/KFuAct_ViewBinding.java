/*
 * Wires the views of a KFuAct screen to its fields and routes taps on six of them to the
 * activity's onClick. The constructor looks up each view by id in source and casts it to the
 * field's type. For each clickable view it also keeps the view in a private field and attaches a
 * listener that forwards the tapped view. unbind reverses this once: it nulls the activity's
 * fields, then detaches and drops each stored listener view, and a second call throws.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;

public class KFuAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here is how unbind recognises a second
     * call.
     */
    private KFuAct target;

    /**
     * Each of these six fields keeps one clickable view, so unbind can still clear its listener
     * after the activity's own fields are null.
     */
    private View view2131363153;
    private View view2131363154;
    private View view2131363155;
    private View view2131363156;
    private View view2131363124;
    private View view2131363125;

    public KFuAct_ViewBinding(KFuAct target) {
        // Uses the window's decor view as the search root, so every bound id must already be
        // inside the activity's content view when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public KFuAct_ViewBinding(final KFuAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent from source or
        // the view has another type, and the quoted text names the field in that message. Views
        // with no click handler need only this one call.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // Clickable views are fetched untyped first, so the same reference can be cast into the
        // field and also kept for its listener.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view2131363153 = view;
        // DebouncingOnClickListener drops a tap that comes before the previous tap has been fully
        // handled, so a fast double tap reaches onClick once. The same target method serves all
        // six views and receives the tapped view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view2131363155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onClick'");
        target.tvAlbum = Utils.castView(view, R.id.tv_album, "field 'tvAlbum'", TextView.class);
        view2131363154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photograph, "field 'tvPhotograph' and method 'onClick'");
        target.tvPhotograph = Utils.castView(view, R.id.tv_photograph, "field 'tvPhotograph'", TextView.class);
        view2131363156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        target.relaRoot = Utils.findRequiredViewAsType(source, R.id.rela_root, "field 'relaRoot'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rela_pj, "field 'relaPj' and method 'onClick'");
        target.relaPj = Utils.castView(view, R.id.rela_pj, "field 'relaPj'", RelativeLayout.class);
        view2131363125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_rengong, "field 'relaRengong' and method 'onClick'");
        target.relaRengong = Utils.castView(view, R.id.rela_rengong, "field 'relaRengong'", RelativeLayout.class);
        view2131363124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        KFuAct target = this.target;
        if (target == null) {
            // Unbinding twice is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference before the other steps leaves this binder marked as cleared even
        // if a later step throws.
        this.target = null;

        target.titleBar = null;
        target.rvContent = null;
        target.swipeRefresh = null;
        target.etInput = null;
        target.tvSend = null;
        target.tvMore = null;
        target.tvAlbum = null;
        target.tvPhotograph = null;
        target.llMore = null;
        target.relaRoot = null;
        target.relaPj = null;
        target.relaRengong = null;

        // Listeners are removed because each anonymous listener holds the activity through the
        // captured target, and the view objects may outlive this binding.
        view2131363153.setOnClickListener(null);
        view2131363153 = null;
        view2131363155.setOnClickListener(null);
        view2131363155 = null;
        view2131363154.setOnClickListener(null);
        view2131363154 = null;
        view2131363156.setOnClickListener(null);
        view2131363156 = null;
        view2131363125.setOnClickListener(null);
        view2131363125 = null;
        view2131363124.setOnClickListener(null);
        view2131363124 = null;
    }
}
