/*
 * Plain holder, not a RealmObject, that pairs a Vendor and one of its VendorLocation entries with
 * a distance and a relevance score so they can be passed around together.
 */
package com.gallaren.shipmate.database;

public class LocationDistanceModel {
    /**
     * Kilometres and miles are stored separately and never derived from each other here, so
     * whoever fills the model must set both consistently.
     */
    private double distanceKilometer;
    private double distanceMiles;
    private int relevance;
    private VendorLocation vendorLocation;
    private Vendor vendor;

    public VendorLocation getVendorLocation() {
        return vendorLocation;
    }

    public void setVendorLocation(VendorLocation vendorLocation) {
        this.vendorLocation = vendorLocation;
    }

    public double getDistanceKilometer() {
        return distanceKilometer;
    }

    public void setDistanceKilometer(double distanceKilometer) {
        this.distanceKilometer = distanceKilometer;
    }

    public double getDistanceMiles() {
        return distanceMiles;
    }

    public void setDistanceMiles(double distanceMiles) {
        this.distanceMiles = distanceMiles;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    public int getRelevance() {
        return relevance;
    }

    public void setRelevance(int relevance) {
        this.relevance = relevance;
    }
}
