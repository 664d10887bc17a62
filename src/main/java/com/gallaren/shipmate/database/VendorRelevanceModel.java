/*
 * Pairs a VendorLocation with an int relevance score in memory. It is not a RealmObject, so Realm
 * does not store it, and relevance starts at 0.
 */
package com.gallaren.shipmate.database;

public class VendorRelevanceModel
{
    private VendorLocation vendorLocation;
    private int relevance;

    public VendorLocation getVendorLocation() {
        return vendorLocation;
    }

    public void setVendorLocation(VendorLocation vendorLocation) {
        this.vendorLocation = vendorLocation;
    }

    public int getRelevance() {
        return relevance;
    }

    public void setRelevance(int relevance) {
        this.relevance = relevance;
    }
}
