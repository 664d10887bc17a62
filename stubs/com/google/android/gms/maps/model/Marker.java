/*
 * Stand-in for the Google Maps SDK's Marker: one marker on a GoogleMap.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.title;
    }

    public LatLng getPosition() {
        return options.position;
    }

    /**
     * This does nothing here; the library's Marker opens its info window.
     */
    public void showInfoWindow() {
    }
}
