/**
 * Stand-in for AMap search's GeocodeSearch (README: stubs/): a server stand-in that hands reverse geocoding on to
 * android.location.Geocoder on a background thread and answers on the main looper: code 1000 with the first
 * Address's lines joined by spaces into one string (empty when nothing is found), or code 1900 and a null result when the
 * Geocoder fails.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class GeocodeSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_FAILED = 1900;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RegeocodeResult result;
                int code;
                try {
                    // Only the query's point reaches the Geocoder; its radius and coordinate type
                    // are ignored in this stub, whereas AMap's search uses the radius as the range
                    // to search and reads the point in the given coordinate type.
                    List<Address> addresses = new Geocoder(context).getFromLocation(
                            query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1);
                    String line = "";
                    if (addresses != null && !addresses.isEmpty()) {
                        line = formatAddress(addresses.get(0));
                    }
                    result = new RegeocodeResult(query, new RegeocodeAddress(line));
                    code = CODE_SUCCESS;
                } catch (Exception e) {
                    Log.w("GeocodeSearch", "reverse geocoding failed", e);
                    result = null;
                    code = CODE_FAILED;
                }
                final RegeocodeResult answer = result;
                final int rCode = code;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRegeocodeSearched(answer, rCode);
                        }
                    }
                });
            }
        }, "GeocodeSearch").start();
    }

    private static String formatAddress(Address address) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (line != null && !line.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }
}
