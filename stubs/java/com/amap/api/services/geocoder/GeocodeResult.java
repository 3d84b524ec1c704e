/** Stand-in for AMap search's GeocodeResult (README: stubs/): the type of a forward-geocoding answer; the app makes no such query, so none is made here. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
    private GeocodeResult() {
    }
}
