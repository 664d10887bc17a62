/*
 * Ranks vendor locations against the search criteria from the vendor criteria screen and turns the
 * ranking into display models. performDataBaseActions is the entry point, and it reads slots 0 to
 * 4 of the criteria array as category, product, manufacture, retail and vendor name. The category
 * step always runs first and creates a SparseIntArray that maps each location id to a count of
 * matched criteria. Each later step that is selected adds 1 per matching row, and inserts new
 * locations with 1. getVendorLocation then turns the map into VendorRelevanceModel entries, and
 * getVendorsList maps those entries back to their vendors.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.util.SparseIntArray;

import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;
import com.gallaren.shipmate.database.VendorRelevanceModel;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

class SearchVendorUtils {
    /**
     * Builds a new map rather than updating one, so it must run before the other steps; every
     * location that has the category starts at 1.
     */
    private static SparseIntArray getLocationIdFromLocationCategory(Realm realm, int categoryId) {

        List<VendorLocationCategory> vendorLocationCategories = realm.where(VendorLocationCategory.class)
                .equalTo("categoryId", categoryId).findAll();

        // Maps each vendor location id to the number of criteria it matches
        SparseIntArray vendorLocationIds = new SparseIntArray();
        for (VendorLocationCategory item : vendorLocationCategories) {
            vendorLocationIds.put(item.getVendorlocationid(), 1);
        }

        return vendorLocationIds;
    }

    private static SparseIntArray getLocationIdFromLocationManufacture(Realm realm, int manufactureId,
                                                                       SparseIntArray vendorLocationIds) {

        List<VendorLocationManufacture> vendorLocationManufactures = realm.where(VendorLocationManufacture.class)
                .equalTo("manufactureId", manufactureId).findAll();

        for (VendorLocationManufacture item : vendorLocationManufactures) {
            // A missing key counts as 0, so a location that matched no earlier step enters with 1;
            // two rows for the same location add 2.
            int count = vendorLocationIds.get(item.getVendorLocationId(), 0);
            int vendorLocationId = item.getVendorLocationId();
            count++;

            vendorLocationIds.put(vendorLocationId, count);
        }
        return vendorLocationIds;

    }

    private static SparseIntArray getLocationIdFromLocationProduct(Realm realm, int productId,
                                                                   SparseIntArray vendorLocationIds) {

        List<VendorLocationProduct> vendorLocationProducts = realm.where(VendorLocationProduct.class)
                .equalTo("productId", productId).findAll();

        for (VendorLocationProduct item : vendorLocationProducts) {
            int count = vendorLocationIds.get(item.getVendorlocationid(), 0);
            int vendorLocationId = item.getVendorlocationid();
            count++;

            vendorLocationIds.put(vendorLocationId, count);

        }

        return vendorLocationIds;

    }

    private static SparseIntArray getLocationIdFromLocationRetail(Realm realm, int retailId,
                                                                  SparseIntArray vendorLocationIds) {

        List<VendorLocationRetail> vendorLocationRetails = realm.where(VendorLocationRetail.class)
                .equalTo("retailId", retailId).findAll();

        for (VendorLocationRetail item : vendorLocationRetails) {
            int count = vendorLocationIds.get(item.getVendorLocationId(), 0);
            int vendorLocationId = item.getVendorLocationId();
            count++;

            vendorLocationIds.put(vendorLocationId, count);
        }
        return vendorLocationIds;

    }

    /**
     * Matches vendors whose name contains the text, ignoring case, and adds 1 for each location of
     * every matching vendor; for example, "ship" matches both "Shipyard" and "Big Ship Co".
     */
    private static SparseIntArray getLocationIdFromVendorLocation(Realm realm, String vendorName,
                                                                  SparseIntArray vendorLocationIds) {
        // All vendors are loaded first and then narrowed by a second query on those results.
        RealmResults<Vendor> vendors = realm.where(Vendor.class).findAll();
        RealmResults<Vendor> res = vendors.where()
                .contains("vendorname", vendorName, Case.INSENSITIVE)
                .findAll();

        List<Integer> locationIds = new ArrayList<>();
        for (Vendor v : res) {
            locationIds.addAll(getLocationIdFromVendorLocation(realm, v.getVendorId()));
        }

        for (Integer item : locationIds) {
            int count = vendorLocationIds.get(item, 0);
            count++;

            vendorLocationIds.put(item, count);
        }
        return vendorLocationIds;

    }

    /**
     * Returns the id of every location whose vendorid equals the given vendor, in query order; it
     * is empty if the vendor has none.
     */
    private static List<Integer> getLocationIdFromVendorLocation(Realm realm, int vendorId) {

        List<VendorLocation> vendorLocations = realm.where(VendorLocation.class).equalTo("vendorid", vendorId)
                .findAll();
        List<Integer> vendorLocationIds = new ArrayList<>();
        for (VendorLocation item : vendorLocations) {
            vendorLocationIds.add(item.getVendorlocationId());
        }

        return vendorLocationIds;
    }

    /**
     * Visits the map in the SparseIntArray's ascending key order and fetches the locations for
     * each key, so the result is not ordered by relevance here. Each location is kept only if a
     * vendor with its vendorid exists, found by a linear scan of all vendors.
     */
    private static List<VendorRelevanceModel> getVendorLocation(Realm realm, SparseIntArray vendorLocationIds) {
        List<Vendor> vendorList = realm.where(Vendor.class).findAll();

        List<VendorLocation> vendorLocations = new ArrayList<>();

        for (int i = 0; i < vendorLocationIds.size(); i++) {
            vendorLocations.addAll(realm.where(VendorLocation.class)
                    .equalTo("vendorlocationId", vendorLocationIds.keyAt(i)).findAll());
        }

        List<VendorRelevanceModel> finalVendorLocations = new ArrayList<>();
        for (VendorLocation vl : vendorLocations) {

            for (Vendor item : vendorList) {

                // Both ids are boxed Integers, so they are compared with intValue rather than by
                // reference, which could fail for equal values outside the small cached range.
                if (vl.getVendorid().intValue() != item.getVendorId().intValue())
                    continue;

                VendorRelevanceModel vendorRelevanceModel = new VendorRelevanceModel();
                vendorRelevanceModel.setVendorLocation(vl);

                // Relevance is read by the location's own id.
                vendorRelevanceModel.setRelevance(vendorLocationIds.get(vl.getVendorlocationId()));

                finalVendorLocations.add(vendorRelevanceModel);
                // Only the first vendor with this id is used, so each location yields at most one
                // model.
                break;
            }
        }

        return finalVendorLocations;
    }

    /**
     * Slot 0 is always parsed as a category id, even when it holds "99", and a non-numeric string
     * in slots 0 to 3 makes Integer.parseInt throw. For example, {"3", "99", "5", "99", "99"}
     * counts category 3 and manufacture 5, so a location having both ends with relevance 2.
     */
    static List<VendorRelevanceModel> performDataBaseActions(Realm realm, String[] selectedArray) {

        SparseIntArray vendorLocationIds = getLocationIdFromLocationCategory(realm,
                Integer.parseInt(selectedArray[0]));

        // "99" marks a criterion that was not selected
        if (!(selectedArray[1]).equalsIgnoreCase("99"))
            vendorLocationIds = getLocationIdFromLocationProduct(realm, Integer.parseInt(selectedArray[1]),
                    vendorLocationIds);

        if (!(selectedArray[2]).equalsIgnoreCase("99"))
            vendorLocationIds = getLocationIdFromLocationManufacture(realm, Integer.parseInt(selectedArray[2]),
                    vendorLocationIds);

        if (!(selectedArray[3]).equalsIgnoreCase("99"))
            vendorLocationIds = getLocationIdFromLocationRetail(realm, Integer.parseInt(selectedArray[3]),
                    vendorLocationIds);

        if (!(selectedArray[4]).equalsIgnoreCase("99"))
            vendorLocationIds = getLocationIdFromVendorLocation(realm, selectedArray[4],
                    vendorLocationIds);

        return getVendorLocation(realm, vendorLocationIds);

    }

    /**
     * Returns one vendor per model, in the models' order, so a vendor appears once for each of its
     * listed locations; models whose vendorid matches no vendor are dropped.
     */
    static List<Vendor> getVendorsList(Realm realm, List<VendorRelevanceModel> relevanceModels) {
        List<Vendor> vendorList = realm.where(Vendor.class).findAll();

        List<Vendor> vendors = new ArrayList<>();

        for (VendorRelevanceModel vl : relevanceModels) {

            for (Vendor item : vendorList) {

                if (vl.getVendorLocation().getVendorid().intValue() != item.getVendorId().intValue())
                    continue;
                vendors.add(item);
                break;

            }
        }

        return vendors;
    }

}
