/*
 * Links a retail id to a vendor location id under primary key Id and carries a local isSynced
 * flag. The public accessors forward to the realmGet$ and realmSet$ methods, and the ids are
 * primitive ints that default to 0 when a JSON key is missing.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VendorLocationRetailRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class VendorLocationRetail extends RealmObject implements VendorLocationRetailRealmProxyInterface
{

    @SerializedName("RetailId")
    private int retailId;

    /**
     * Unlike the other fields, id is public, so it can also be read or assigned directly rather
     * than through getId and setId.
     */
    @SerializedName("Id")
    @PrimaryKey
    public int id;

    @SerializedName("Vendorlocationid")
    private int vendorLocationId;

    private boolean isSynced;

    /**
     * Every new instance starts with isSynced true. It turns false only through setSynced(false)
     * or a JSON isSynced value of false.
     */
    public VendorLocationRetail() {
        realmSet$isSynced(true);
    }

    public int getRetailId() {
        return realmGet$retailId();
    }

    public void setRetailId(int retailId) {
        realmSet$retailId(retailId);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getVendorLocationId() {
        return realmGet$vendorLocationId();
    }

    public void setVendorLocationId(int vendorLocationId) {
        realmSet$vendorLocationId(vendorLocationId);
    }

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public int realmGet$retailId() {
        return retailId;
    }

    @Override
    public int realmGet$vendorLocationId() {
        return vendorLocationId;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public void realmSet$retailId(int value) {
        this.retailId = value;
    }

    @Override
    public void realmSet$vendorLocationId(int value) {
        this.vendorLocationId = value;
    }


}
