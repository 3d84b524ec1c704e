/*
 * Callback given a location by ApplicationContext; the value may be null.
 */
package com.dalvevan.sportscontest.config;

import com.amap.api.maps.model.LatLng;

public interface OnMapLocationListener {
    void onLocate(LatLng latLng);
}
