/*
 * Manufacturer record that Gson reads from JSON and Realm stores. The @SerializedName keys map the
 * remote names, including the capitalised "Id" and "Name", onto fields. Unlike Equipment and
 * Feedback, a new instance starts with isSynced true. getManufactureNames builds a
 * placeholder-first label list.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Manufactures extends RealmObject {

    @SerializedName("createdon")
    @Expose
    private String createdon;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;

    private boolean isSynced;

    public Manufactures() {
        this.isSynced = true;
    }

    /**
     * @return The createdon
     */
    public Object getCreatedon() {
        // The declared return type is Object although the field is a String, so callers must cast
        // to use it as text; getLastmodifieddate does the same.
        return createdon;
    }

    /**
     * @param createdon The createdon
     */
    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The lastmodifieddate
     */
    public Object getLastmodifieddate() {
        return lastmodifieddate;
    }

    /**
     * @param lastmodifieddate The lastmodifieddate
     */
    public void setLastmodifieddate(String lastmodifieddate) {
        this.lastmodifieddate = lastmodifieddate;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * A null list throws NullPointerException here, unlike Equipment.getEquipmentNames.
     */
    public static List<String> getManufactureNames(List<Manufactures> manufacturesList) {
        List<String> nameList = new ArrayList<>();
        for (Manufactures manufactures : manufacturesList) {
            nameList.add(manufactures.getName());
        }

        // The placeholder is inserted after the loop at index 0, shifting the names right, so for
        // names "A" and "B" the result is ["None Selected", "A", "B"], the same shape as
        // Equipment.getEquipmentNames.
        nameList.add(0, "None Selected");

        return nameList;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }
}
