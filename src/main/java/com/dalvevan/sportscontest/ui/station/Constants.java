/*
 * Holds one static, publicly writable list of map coordinates shared across the process.
 */
package com.dalvevan.sportscontest.ui.station;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static List<LatLng> latlngs = new ArrayList();
}
