/*
 * Reads every enabled provider's last fix once, in the constructor, and keeps the fix with the
 * latest timestamp. The getters only read that stored fix, so a fresh reading needs a new
 * instance.
 */
package com.gallaren.shipmate.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known location, the newest of its enabled providers' fixes. Latitude and
 * longitude read 0 when there is none, or when location may not be read.
 */
public class GPSTracker {

    private Location location;

    public GPSTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                // Only a strictly later time wins, so on a tie the provider listed first keeps its
                // fix.
                if (last != null && (location == null || last.getTime() > location.getTime())) {
                    location = last;
                }
            }
        } catch (SecurityException e) {
            location = null;
        }
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }
}
