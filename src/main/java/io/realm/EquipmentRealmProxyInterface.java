/*
 * Realm accessor pairs, one getter and setter for each stored field of an equipment record,
 * covering its identity, service schedule, reminders, purchase and warranty details, owning vessel
 * and sync state.
 */
package io.realm;

public interface EquipmentRealmProxyInterface {
    public int realmGet$equipmentId();
    public void realmSet$equipmentId(int value);
    public int realmGet$planned();
    public void realmSet$planned(int value);
    /**
     * Product, manufacturer, model, vendor and vessel references are plain int ids rather than
     * Realm links, so nothing here checks that the referenced rows exist.
     */
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public int realmGet$manufacturerId();
    public void realmSet$manufacturerId(int value);
    public int realmGet$modelId();
    public void realmSet$modelId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Status and flag-like fields such as reoccurring, multipleService and reminder are ints, not
     * booleans, so their meaning rests on the numbers callers store.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$reoccurring();
    public void realmSet$reoccurring(int value);
    public int realmGet$reoccurringDays();
    public void realmSet$reoccurringDays(int value);
    /**
     * Only serviceTaskCreated and isSynced are booleans in this model.
     */
    public boolean realmGet$serviceTaskCreated();
    public void realmSet$serviceTaskCreated(boolean value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public int realmGet$multipleService();
    public void realmSet$multipleService(int value);
    public int realmGet$schedTask();
    public void realmSet$schedTask(int value);
    public int realmGet$serviceHours();
    public void realmSet$serviceHours(int value);
    public int realmGet$serviceDays();
    public void realmSet$serviceDays(int value);
    public int realmGet$dayHour();
    public void realmSet$dayHour(int value);
    public int realmGet$reminder();
    public void realmSet$reminder(int value);
    public int realmGet$reminderDays();
    public void realmSet$reminderDays(int value);
    public int realmGet$supplierVendorId();
    public void realmSet$supplierVendorId(int value);
    /**
     * purchaseDate, lastDate and warrantyEnd are Strings, so sorting or comparing them needs
     * parsing first.
     */
    public String realmGet$purchaseDate();
    public void realmSet$purchaseDate(String value);
    public String realmGet$lastDate();
    public void realmSet$lastDate(String value);
    public int realmGet$lastHours();
    public void realmSet$lastHours(int value);
    public int realmGet$currentHours();
    public void realmSet$currentHours(int value);
    public String realmGet$warrantyEnd();
    public void realmSet$warrantyEnd(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public int realmGet$cost();
    public void realmSet$cost(int value);
    public int realmGet$serviceVendorId();
    public void realmSet$serviceVendorId(int value);
    public int realmGet$vesselId();
    public void realmSet$vesselId(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * version is a plain int; nothing here changes it on write.
     */
    public int realmGet$version();
    public void realmSet$version(int value);
}
