/*
 * Realm accessor pairs joining a vendor location to a manufacturer by int ids, with a sync flag.
 */
package io.realm;

public interface VendorLocationManufactureRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$vendorLocationId();
    public void realmSet$vendorLocationId(int value);
    public int realmGet$manufactureId();
    public void realmSet$manufactureId(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
