/*
 * Retail is a Realm-stored record that Gson maps from JSON, with an integer key, two dates kept as
 * text, a name and a status code. Unlike Product it has no sync flag, and its constructor sets
 * nothing. Public getters and setters pass through the realmGet$ and realmSet$ accessors of
 * RetailRealmProxyInterface, and getRetailNames builds a name list with a placeholder in front.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RetailRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Retail extends RealmObject implements RetailRealmProxyInterface {
    /**
     * Primary key, read from the JSON key "Id"; Realm keeps at most one Retail per value.
     */
    @PrimaryKey
    @SerializedName("Id")
    @Expose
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
    public Retail() {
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

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    /**
     * Names are appended in list order and the placeholder is inserted at index 0 afterwards, so
     * the retail at index i appears at i + 1. For example, [X] gives [None Selected, X], and an
     * empty list gives only the placeholder. A null name is kept as null.
     */
    public static List<String> getRetailNames(List<Retail> retailList) {

        List<String> nameList  = new ArrayList<String>();

        for (Retail retail :retailList) {
            nameList.add(retail.getName());
        }
        nameList.add(0, "None Selected");

        return nameList;
    }

    /**
     * These are direct field accessors behind the public methods; on a managed object Realm's
     * proxy overrides them so reads and writes reach the database.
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
