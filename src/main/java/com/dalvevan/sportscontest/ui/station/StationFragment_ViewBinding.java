/*
 * Binds the twelve views StationFragment uses to the fragment's fields by resource id. These are
 * the map, the type list and the site-info panel with its parts. unbind clears all twelve.
 */
package com.dalvevan.sportscontest.ui.station;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvevan.sportscontest.R;

public class StationFragment_ViewBinding implements Unbinder {
  private StationFragment target;

  /**
   * Every lookup is required. A missing id or a view of the wrong class fails here with the quoted
   * field name, so the layout must contain all twelve ids with matching view types. No click
   * listeners are set, so the fragment attaches its own.
   */
  @UiThread
  public StationFragment_ViewBinding(StationFragment target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.mSiteTypeRv = Utils.findRequiredViewAsType(source, R.id.siteTypeRv, "field 'mSiteTypeRv'", RecyclerView.class);
    target.mSiteInfoLayout = Utils.findRequiredViewAsType(source, R.id.siteInfoLayout, "field 'mSiteInfoLayout'", ConstraintLayout.class);
    target.mSiteInfoClickLayout = Utils.findRequiredViewAsType(source, R.id.siteInfoClickLayout, "field 'mSiteInfoClickLayout'", ConstraintLayout.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collectLayout, "field 'mCollectLayout'", ConstraintLayout.class);
    target.collectImg = Utils.findRequiredViewAsType(source, R.id.collectImg, "field 'collectImg'", ImageView.class);
    target.mNavigateLayout = Utils.findRequiredViewAsType(source, R.id.navigateLayout, "field 'mNavigateLayout'", ConstraintLayout.class);
    target.mReserveLayout = Utils.findRequiredViewAsType(source, R.id.reserveLayout, "field 'mReserveLayout'", ConstraintLayout.class);
    target.mSiteInfoNameTv = Utils.findRequiredViewAsType(source, R.id.siteInfoNameTv, "field 'mSiteInfoNameTv'", TextView.class);
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'mLocationTv'", TextView.class);
    target.mSiteInfoImg = Utils.findRequiredViewAsType(source, R.id.siteInfoImg, "field 'mSiteInfoImg'", ImageView.class);
    target.mSiteInfoTv = Utils.findRequiredViewAsType(source, R.id.siteInfoTv, "field 'mSiteInfoTv'", TextView.class);
  }

  /**
   * Nulls every bound field so the fragment stops holding the views. A second call throws, because
   * target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    StationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.mSiteTypeRv = null;
    target.mSiteInfoLayout = null;
    target.mSiteInfoClickLayout = null;
    target.mCollectLayout = null;
    target.collectImg = null;
    target.mNavigateLayout = null;
    target.mReserveLayout = null;
    target.mSiteInfoNameTv = null;
    target.mLocationTv = null;
    target.mSiteInfoImg = null;
    target.mSiteInfoTv = null;
  }
}
