/*
 * Realm accessor pairs for a product: id, name, status, creation and change dates, and a sync
 * flag.
 */
package io.realm;

public interface ProductRealmProxyInterface {
    /**
     * The boxed Integer id and status may be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$createdon();
    public void realmSet$createdon(String value);
    public String realmGet$lastmodifieddate();
    public void realmSet$lastmodifieddate(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
