/*
 * Binds RouteMapAct's title bar, map, centre pin, locate button and list to their layout ids and
 * routes taps on the locate button to its onClick through a debouncing listener; unbind releases
 * all of them.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;

public class RouteMapAct_ViewBinding implements Unbinder {
  private RouteMapAct target;

  private View ivLocationMapView;

  public RouteMapAct_ViewBinding(RouteMapAct target) {
    // Searches the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RouteMapAct_ViewBinding(final RouteMapAct target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.imgCenterMap = Utils.findRequiredViewAsType(source, R.id.img_center_map, "field 'imgCenterMap'", ImageView.class);
    // findRequiredView throws if the id is absent; the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_location_map, "field 'ivLocationMap' and method 'onClick'");
    target.ivLocationMap = Utils.castView(view, R.id.iv_location_map, "field 'ivLocationMap'", ImageView.class);
    // Kept separately so unbind can detach the listener after the target's field is nulled.
    ivLocationMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RouteMapAct target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mapview = null;
    target.imgCenterMap = null;
    target.ivLocationMap = null;
    target.recyclerView = null;

    // Removing the listener ensures the button no longer calls into the released activity.
    ivLocationMapView.setOnClickListener(null);
    ivLocationMapView = null;
  }
}
