/*
 * Realm accessor pairs joining a vendor location to a retail type by int ids, with a sync flag.
 */
package io.realm;

public interface VendorLocationRetailRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$vendorLocationId();
    public void realmSet$vendorLocationId(int value);
    public int realmGet$retailId();
    public void realmSet$retailId(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
