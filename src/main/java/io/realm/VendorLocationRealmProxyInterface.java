/*
 * Realm accessor pairs for one vendor location: opening hours, a three-line address with city,
 * state, zip and country, phone, email and contact text, dates, and coordinates.
 */
package io.realm;

public interface VendorLocationRealmProxyInterface {
    public String realmGet$openinghours();
    public void realmSet$openinghours(String value);
    public Integer realmGet$vendorlocationId();
    public void realmSet$vendorlocationId(Integer value);
    public String realmGet$address1();
    public void realmSet$address1(String value);
    public String realmGet$address2();
    public void realmSet$address2(String value);
    public String realmGet$address3();
    public void realmSet$address3(String value);
    /**
     * vendorid is a boxed Integer matching the Integer vendorId of vendor records, but it is a
     * plain value, not a Realm link.
     */
    public Integer realmGet$vendorid();
    public void realmSet$vendorid(Integer value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$mobileno();
    public void realmSet$mobileno(String value);
    public String realmGet$telno();
    public void realmSet$telno(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$contactname();
    public void realmSet$contactname(String value);
    public String realmGet$createdon();
    public void realmSet$createdon(String value);
    public String realmGet$lastmodifieddate();
    public void realmSet$lastmodifieddate(String value);
    /**
     * Latitude and longitude are boxed Double, so a location without coordinates holds null; read
     * them into double only after a null check.
     */
    public Double realmGet$loclat();
    public void realmSet$loclat(Double value);
    public Double realmGet$loclong();
    public void realmSet$loclong(Double value);
}
