/*
 * Stand-in for the Google Maps SDK's GoogleMap. No map is drawn (that needs Google Play
 * services): it keeps the markers added, shows each as a line of text in its MapView, and calls
 * its OnMarkerClickListener when one of them is clicked.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private LatLng cameraTarget;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        mapView.showMarkers(markers);
        return marker;
    }

    public void clear() {
        markers.clear();
        mapView.showMarkers(markers);
    }

    /**
     * Both camera calls only record the target and drop the zoom; the library's moveCamera
     * repositions the view at once and animateCamera does so over time.
     */
    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    void click(Marker marker) {
        if (onMarkerClickListener != null) {
            onMarkerClickListener.onMarkerClick(marker);
        }
    }
}
