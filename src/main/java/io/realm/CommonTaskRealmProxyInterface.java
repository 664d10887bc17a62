/*
 * Realm accessor pairs for a common task: an int id, a name and a sync flag.
 */
package io.realm;

public interface CommonTaskRealmProxyInterface {
    public int realmGet$cTaskId();
    public void realmSet$cTaskId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
