/*
 * Stores one link row that pairs a product id with a vendor location id under its own primary key
 * Id; Gson fills it from JSON and Realm keeps it. The public getters and setters forward to the
 * realmGet$ and realmSet$ methods, which alone read and write the fields. The ids are boxed
 * Integers and the dates are raw strings, so any key absent from the JSON leaves its value null.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VendorLocationProductRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class VendorLocationProduct extends RealmObject implements VendorLocationProductRealmProxyInterface {

    @SerializedName("createdon")
    @Expose
    private String createdon;
    /**
     * Realm keeps Id unique among stored rows, so two payload entries that share an Id cannot be
     * stored as separate rows.
     */
    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;
    /**
     * ProductId and Vendorlocationid use capitalised JSON keys. A payload that spells them with
     * other casing, such as productid, leaves these fields null.
     */
    @SerializedName("ProductId")
    @Expose
    private Integer productId;
    @SerializedName("Vendorlocationid")
    @Expose
    private Integer vendorlocationid;

    /**
     * No defaults are set here. A caller that unboxes getProductId() or getVendorlocationid() to
     * int on a row whose key was missing gets a NullPointerException.
     */
    public VendorLocationProduct() {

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
     *     The productId
     */
    public Integer getProductId() {
        return realmGet$productId();
    }

    /**
     * 
     * @param productId
     *     The ProductId
     */
    public void setProductId(Integer productId) {
        realmSet$productId(productId);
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
     * Plain field access. For a Realm-managed instance the proxy overrides these methods, so the
     * same getters reach stored data.
     */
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
    public Integer realmGet$productId() {
        return productId;
    }

    @Override
    public Integer realmGet$vendorlocationid() {
        return vendorlocationid;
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
    public void realmSet$productId(Integer value) {
        this.productId = value;
    }

    @Override
    public void realmSet$vendorlocationid(Integer value) {
        this.vendorlocationid = value;
    }

}
