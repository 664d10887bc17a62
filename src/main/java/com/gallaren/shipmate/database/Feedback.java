/*
 * Realm-persisted rating and comment for a vendor, with a date string and a sync flag. It has no
 * primary key, so nothing stops two rows sharing the same id. New instances start unsynced.
 */
package com.gallaren.shipmate.database;

import io.realm.RealmObject;

public class Feedback extends RealmObject {

    private int rating;
    private String comment;
    private int vendorId;
    private String date;
    private int id;
    private boolean isSynced;

    public Feedback() {
        this.isSynced = false;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    /**
     * Prints every field, with comment and date in single quotes, e.g. Feedback{id=3, rating=5,
     * comment='ok', vendorId=7, date='null', isSynced=false}; a null string prints as the text
     * null.
     */
    @Override
    public String toString() {
        return "Feedback{" +
                "id=" + id +
                ", rating=" + rating +
                ", comment='" + comment + '\'' +
                ", vendorId=" + vendorId +
                ", date='" + date + '\'' +
                ", isSynced=" + isSynced +
                '}';
    }
}
