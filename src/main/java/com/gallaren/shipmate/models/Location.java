/*
 * Gson fills lat and lng from the JSON keys of those names. They are boxed Doubles, so a missing
 * key leaves null rather than 0.0.
 */
package com.gallaren.shipmate.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A point of the geocoding reply, in degrees.
 */
public class Location {

    @SerializedName("lat")
    @Expose
    private Double lat;

    @SerializedName("lng")
    @Expose
    private Double lng;

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
