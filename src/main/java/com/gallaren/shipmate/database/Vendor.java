/*
 * Vendor is a Realm-stored record that Gson reads from JSON, keyed by vendorId, carrying a name,
 * website, statement, registration value, status and two dates kept as text. It also has two local
 * flags with no Gson annotations. Accessors forward through the realmGet$ and realmSet$ methods of
 * VendorRealmProxyInterface to the fields. getVendorNames queries VendorLocation in the given
 * Realm to keep only vendors that have a location, then adds two fixed entries at the front.
 */
package com.gallaren.shipmate.database;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.VendorRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Vendor extends RealmObject implements VendorRealmProxyInterface {
    @SerializedName("companystatement")
    @Expose
    private String companystatement;
    @SerializedName("createdon")
    @Expose
    private String createdon;
    @SerializedName("isregistered")
    @Expose
    private Integer isregistered;
    /**
     * Primary key, read from the JSON key "vendorId"; getVendorNames matches it against the
     * "vendorid" field of VendorLocation.
     */
    @SerializedName("vendorId")
    @PrimaryKey
    @Expose
    private Integer vendorId;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("vendorname")
    @Expose
    private String vendorname;
    @SerializedName("website")
    @Expose
    private String website;

    private boolean issynced;
    private boolean mySupplier;

    /**
     * A new vendor starts synced and not marked as a supplier. Gson uses a no-argument constructor
     * when one exists, so parsed vendors start with the same values.
     */
    public Vendor() {
        setIssynced(true);
        setMySupplier(false);
    }

    public String getCompanystatement() {
        return realmGet$companystatement();
    }

    public void setCompanystatement(String companystatement) {
        realmSet$companystatement(companystatement);
    }

    public String getCreatedon() {
        return realmGet$createdon();
    }

    public void setCreatedon(String createdon) {
        realmSet$createdon(createdon);
    }

    public Integer getIsregistered() {
        return realmGet$isregistered();
    }

    public void setIsregistered(Integer isregistered) {
        realmSet$isregistered(isregistered);
    }

    public String getLastmodifieddate() {
        return realmGet$lastmodifieddate();
    }

    public void setLastmodifieddate(String lastmodifieddate) {
        realmSet$lastmodifieddate(lastmodifieddate);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    public Integer getVendorId() {
        return realmGet$vendorId();
    }

    public void setVendorId(Integer vendorId) {
        realmSet$vendorId(vendorId);
    }

    public String getVendorname() {
        return realmGet$vendorname();
    }

    public void setVendorname(String vendorname) {
        realmSet$vendorname(vendorname);
    }

    public String getWebsite() {
        return realmGet$website();
    }

    public void setWebsite(String website) {
        realmSet$website(website);
    }

    /**
     * Returns true for a new vendor until setIssynced(false) is called.
     */
    public boolean issynced() {
        return realmGet$issynced();
    }

    public void setIssynced(boolean issynced) {
        realmSet$issynced(issynced);
    }

    public boolean isMySupplier() {
        return realmGet$mySupplier();
    }

    public void setMySupplier(boolean mySupplier) {
        realmSet$mySupplier(mySupplier);
    }

    /**
     * Lists names of vendors that have a non-empty name and at least one VendorLocation in
     * realm. Vendors that fail either check are skipped. Because of this skipping, result
     * positions do not map back to indices in vendors. Duplicate names are kept.
     */
    public static List<String> getVendorNames(Realm realm, RealmResults<Vendor> vendors) {

        List<String> nameList  = new ArrayList<String>();

        for (Vendor vendor :vendors) {
            // TextUtils.isEmpty treats both null and "" as empty, so such vendors are skipped
            // before any query runs.
            if (!TextUtils.isEmpty(vendor.getVendorname())) {
                // One query runs per named vendor, and findFirst returns null when no
                // VendorLocation has a matching vendorid. Only whether a location exists matters,
                // not which one is found. realm must be open on the calling thread for the query
                // to run.
                VendorLocation location = realm.where(VendorLocation.class)
                        .equalTo("vendorid", vendor.getVendorId())
                        .findFirst();
                if (location != null) {
                    nameList.add(vendor.getVendorname());
                }
            }
        }

        // The two fixed entries are inserted after filtering, so real names start at index 2. For
        // example, vendor A with a location and vendor B without one give [None Selected, MySelf,
        // A], and an empty result still gives the two fixed entries.
        nameList.add(0, "None Selected");
        nameList.add(1, "MySelf");

        return nameList;
    }

    /**
     * These are direct field accessors; on a managed object Realm's proxy overrides them, so the
     * public methods call these rather than the fields.
     */
    @Override
    public String realmGet$companystatement() {
        return this.companystatement;
    }

    @Override
    public String realmGet$createdon() {
        return this.createdon;
    }

    @Override
    public Integer realmGet$isregistered() {
        return this.isregistered;
    }

    @Override
    public boolean realmGet$issynced() {
        return this.issynced;
    }

    @Override
    public String realmGet$lastmodifieddate() {
        return this.lastmodifieddate;
    }

    @Override
    public boolean realmGet$mySupplier() {
        return this.mySupplier;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public Integer realmGet$vendorId() {
        return this.vendorId;
    }

    @Override
    public String realmGet$vendorname() {
        return this.vendorname;
    }

    @Override
    public String realmGet$website() {
        return this.website;
    }

    @Override
    public void realmSet$companystatement(String value) {
        this.companystatement = value;
    }

    @Override
    public void realmSet$createdon(String value) {
        this.createdon = value;
    }

    @Override
    public void realmSet$isregistered(Integer value) {
        this.isregistered = value;
    }

    @Override
    public void realmSet$issynced(boolean value) {
        this.issynced = value;
    }

    @Override
    public void realmSet$lastmodifieddate(String value) {
        this.lastmodifieddate = value;
    }

    @Override
    public void realmSet$mySupplier(boolean value) {
        this.mySupplier = value;
    }

    @Override
    public void realmSet$status(Integer value) {
        this.status = value;
    }

    @Override
    public void realmSet$vendorId(Integer value) {
        this.vendorId = value;
    }

    @Override
    public void realmSet$vendorname(String value) {
        this.vendorname = value;
    }

    @Override
    public void realmSet$website(String value) {
        this.website = value;
    }
}
