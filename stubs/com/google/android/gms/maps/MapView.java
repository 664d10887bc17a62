/*
 * Stand-in for the Google Maps SDK's MapView: a plain view, inflatable from a layout, that hands
 * its GoogleMap to getMapAsync's callback once onCreate has made it. Each marker shows as a
 * clickable line of text giving its title and position.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends LinearLayout {

    private GoogleMap map;

    public MapView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap(this);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (map != null) {
                    callback.onMapReady(map);
                }
            }
        });
    }

    /**
     * This is empty here, while the library's MapView needs onResume forwarded to resume drawing
     * the map.
     */
    public void onResume() {
    }

    public void onDestroy() {
        map = null;
    }

    public void onLowMemory() {
    }

    void showMarkers(List<Marker> markers) {
        removeAllViews();
        for (final Marker marker : markers) {
            TextView label = new TextView(getContext());
            label.setText(marker.getTitle() + " (" + marker.getPosition().latitude + ", " + marker.getPosition().longitude + ")");
            label.setPadding(16, 16, 16, 16);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.click(marker);
                }
            });
            addView(label);
        }
    }
}
