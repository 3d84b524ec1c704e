/** Stand-in for AMap location's AMapLocationListener (README: stubs/): hears each fix AMapLocationClient forwards. */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation aMapLocation);
}
