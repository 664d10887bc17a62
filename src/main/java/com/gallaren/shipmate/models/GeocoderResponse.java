/*
 * Gson model that reads the JSON results array into a list of GeocoderResult.
 */
package com.gallaren.shipmate.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeocoderResponse {

    /**
     * Left null, not empty, when no results key arrives, so callers of getResult need a null
     * check.
     */
    @SerializedName("results")
    @Expose
    private List<GeocoderResult> result = null;

    public List<GeocoderResult> getResult() {
        return result;
    }

    public void setResult(List<GeocoderResult> result) {
        this.result = result;
    }
}
