/*
 * Gson fills location from the JSON key of that name; it stays null when the reply has no such
 * key.
 */
package com.gallaren.shipmate.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The geometry of one geocoding result: where the address lies.
 */
public class Geometry {

    @SerializedName("location")
    @Expose
    private Location location;

    public Location getLocation() {
        return location;
    }
}
