/*
 * Realm accessor pairs for a link between a vendor location and a category, with its own id and
 * date text.
 */
package io.realm;

public interface VendorLocationCategoryRealmProxyInterface {
    /**
     * All three ids are boxed Integer and may be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$vendorlocationid();
    public void realmSet$vendorlocationid(Integer value);
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public String realmGet$createdon();
    public void realmSet$createdon(String value);
    public String realmGet$lastmodifieddate();
    public void realmSet$lastmodifieddate(String value);
}
