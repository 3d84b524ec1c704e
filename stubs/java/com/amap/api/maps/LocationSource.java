/** Stand-in for AMap's LocationSource (README: stubs/): what AMap.setLocationSource is given; this stand-in map keeps it and calls nothing on it. */
package com.amap.api.maps;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
    }
}
