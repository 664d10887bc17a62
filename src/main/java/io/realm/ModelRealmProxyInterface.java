/*
 * Realm accessor pairs for a model record: id, manufacturer as text, model name, dates and a sync
 * flag.
 */
package io.realm;

public interface ModelRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * manu holds text, not a manufacturer id, so no key ties it to a manufacturer row.
     */
    public String realmGet$manu();
    public void realmSet$manu(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$createdon();
    public void realmSet$createdon(String value);
    public String realmGet$lastmodifieddate();
    public void realmSet$lastmodifieddate(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
