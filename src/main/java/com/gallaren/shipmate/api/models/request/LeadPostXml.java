/*
 * Simple XML writes this as an addLead element in the class's default namespace. Each field
 * becomes a child element of the same name and is filled through its setter. Every element is
 * optional, so any field left null, including the boxed coordinates and origvendorid, is omitted
 * from the XML instead of being written empty or as zero.
 */
package com.gallaren.shipmate.api.models.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A vendor and its location, posted as a lead (addLead).
 */
@Root(name = "addLead")
@Namespace(reference = "http://tempuri.org/")
public class LeadPostXml {

    /**
     * The contact and address strings below are written exactly as given, with no trimming or
     * checks; a null one is simply absent.
     */
    @Element(name = "vendorname", required = false)
    private String vendorname;

    @Element(name = "website", required = false)
    private String website;

    @Element(name = "contactname", required = false)
    private String contactname;

    @Element(name = "telno", required = false)
    private String telno;

    @Element(name = "mobileno", required = false)
    private String mobileno;

    @Element(name = "email", required = false)
    private String email;

    @Element(name = "address1", required = false)
    private String address1;

    @Element(name = "address2", required = false)
    private String address2;

    @Element(name = "address3", required = false)
    private String address3;

    @Element(name = "city", required = false)
    private String city;

    @Element(name = "state", required = false)
    private String state;

    @Element(name = "zip", required = false)
    private String zip;

    @Element(name = "country", required = false)
    private String country;

    /**
     * A boxed Double rather than a double, so a vendor with no coordinates sends no loclat or
     * loclong element. Sending 0.0 instead would give a real point on the map.
     */
    @Element(name = "loclat", required = false)
    private Double loclat;

    @Element(name = "loclong", required = false)
    private Double loclong;

    /**
     * A boxed Integer: null leaves origvendorid out entirely, while any set value, including 0, is
     * written.
     */
    @Element(name = "origvendorid", required = false)
    private Integer origvendorid;

    public void setVendorname(String vendorname) {
        this.vendorname = vendorname;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setContactname(String contactname) {
        this.contactname = contactname;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLoclat(Double loclat) {
        this.loclat = loclat;
    }

    public void setLoclong(Double loclong) {
        this.loclong = loclong;
    }

    public void setOrigvendorid(Integer origvendorid) {
        this.origvendorid = origvendorid;
    }
}
