/*
 * Realm accessor pairs for a retail type: id, name, status and date text; unlike its sibling
 * models it has no sync flag.
 */
package io.realm;

public interface RetailRealmProxyInterface {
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
}
