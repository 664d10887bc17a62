/*
 * Task is a Realm-stored record with an int primary key and a flat set of int, boolean and String
 * fields, none of them annotated for Gson. Each public getter and setter forwards to the matching
 * realmGet$ or realmSet$ accessor of TaskRealmProxyInterface, and those accessors read or write
 * the private field. The constructor also routes its starting values through the setters, so a new
 * task begins unsynced with zeroed counters.
 */
package com.gallaren.shipmate.database;

import io.realm.RealmObject;
import io.realm.TaskRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class Task extends RealmObject implements TaskRealmProxyInterface {

    /**
     * Primary key. As a primitive int it is 0 until setTaskId runs, so tasks that never set it all
     * share key 0, and Realm stores only one task per key.
     */
    @PrimaryKey
    private int taskId;
    private int vesselId;
    private int version;
    /**
     * The constructor sets this false, the opposite of Product and Vendor, which both start
     * synced.
     */
    private boolean isSynced;
    /**
     * No String field (detail, date, eventId, taskLastDate) is set by the constructor, so each
     * stays null until assigned.
     */
    private String detail;
    private int equipmentId;
    private int taskType;
    /**
     * The date is stored as free text; nothing in this class parses it or checks its format.
     */
    private String date;
    private int status;
    private int vendorId;
    /**
     * Cost is a plain int with no scaling or rounding here, so a fractional amount cannot be held
     * unless the caller converts it first.
     */
    private int cost;
    private int reminder;
    /**
     * This boolean is set on its own, independently of the int createdViaEquipment below; nothing
     * here keeps the two consistent.
     */
    private boolean isEquipmentRelated;
    private int remainingDays;
    private int frequency;
    private int reccuring;
    private int frequencyDays;
    private String eventId;
    private int taskLastHour;
    private int taskDayHour;
    private int taskServiceDays;
    private String taskLastDate;
    private int completeDate;
    private int completeNote;
    private int createdViaEquipment;
    private int taskServiceHours;

    /**
     * Each value written here equals the Java default for its field's type, but the writes still
     * go through the setters and so through the realmSet$ path. Fields left out keep Java
     * defaults: taskId, vesselId, version, equipmentId and vendorId stay 0, and the four String
     * fields stay null.
     */
    public Task() {
        setSynced(false);
        setTaskType(0);
        setStatus(0);
        setCost(0);
        setReminder(0);
        setEquipmentRelated(false);
        setRemainingDays(0);
        setFrequency(0);
        setReccuring(0);
        setFrequencyDays(0);
        setTaskLastHour(0);
        setTaskDayHour(0);
        setTaskServiceDays(0);
        setCompleteDate(0);
        setCompleteNote(0);
        setCreatedViaEquipment(0);
        setTaskServiceHours(0);
    }

    /**
     * Int getters like this never return null, so a value that was never set reads as 0 and cannot
     * be told apart from a stored 0.
     */
    public int getTaskId() {
        return realmGet$taskId();
    }

    public void setTaskId(int taskId) {
        realmSet$taskId(taskId);
    }

    public int getVesselId() {
        return realmGet$vesselId();
    }

    public void setVesselId(int vesselId) {
        realmSet$vesselId(vesselId);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public void setVersion(int version) {
        realmSet$version(version);
    }

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public String getDetail() {
        return realmGet$detail();
    }

    public void setDetail(String detail) {
        realmSet$detail(detail);
    }

    public int getEquipmentId() {
        return realmGet$equipmentId();
    }

    public void setEquipmentId(int equipmentId) {
        realmSet$equipmentId(equipmentId);
    }

    public int getTaskType() {
        return realmGet$taskType();
    }

    public void setTaskType(int taskType) {
        realmSet$taskType(taskType);
    }

    /**
     * Returns the text exactly as stored, or null if setDate was never called.
     */
    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getVendorId() {
        return realmGet$vendorId();
    }

    public void setVendorId(int vendorId) {
        realmSet$vendorId(vendorId);
    }

    public int getCost() {
        return realmGet$cost();
    }

    /**
     * The value is stored as given, with no sign or range check, so negative costs are kept.
     */
    public void setCost(int cost) {
        realmSet$cost(cost);
    }

    public int getReminder() {
        return realmGet$reminder();
    }

    public void setReminder(int reminder) {
        realmSet$reminder(reminder);
    }

    public boolean isEquipmentRelated() {
        return realmGet$isEquipmentRelated();
    }

    public void setEquipmentRelated(boolean equipmentRelated) {
        realmSet$isEquipmentRelated(equipmentRelated);
    }

    public int getRemainingDays() {
        return realmGet$remainingDays();
    }

    public void setRemainingDays(int remainingDays) {
        realmSet$remainingDays(remainingDays);
    }

    public int getFrequency() {
        return realmGet$frequency();
    }

    public void setFrequency(int frequency) {
        realmSet$frequency(frequency);
    }


    public int getReccuring() {
        return realmGet$reccuring();
    }

    public void setReccuring(int reccuring) {
        realmSet$reccuring(reccuring);
    }

    public int getFrequencyDays() {
        return realmGet$frequencyDays();
    }

    public void setFrequencyDays(int frequencyDays) {
        realmSet$frequencyDays(frequencyDays);
    }

    /**
     * Unlike the numeric ids, eventId is a String and is null on a new task.
     */
    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public int getTaskLastHour() {
        return realmGet$taskLastHour();
    }

    public void setTaskLastHour(int taskLastHour) {
        realmSet$taskLastHour(taskLastHour);
    }

    public int getTaskDayHour() {
        return realmGet$taskDayHour();
    }

    public void setTaskDayHour(int taskDayHour) {
        realmSet$taskDayHour(taskDayHour);
    }

    public int getTaskServiceDays() {
        return realmGet$taskServiceDays();
    }

    public void setTaskServiceDays(int taskServiceDays) {
        realmSet$taskServiceDays(taskServiceDays);
    }

    /**
     * Returns null until setTaskLastDate is called; no conversion to or from the int hour and day
     * fields happens here.
     */
    public String getTaskLastDate() {
        return realmGet$taskLastDate();
    }

    public void setTaskLastDate(String taskLastDate) {
        realmSet$taskLastDate(taskLastDate);
    }

    public int getCompleteDate() {
        return realmGet$completeDate();
    }

    public void setCompleteDate(int completeDate) {
        realmSet$completeDate(completeDate);
    }

    public int getCompleteNote() {
        return realmGet$completeNote();
    }

    public void setCompleteNote(int completeNote) {
        realmSet$completeNote(completeNote);
    }

    public int getCreatedViaEquipment() {
        return realmGet$createdViaEquipment();
    }

    public void setCreatedViaEquipment(int createdViaEquipment) {
        realmSet$createdViaEquipment(createdViaEquipment);
    }

    public int getTaskServiceHours() {
        return realmGet$taskServiceHours();
    }

    public void setTaskServiceHours(int taskServiceHours) {
        realmSet$taskServiceHours(taskServiceHours);
    }

    /**
     * These accessors read the private fields on an unmanaged Task, and on a managed one Realm's
     * proxy overrides them to reach the database. That is why every public getter above calls
     * these instead of the field.
     */
    @Override
    public int realmGet$completeDate() {
        return this.completeDate;
    }

    @Override
    public int realmGet$completeNote() {
        return this.completeNote;
    }

    @Override
    public int realmGet$cost() {
        return this.cost;
    }

    @Override
    public int realmGet$createdViaEquipment() {
        return this.createdViaEquipment;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$detail() {
        return this.detail;
    }

    @Override
    public int realmGet$equipmentId() {
        return this.equipmentId;
    }

    @Override
    public String realmGet$eventId() {
        return this.eventId;
    }

    @Override
    public int realmGet$frequency() {
        return this.frequency;
    }

    @Override
    public int realmGet$frequencyDays() {
        return this.frequencyDays;
    }

    @Override
    public boolean realmGet$isEquipmentRelated() {
        return this.isEquipmentRelated;
    }

    @Override
    public boolean realmGet$isSynced() {
        return this.isSynced;
    }

    @Override
    public int realmGet$reccuring() {
        return this.reccuring;
    }

    @Override
    public int realmGet$remainingDays() {
        return this.remainingDays;
    }

    @Override
    public int realmGet$reminder() {
        return this.reminder;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public int realmGet$taskDayHour() {
        return this.taskDayHour;
    }

    @Override
    public int realmGet$taskId() {
        return this.taskId;
    }

    @Override
    public String realmGet$taskLastDate() {
        return this.taskLastDate;
    }

    @Override
    public int realmGet$taskLastHour() {
        return this.taskLastHour;
    }

    @Override
    public int realmGet$taskServiceDays() {
        return this.taskServiceDays;
    }

    @Override
    public int realmGet$taskServiceHours() {
        return this.taskServiceHours;
    }

    @Override
    public int realmGet$taskType() {
        return this.taskType;
    }

    @Override
    public int realmGet$vendorId() {
        return this.vendorId;
    }

    @Override
    public int realmGet$version() {
        return this.version;
    }

    @Override
    public int realmGet$vesselId() {
        return this.vesselId;
    }

    /**
     * The realmSet$ accessors store values unchanged, with no validation. On a managed object,
     * Realm requires such writes to happen inside a write transaction.
     */
    @Override
    public void realmSet$completeDate(int value) {
        this.completeDate = value;
    }

    @Override
    public void realmSet$completeNote(int value) {
        this.completeNote = value;
    }

    @Override
    public void realmSet$cost(int value) {
        this.cost = value;
    }

    @Override
    public void realmSet$createdViaEquipment(int value) {
        this.createdViaEquipment = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$detail(String value) {
        this.detail = value;
    }

    @Override
    public void realmSet$equipmentId(int value) {
        this.equipmentId = value;
    }

    @Override
    public void realmSet$eventId(String value) {
        this.eventId = value;
    }

    @Override
    public void realmSet$frequency(int value) {
        this.frequency = value;
    }

    @Override
    public void realmSet$frequencyDays(int value) {
        this.frequencyDays = value;
    }

    @Override
    public void realmSet$isEquipmentRelated(boolean value) {
        this.isEquipmentRelated = value;
    }

    @Override
    public void realmSet$isSynced(boolean value) {
        this.isSynced = value;
    }

    @Override
    public void realmSet$reccuring(int value) {
        this.reccuring = value;
    }

    @Override
    public void realmSet$remainingDays(int value) {
        this.remainingDays = value;
    }

    @Override
    public void realmSet$reminder(int value) {
        this.reminder = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$taskDayHour(int value) {
        this.taskDayHour = value;
    }

    @Override
    public void realmSet$taskId(int value) {
        this.taskId = value;
    }

    @Override
    public void realmSet$taskLastDate(String value) {
        this.taskLastDate = value;
    }

    @Override
    public void realmSet$taskLastHour(int value) {
        this.taskLastHour = value;
    }

    @Override
    public void realmSet$taskServiceDays(int value) {
        this.taskServiceDays = value;
    }

    @Override
    public void realmSet$taskServiceHours(int value) {
        this.taskServiceHours = value;
    }

    @Override
    public void realmSet$taskType(int value) {
        this.taskType = value;
    }

    @Override
    public void realmSet$vendorId(int value) {
        this.vendorId = value;
    }

    @Override
    public void realmSet$version(int value) {
        this.version = value;
    }

    @Override
    public void realmSet$vesselId(int value) {
        this.vesselId = value;
    }
}
