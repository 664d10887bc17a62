/*
 * Gson model keeping a bound's southwest corner as a Location.
 */
package com.gallaren.shipmate.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Bound {

    /**
     * Maps the lower-case JSON key onto the camel-case field.
     */
    @SerializedName("southwest")
    @Expose
    private Location southWest;

    public Location getSouthWest() {
        return southWest;
    }

    public void setSouthWest(Location southWest) {
        this.southWest = southWest;
    }
}
