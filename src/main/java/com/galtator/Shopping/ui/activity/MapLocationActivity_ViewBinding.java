/*
 * Looks up the map screen's views inside a root view and stores them in the MapLocationActivity's
 * fields. Clicks from the back image, the locate image and the city row all go to the activity's
 * single onViewClicked, which tells them apart by view. The view references kept here exist only
 * so that unbind can detach those listeners later. unbind runs once, and after it the activity's
 * view fields are null again.
 */
package com.galtator.Shopping.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galtator.Shopping.R;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

public class MapLocationActivity_ViewBinding implements Unbinder {
  private MapLocationActivity target;

  private View mBackView;

  private View ivLocationView;

  private View rlvCityView;

  public MapLocationActivity_ViewBinding(MapLocationActivity target) {
    // With only the activity given, the window's decor view is the root, so every id below must
    // appear somewhere in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MapLocationActivity_ViewBinding(final MapLocationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back_map, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back_map, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
    target.mRy = Utils.findRequiredViewAsType(source, R.id.ry_map, "field 'mRy'", WrapRecyclerView.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.tv_city_map, "field 'mCity'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_map, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location_map, "field 'ivlocation' and method 'onViewClicked'");
    target.ivlocation = Utils.castView(view, R.id.iv_location_map, "field 'ivlocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgCenter = Utils.findRequiredViewAsType(source, R.id.img_center_map, "field 'imgCenter'", ImageView.class);
    // This row gets only a click handler and no activity field, so the raw view is kept here just
    // so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.rlv_city_map, "method 'onViewClicked'");
    rlvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapLocationActivity target = this.target;
    // A second call throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMapView = null;
    target.mRy = null;
    target.mCity = null;
    target.etSearch = null;
    target.ivlocation = null;
    target.imgCenter = null;

    // Clearing the listeners releases the anonymous handlers, which hold a reference to the
    // activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    rlvCityView.setOnClickListener(null);
    rlvCityView = null;
  }
}
