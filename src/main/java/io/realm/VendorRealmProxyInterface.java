/*
 * Realm accessor pairs for a vendor: id, name, website, statement, dates, status, registration and
 * sync state, and a mySupplier flag.
 */
package io.realm;

public interface VendorRealmProxyInterface {
    public Integer realmGet$vendorId();
    public void realmSet$vendorId(Integer value);
    public String realmGet$vendorname();
    public void realmSet$vendorname(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public String realmGet$companystatement();
    public void realmSet$companystatement(String value);
    public String realmGet$lastmodifieddate();
    public void realmSet$lastmodifieddate(String value);
    public String realmGet$createdon();
    public void realmSet$createdon(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    /**
     * isregistered is a boxed Integer, not a boolean, and may be null.
     */
    public Integer realmGet$isregistered();
    public void realmSet$isregistered(Integer value);
    /**
     * The sync flag is spelled issynced here, while other models use isSynced.
     */
    public boolean realmGet$issynced();
    public void realmSet$issynced(boolean value);
    public boolean realmGet$mySupplier();
    public void realmSet$mySupplier(boolean value);
}
