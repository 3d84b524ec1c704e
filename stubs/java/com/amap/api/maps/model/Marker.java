/** Stand-in for AMap's Marker (README: stubs/): a pin AMap.addMarker made; keeps its position, title and icon. */
package com.amap.api.maps.model;

public class Marker {
    private static int count;

    private final String id;
    private LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean draggable;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        id = "Marker" + (++count);
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        draggable = options.isDraggable();
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /**
     * This only sets the flag that isInfoWindowShown reads and draws nothing, unlike AMap, which
     * shows the marker's info window.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
