/** Stand-in for AMap's BitmapDescriptor (README: stubs/): names a marker image, either a drawable resource id or a default pin's hue. */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The drawable resource id, or 0 for a default pin. */
    public int getResourceId() {
        return resourceId;
    }

    public float getHue() {
        return hue;
    }
}
