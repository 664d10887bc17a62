/*
 * Realm accessor pairs for a maintenance task: identity, type and status, scheduling by date,
 * hours and frequency, reminders, equipment, vendor and vessel ids, a calendar event id,
 * completion details and sync state.
 */
package io.realm;

public interface TaskRealmProxyInterface {
    public int realmGet$taskId();
    public void realmSet$taskId(int value);
    public int realmGet$taskType();
    public void realmSet$taskType(int value);
    /**
     * date and taskLastDate are text while completeDate is an int, so the two kinds of date are
     * read differently.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$detail();
    public void realmSet$detail(String value);
    public int realmGet$taskLastHour();
    public void realmSet$taskLastHour(int value);
    public String realmGet$taskLastDate();
    public void realmSet$taskLastDate(String value);
    public int realmGet$remainingDays();
    public void realmSet$remainingDays(int value);
    public int realmGet$frequency();
    public void realmSet$frequency(int value);
    public int realmGet$taskServiceHours();
    public void realmSet$taskServiceHours(int value);
    public int realmGet$taskServiceDays();
    public void realmSet$taskServiceDays(int value);
    public int realmGet$taskDayHour();
    public void realmSet$taskDayHour(int value);
    public int realmGet$reminder();
    public void realmSet$reminder(int value);
    public boolean realmGet$isEquipmentRelated();
    public void realmSet$isEquipmentRelated(boolean value);
    /**
     * equipmentId, vendorId and vesselId are plain int ids, not Realm links.
     */
    public int realmGet$equipmentId();
    public void realmSet$equipmentId(int value);
    public int realmGet$vendorId();
    public void realmSet$vendorId(int value);
    public boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    public int realmGet$vesselId();
    public void realmSet$vesselId(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public int realmGet$version();
    public void realmSet$version(int value);
    /**
     * Utils.deleteEvent parses eventId with Long.parseLong as a calendar event id and skips the
     * delete when it is empty, so it must hold digits or nothing.
     */
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public int realmGet$completeDate();
    public void realmSet$completeDate(int value);
    public int realmGet$reccuring();
    public void realmSet$reccuring(int value);
    public int realmGet$frequencyDays();
    public void realmSet$frequencyDays(int value);
    public int realmGet$cost();
    public void realmSet$cost(int value);
    public int realmGet$completeNote();
    public void realmSet$completeNote(int value);
    public int realmGet$createdViaEquipment();
    public void realmSet$createdViaEquipment(int value);
}
