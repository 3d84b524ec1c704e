/*
 * Pairs an AMap LatLng coordinate with a long time in public mutable fields.
 */
package com.dalvevan.sportscontest.ui.competition.bean;

import com.amap.api.maps.model.LatLng;

public class ModelSport {
    public LatLng latLng;
    public long time;
}
