/*
 * Gson fills geometry from the JSON key of that name; any other keys of the result are ignored.
 */
package com.gallaren.shipmate.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One result of the geocoding reply.
 */
public class GeocoderResult {

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }
}
