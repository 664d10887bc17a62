/*
 * Stores one link row that pairs a category id with a vendor location id under its own primary key
 * Id; Gson reads it from JSON and Realm keeps it. The public getters and setters only forward to
 * the realmGet$ and realmSet$ methods, which are the only readers and writers of the fields. All
 * ids are boxed Integers, so any key missing from the JSON comes back as null.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VendorLocationCategoryRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

/**
 * Three JSON keys here are capitalised (CategoryId, Id, Vendorlocationid), unlike the lowercase
 * keys of VendorLocation. Gson matches keys case-sensitively, so a payload must use this exact
 * casing or the field stays null.
 */
public class VendorLocationCategory extends RealmObject implements VendorLocationCategoryRealmProxyInterface {

    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("createdon")
    @Expose
    private String createdon;
    /**
     * Realm keeps Id unique among stored rows, so two payload entries with the same Id cannot
     * exist as separate stored rows.
     */
    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;
    @SerializedName("Vendorlocationid")
    @Expose
    private Integer vendorlocationid;

    /**
     * Unlike VendorLocation, this constructor sets no defaults, so every field starts null.
     */
    public VendorLocationCategory() {

    }
    /**
     * 
     * @return
     *     The categoryId
     */
    public Integer getCategoryId() {
        return realmGet$categoryId();
    }

    /**
     * 
     * @param categoryId
     *     The CategoryId
     */
    public void setCategoryId(Integer categoryId) {
        realmSet$categoryId(categoryId);
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return realmGet$id();
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    /**
     * 
     * @return
     *     The vendorlocationid
     */
    public Integer getVendorlocationid() {
        return realmGet$vendorlocationid();
    }

    /**
     * 
     * @param vendorlocationid
     *     The Vendorlocationid
     */
    public void setVendorlocationid(Integer vendorlocationid) {
        realmSet$vendorlocationid(vendorlocationid);
    }

    /**
     * 
     * @return
     *     The createdon
     */
    public String getCreatedon() {
        return realmGet$createdon();
    }

    /**
     * 
     * @param createdon
     *     The createdon
     */
    public void setCreatedon(String createdon) {
        realmSet$createdon(createdon);
    }

    /**
     * 
     * @return
     *     The lastmodifieddate
     */
    public String getLastmodifieddate() {
        return realmGet$lastmodifieddate();
    }

    /**
     * 
     * @param lastmodifieddate
     *     The lastmodifieddate
     */
    public void setLastmodifieddate(String lastmodifieddate) {
        realmSet$lastmodifieddate(lastmodifieddate);
    }


    /**
     * Plain field access. The Realm proxy for a managed instance overrides these methods, so the
     * getters above reach stored data.
     */
    @Override
    public Integer realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$createdon() {
        return createdon;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastmodifieddate() {
        return lastmodifieddate;
    }

    @Override
    public Integer realmGet$vendorlocationid() {
        return vendorlocationid;
    }

    @Override
    public void realmSet$categoryId(Integer value) {
        this.categoryId = value;
    }

    @Override
    public void realmSet$createdon(String value) {
        this.createdon = value;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public void realmSet$lastmodifieddate(String value) {
        this.lastmodifieddate = value;
    }

    @Override
    public void realmSet$vendorlocationid(Integer value) {
        this.vendorlocationid = value;
    }

}
