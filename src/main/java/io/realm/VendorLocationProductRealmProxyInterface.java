/*
 * Realm accessor pairs joining a vendor location to a product by boxed Integer ids, with date
 * text.
 */
package io.realm;

public interface VendorLocationProductRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * The key is spelled vendorlocationid here, while the manufacturer and retail joins use
     * vendorLocationId.
     */
    public Integer realmGet$vendorlocationid();
    public void realmSet$vendorlocationid(Integer value);
    public Integer realmGet$productId();
    public void realmSet$productId(Integer value);
    public String realmGet$createdon();
    public void realmSet$createdon(String value);
    public String realmGet$lastmodifieddate();
    public void realmSet$lastmodifieddate(String value);
}
