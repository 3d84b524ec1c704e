/**
 * Stand-in for AMap's CameraUpdateFactory (README: stubs/): makes CameraUpdates. newLatLngBounds centres on the
 * box and keeps the zoom (nothing is drawn here, so no zoom is fitted to a view); a null point or an empty box
 * keeps the centre.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    /**
     * Padding is ignored here, as no zoom is fitted.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        if (bounds == null || bounds.southwest == null || bounds.northeast == null) {
            return new CameraUpdate(null, Float.NaN);
        }
        LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        return new CameraUpdate(centre, Float.NaN);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
