/*
 * Fills the base two-line rows from Vendor objects: the vendor name on top and the website below.
 */
package com.gallaren.shipmate.adapters;

import com.gallaren.shipmate.database.Vendor;

import java.util.List;

/**
 * Lists my suppliers, each row with the vendor's name and website.
 */
public class VendorListAdapter extends TwoLineListAdapter<Vendor> {

    /**
     * Replaces the whole list and refreshes the view.
     */
    public void setVendors(List<Vendor> vendors) {
        setItems(vendors);
    }

    @Override
    String firstLine(Vendor vendor) {
        return vendor.getVendorname();
    }

    @Override
    String secondLine(Vendor vendor) {
        return vendor.getWebsite();
    }
}
