/**
 * Stand-in for AMap location's AMapLocationClient (README: stubs/): a device stand-in that asks the system
 * LocationManager for GPS (and network, where present) fixes on the main looper and hands each one on as an
 * AMapLocation with error code 0. Fixes are requested with no minimum time or distance: the app throttles per
 * listener itself (ApplicationContext), and Robolectric's ShadowLocationManager.simulateLocation then delivers
 * every fix a test feeds.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

public class AMapLocationClient {
    private static final String TAG = "AMapLocationClient";

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationManager locationManager;
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                stop();
            }
            if (listener != null) {
                listener.onLocationChanged(new AMapLocation(location));
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            Log.w(TAG, "no LocationManager");
            return;
        }
        started = true;
        request(LocationManager.GPS_PROVIDER);
        if (locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
            request(LocationManager.NETWORK_PROVIDER);
        }
    }

    private void request(String provider) {
        try {
            // The option's interval is ignored here; the AMap client spaces repeated fixes by it.
            locationManager.requestLocationUpdates(provider, 0L, 0f, systemListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // No error location reaches the listener here, unlike the AMap client.
            Log.w(TAG, "no location permission for " + provider, e);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "no location provider " + provider, e);
        }
    }

    private void stop() {
        started = false;
        try {
            locationManager.removeUpdates(systemListener);
        } catch (SecurityException e) {
            Log.w(TAG, "removeUpdates", e);
        }
    }
}
