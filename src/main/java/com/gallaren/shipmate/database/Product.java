/*
 * Product is a Realm-stored record that Gson also maps from JSON, holding an integer key, two
 * dates kept as text, a name, a status code and a sync flag. Each public getter and setter goes
 * through a realmGet$ or realmSet$ accessor from ProductRealmProxyInterface rather than the field,
 * so the same calls work on a plain instance and on a managed Realm object. getProductNames turns
 * a list of products into a list of names headed by a placeholder.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.ProductRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Product extends RealmObject implements ProductRealmProxyInterface {

    /**
     * Primary key, so Realm stores at most one Product per id; Gson reads it from the JSON key
     * "Id" with a capital I.
     */
    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("createdon")
    @Expose
    private String createdon;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("isSynced")
    @Expose
    private boolean isSynced;

    /**
     * Every new instance starts marked synced, including those Gson builds, since Gson uses a
     * no-argument constructor when one exists.
     */
    public Product() {


        setSynced(true);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public Object getCreatedon() {
        return realmGet$createdon();
    }

    public void setCreatedon(String createdon) {
        realmSet$createdon(createdon);
    }

    public Object getLastmodifieddate() {
        return realmGet$lastmodifieddate();
    }

    public void setLastmodifieddate(String lastmodifieddate) {
        realmSet$lastmodifieddate(lastmodifieddate);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Object getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    /**
     * Names are copied in list order and the placeholder is then inserted at index 0, so product i
     * lands at position i + 1. For example, [A, B] gives [None Selected, A, B], and an empty list
     * gives only the placeholder. A null name is copied as null.
     */
    public static List<String> getProductNames(List<Product> productList) {

        List<String> nameList  = new ArrayList<String>();

        for (Product product :productList) {
            nameList.add(product.getName());
        }
        nameList.add(0, "None Selected");

        return nameList;
    }

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }
    public void setStatus(Integer status) {
        realmSet$status(status);

}

    /**
     * These accessors read and write the fields directly on an unmanaged object, and Realm's proxy
     * overrides them on a managed one, which is why the public methods above call them instead of
     * the fields.
     */
    @Override
    public String realmGet$createdon() {
        return this.createdon;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isSynced() {
        return this.isSynced;
    }

    @Override
    public String realmGet$lastmodifieddate() {
        return this.lastmodifieddate;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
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
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public void realmSet$lastmodifieddate(String value) {
        this.lastmodifieddate = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$status(Integer value) {
        this.status = value;
    }
}
