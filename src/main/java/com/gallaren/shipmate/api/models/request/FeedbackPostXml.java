/*
 * Simple XML writes this as an addFeedback element in the class's default namespace, with
 * vendorId, rating, comment and date children.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A vendor's feedback with its rating (addFeedback).
 */
@Root(name = "addFeedback")
@Namespace(reference = "http://tempuri.org/")
public class FeedbackPostXml {

    /**
     * vendorId and rating are primitives, so they are always written, as 0 when never set; only a
     * null comment or date is left out.
     */
    @Element(name = "vendorId", required = false)
    private int vendorId;

    @Element(name = "rating", required = false)
    private int rating;

    @Element(name = "comment", required = false)
    private String comment;

    @Element(name = "date", required = false)
    private String date;

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
