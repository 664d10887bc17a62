/*
 * Realm entity for a category that Gson also fills from the sync service's JSON, plus a helper
 * that turns a list of categories into display names. The SerializedName keys must match the
 * service's field names exactly, including the capitalised Id.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Category extends RealmObject {

    /**
     * Primary key, so Realm keeps at most one Category per id.
     */
    @PrimaryKey
    @SerializedName("Id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("isProduct")
    @Expose
    private Integer isProduct;

    /**
     * Dates are kept as the strings the service sends; their getters return them typed as Object.
     */
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;


    @SerializedName("createdon")
    @Expose
    private String createdon;


    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public Integer getIsProduct() {
        return isProduct;
    }

    public void setIsProduct(Integer isProduct) {
        this.isProduct = isProduct;
    }

    public Object getLastmodifieddate() {
        return lastmodifieddate;
    }

    public void setLastmodifieddate(String lastmodifieddate) {
        this.lastmodifieddate = lastmodifieddate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Copies names in list order, null ones included, then inserts "None Selected" at index 0,
     * shifting the rest by one: [Tools, Paint] becomes [None Selected, Tools, Paint], so position
     * i maps to categoryList.get(i - 1); an empty list gives just [None Selected].
     */
    public static List<String> getCategoryNames(List<Category> categoryList) {
        List<String> categoryNames = new ArrayList<>();
        for (Category category : categoryList) {
            categoryNames.add(category.getName());
        }
        categoryNames.add(0, "None Selected");
        return categoryNames;
    }
}
