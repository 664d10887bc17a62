/*
 * Holds one vendor location record that Gson fills from JSON and Realm stores, keyed by
 * vendorlocationId. Each public getter and setter forwards to the matching realmGet$ or realmSet$
 * method of the Realm proxy interface, and only those methods touch the fields, so reads and
 * writes follow one path whichever way the object is reached. The coordinates are boxed Doubles
 * that start at 0.0, and every other field starts null until JSON or a setter fills it.
 */
package com.gallaren.shipmate.database;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.VendorLocationRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class VendorLocation extends RealmObject implements VendorLocationRealmProxyInterface
{

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("address3")
    @Expose
    private String address3;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("contactname")
    @Expose
    private String contactname;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * createdon and lastmodifieddate are kept as raw strings, with no date parsing or format
     * check, so any text the JSON holds is stored unchanged.
     */
    @SerializedName("createdon")
    @Expose
    private String createdon;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lastmodifieddate")
    @Expose
    private String lastmodifieddate;
    /**
     * loclat and loclong are boxed Doubles, so a JSON null or a setter called with null stores
     * null, and a caller that unboxes the getter's result to double then gets a
     * NullPointerException.
     */
    @SerializedName("loclat")
    @Expose
    private Double loclat;
    @SerializedName("loclong")
    @Expose
    private Double loclong;
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    @SerializedName("openinghours")
    @Expose
    private String openinghours;
    @SerializedName("state")
    @Expose
    private String state;

    /**
     * This is the primary key, which Realm keeps unique among stored VendorLocation rows. Because
     * it is an Integer, a payload without vendorlocationId leaves it null rather than 0.
     */
    @SerializedName("vendorlocationId")
    @Expose
    @PrimaryKey
    private Integer vendorlocationId;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("telno")
    @Expose
    private String telno;
    /**
     * vendorid is a plain Integer, not a Realm link to another object, so any match to a vendor
     * record is made by comparing ids outside this class.
     */
    @SerializedName("vendorid")
    @Expose
    private Integer vendorid;

    /**
     * Gson calls this no-arg constructor before it fills the fields, so when the JSON lacks loclat
     * or loclong they stay 0.0 instead of null. For example, a payload holding only
     * vendorlocationId 7 gives getLoclat() == 0.0.
     */
    public VendorLocation()
    {
        realmSet$loclat(0.0);
        realmSet$loclong(0.0);

    }


    public String getAddress1()
    {
        return realmGet$address1();
    }

    public void setAddress1(String address1)
    {
        realmSet$address1(address1);
    }

    public String getAddress2()
    {
        return realmGet$address2();
    }

    public void setAddress2(String address2)
    {
        realmSet$address2(address2);
    }

    public String getAddress3()
    {
        return realmGet$address3();
    }

    public void setAddress3(String address3)
    {
        realmSet$address3(address3);
    }

    public String getCity()
    {
        return realmGet$city();
    }

    public void setCity(String city)
    {
        realmSet$city(city);
    }

    public String getContactname()
    {
        return realmGet$contactname();
    }

    public void setContactname(String contactname)
    {

        realmSet$contactname(contactname);
    }

    public String getCountry()
    {
        return realmGet$country();
    }

    public void setCountry(String country)
    {
        realmSet$country(country);
    }

    public String getCreatedon()
    {
        return realmGet$createdon();
    }

    public void setCreatedon(String createdon)
    {
        realmSet$createdon(createdon);
    }

    public String getEmail()
    {
        return realmGet$email();
    }

    public void setEmail(String email)
    {
        realmSet$email(email);
    }

    public String getLastmodifieddate()
    {
        return realmGet$lastmodifieddate();
    }

    public void setLastmodifieddate(String lastmodifieddate)
    {
        realmSet$lastmodifieddate(lastmodifieddate);
    }

    /**
     * Coordinates come back exactly as stored, with no range check on latitude or longitude, so
     * whatever the JSON or a caller supplied is returned.
     */
    public Double getLoclat() {return realmGet$loclat(); }

    public void setLoclat(Double loclat) {realmSet$loclat(loclat); }

    public Double getLoclong() {return realmGet$loclong(); }

    public void setLoclong(Double loclong) {realmSet$loclong(loclong); }

    public String getMobileno()
    {
        return realmGet$mobileno();
    }

    public void setMobileno(String mobileno)
    {
        realmSet$mobileno(mobileno);
    }

    public String getOpeninghours()
    {
        return realmGet$openinghours();
    }

    public void setOpeninghours(String openinghours)
    {
        realmSet$openinghours(openinghours);
    }

    public String getState()
    {
        return realmGet$state();
    }

    public void setState(String state) {realmSet$state(state); }

    public String getTelno()
    {
        return realmGet$telno();
    }

    public void setTelno(String telno) {realmSet$telno(telno); }

    public Integer getVendorid() {return realmGet$vendorid(); }

    public void setVendorid(Integer vendorid) {realmSet$vendorid(vendorid); }

    public Integer getVendorlocationId() {return realmGet$vendorlocationId(); }

    public void setVendorlocationId(Integer vendorlocationId) {realmSet$vendorlocationId(vendorlocationId); }

    public String getZip() { return realmGet$zip(); }

    public void setZip(String zip) {realmSet$zip(zip); }

    /**
     * These overrides return and assign the fields with no extra logic. Realm's proxy for a
     * managed object overrides them again, so the same public calls reach the stored row instead
     * of the field.
     */
    @Override
    public String realmGet$address1() {
        return address1;
    }

    @Override
    public String realmGet$address2() {
        return address2;
    }

    @Override
    public String realmGet$address3() {
        return address3;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$contactname() {
        return contactname;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$createdon() {
        return createdon;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$lastmodifieddate() {
        return lastmodifieddate;
    }

    @Override
    public Double realmGet$loclat() {
        return loclat;
    }

    @Override
    public Double realmGet$loclong() {
        return loclong;
    }

    @Override
    public String realmGet$mobileno() {
        return mobileno;
    }

    @Override
    public String realmGet$openinghours() {
        return openinghours;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$telno() {
        return telno;
    }

    @Override
    public Integer realmGet$vendorid() {
        return vendorid;
    }

    @Override
    public Integer realmGet$vendorlocationId() {
        return vendorlocationId;
    }

    @Override
    public String realmGet$zip() {
        return zip;
    }

    @Override
    public void realmSet$address1(String value) {
        this.address1 = value;
    }

    @Override
    public void realmSet$address2(String value) {
        this.address2 = value;
    }

    @Override
    public void realmSet$address3(String value) {
        this.address3 = value;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public void realmSet$contactname(String value) {
        this.contactname = value;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
    }

    @Override
    public void realmSet$createdon(String value) {
        this.createdon = value;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public void realmSet$lastmodifieddate(String value) {
        this.lastmodifieddate = value;
    }

    /**
     * Passing null here replaces the 0.0 default that the constructor set.
     */
    @Override
    public void realmSet$loclat(Double value) {
        this.loclat = value;
    }

    @Override
    public void realmSet$loclong(Double value) {
        this.loclong = value;
    }

    @Override
    public void realmSet$mobileno(String value) {
        this.mobileno = value;
    }

    @Override
    public void realmSet$openinghours(String value) {
        this.openinghours = value;
    }

    @Override
    public void realmSet$state(String value) {
        this.state = value;
    }

    @Override
    public void realmSet$telno(String value) {
        this.telno = value;
    }

    @Override
    public void realmSet$vendorid(Integer value) {
        this.vendorid = value;
    }

    /**
     * Assigns the primary key with no uniqueness check. Uniqueness is handled by Realm when the
     * object is stored, where an existing row with the same key is either rejected or updated,
     * depending on the call used.
     */
    @Override
    public void realmSet$vendorlocationId(Integer value) {
        this.vendorlocationId = value;
    }

    @Override
    public void realmSet$zip(String value) {
        this.zip = value;
    }

}
