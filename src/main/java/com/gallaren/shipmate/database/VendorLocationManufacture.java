/*
 * Adds a local isSynced flag to the manufacturer and vendor-location link and keeps the ids as
 * primitive ints. The public accessors forward to the realmGet$ and realmSet$ methods, which alone
 * touch the fields.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VendorLocationManufactureRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Link row between a manufacturer id and a vendor location id, keyed by id.
 */
public class VendorLocationManufacture extends RealmObject implements VendorLocationManufactureRealmProxyInterface
{

    @SerializedName("ManufacturerId")
    private int manufactureId;

    @SerializedName("Vendorlocationid")
    private int vendorLocationId;

    @SerializedName("Id")
    @PrimaryKey
    private int id;

    private boolean isSynced;

    /**
     * Every new instance, including one Gson creates before filling the fields, starts with
     * isSynced true. It becomes false only through setSynced(false) or a JSON isSynced value of
     * false.
     */
    public VendorLocationManufacture()
    {
        realmSet$isSynced(true);
    }

    public int getManufactureId() {
        return realmGet$manufactureId();
    }

    public void setManufactureId(int manufactureId)
    {
        realmSet$manufactureId(manufactureId);
    }

    public int getVendorLocationId() {
        return realmGet$vendorLocationId();
    }

    public void setVendorLocationId(int vendorLocationId) {
        realmSet$vendorLocationId(vendorLocationId);
    }


    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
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
    public int realmGet$manufactureId() {
        return manufactureId;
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
    public void realmSet$manufactureId(int value) {
        this.manufactureId = value;
    }

    @Override
    public void realmSet$vendorLocationId(int value) {
        this.vendorLocationId = value;
    }

}
