/*
 * Connects LocationActivity's annotated fields to the views of its layout and sends taps on six of
 * them to onViewClicked. The constructor searches source for each id and casts the view to the
 * field's type. For each clickable view it also keeps the view and attaches a listener that passes
 * the tapped view on. unbind runs once: it nulls the activity's fields, then detaches and drops
 * every stored listener, and throws if called again.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class LocationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private LocationActivity target;

    /**
     * These six fields keep the clickable views so their listeners can be removed after the
     * activity's fields are cleared. tvLoc and mRecy get no listener and are not kept here.
     */
    private View view2131362707;
    private View view2131363047;
    private View view2131363049;
    private View view2131362434;
    private View view2131363025;
    private View view2131363073;

    public LocationActivity_ViewBinding(LocationActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public LocationActivity_ViewBinding(final LocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if img_back_loc is missing from source,
        // with the quoted description in the message. The untyped view is both cast into mback and
        // kept for its listener.
        view = Utils.findRequiredView(source, R.id.img_back_loc, "field 'mback' and method 'onViewClicked'");
        target.mback = Utils.castView(view, R.id.img_back_loc, "field 'mback'", ImageView.class);
        view2131362707 = view;
        // Every listener calls the same onViewClicked, which switches on the view id. The
        // debouncing listener drops a tap that arrives before the previous tap has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city_loc, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city_loc, "field 'tvCity'", TextView.class);
        view2131363049 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_seach_loc, "field 'rlSeach' and method 'onViewClicked'");
        target.rlSeach = Utils.castView(view, R.id.rl_seach_loc, "field 'rlSeach'", RelativeLayout.class);
        view2131363047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_loc, "field 'lly' and method 'onViewClicked'");
        target.lly = Utils.castView(view, R.id.lly_loc, "field 'lly'", LinearLayout.class);
        view2131362434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvLoc is only written by the location callback, so it is bound by type with no click
        // handler.
        target.tvLoc = Utils.findRequiredViewAsType(source, R.id.tv_location_loc, "field 'tvLoc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cxdv_loc, "field 'tvCxdv' and method 'onViewClicked'");
        target.tvCxdv = Utils.castView(view, R.id.tv_cxdv_loc, "field 'tvCxdv'", TextView.class);
        view2131363025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gl_loc, "field 'tvGl' and method 'onViewClicked'");
        target.tvGl = Utils.castView(view, R.id.tv_gl_loc, "field 'tvGl'", TextView.class);
        view2131363073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The view at rl_loc must be a WrapRecyclerView, or the type check throws.
        target.mRecy = Utils.findRequiredViewAsType(source, R.id.rl_loc, "field 'mRecy'", WrapRecyclerView.class);
    }

    @Override
    public void unbind() {
        LocationActivity target = this.target;
        if (target == null) {
            // Calling unbind twice fails loudly instead of being ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mback = null;
        target.tvCity = null;
        target.rlSeach = null;
        target.lly = null;
        target.tvLoc = null;
        target.tvCxdv = null;
        target.tvGl = null;
        target.mRecy = null;

        // Each listener captures the activity, so detaching them stops the views from keeping it
        // reachable after unbind.
        view2131362707.setOnClickListener(null);
        view2131362707 = null;
        view2131363049.setOnClickListener(null);
        view2131363049 = null;
        view2131363047.setOnClickListener(null);
        view2131363047 = null;
        view2131362434.setOnClickListener(null);
        view2131362434 = null;
        view2131363025.setOnClickListener(null);
        view2131363025 = null;
        view2131363073.setOnClickListener(null);
        view2131363073 = null;
    }
}
