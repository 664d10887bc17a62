package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * Realm row filled from JSON through Gson. Its key is lowercase "id", unlike the "Id" used by
 * Manufactures.
 */
public class Model extends RealmObject {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private Integer id;
    @SerializedName("createdon")
    @Expose
    private String createdon;
    @SerializedName("manu")
    @Expose
    private String manu;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;
    /**
     * This field is exposed, so an "isSynced" value in the JSON overrides the constructor default.
     * If the key is absent, the true set by the no-argument constructor stays.
     */
    @SerializedName("isSynced")
    @Expose
    private boolean isSynced;

    public Model() {
        this.isSynced = true;
    }

    /**
     *
     * @return
     * The createdon
     */
    public Object getCreatedon() {
        return createdon;
    }

    /**
     *
     * @param createdon
     * The createdon
     */
    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    /**
     *
     * @return
     * The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The lastmodifieddate
     */
    public Object getLastmodifieddate() {
        // The return type is Object although the field is a String, so callers must cast.
        return lastmodifieddate;
    }

    /**
     *
     * @param lastmodifieddate
     * The lastmodifieddate
     */
    public void setLastmodifieddate(String lastmodifieddate) {
        this.lastmodifieddate = lastmodifieddate;
    }

    /**
     *
     * @return
     * The manu
     */
    public String getManu() {
        return manu;
    }

    /**
     *
     * @param manu
     * The manu
     */
    public void setManu(String manu) {
        this.manu = manu;
    }

    /**
     *
     * @return
     * The model
     */
    public String getModel() {
        return model;
    }

    /**
     *
     * @param model
     * The model
     */
    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns the model names in list order, preceded by the "None Selected" placeholder. A null
     * list throws NullPointerException.
     */
    public static List<String> getModelNames(List<Model> modelList) {
        List<String> nameList = new ArrayList<>();
        for (Model model : modelList) {
            // A null model string is added as a null entry.
            nameList.add(model.getModel());
        }

        // Adding the placeholder after the loop shifts every entry up one, so position i+1 holds
        // modelList.get(i).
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
