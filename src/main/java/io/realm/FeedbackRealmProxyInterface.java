/*
 * Realm accessor pairs for a feedback entry: int id, the vendor it rates, a rating, comment, date
 * text and a sync flag.
 */
package io.realm;

public interface FeedbackRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$vendorId();
    public void realmSet$vendorId(int value);
    public int realmGet$rating();
    public void realmSet$rating(int value);
    public String realmGet$comment();
    public void realmSet$comment(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
}
