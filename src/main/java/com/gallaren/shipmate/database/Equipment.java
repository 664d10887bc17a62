/*
 * Realm-persisted record for one piece of equipment: integer ids pointing at related records
 * (manufacturer, model, product, supplier and service vendors, vessel), service-tracking counters
 * such as hours and reminder days, text details, and a sync flag. A new instance starts unsynced
 * with its counters at zero. The accessors read and write fields with no checks or conversions.
 * The static getEquipmentNames turns query results into a label list whose first entry is a fixed
 * placeholder, so label index i corresponds to result index i - 1.
 */
package com.gallaren.shipmate.database;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Equipment extends RealmObject {

    /**
     * Realm does not generate primary keys, so the caller must set a unique id before the object
     * is stored; a plain insert of an id already present fails, while an insert-or-update call
     * replaces the stored row.
     */
    @PrimaryKey
    private int equipmentId;
    private int manufacturerId;
    private int modelId;
    private int productId;
    private int supplierVendorId;
    private int serviceVendorId;
    private int version;
    private int planned;
    private int dayHour;
    private int currentHours;
    private int lastHours;
    /**
     * lastDate, warrantyEnd and purchaseDate are plain strings; nothing in this class parses or
     * checks their format.
     */
    private String lastDate;
    private int serviceHours;
    private int serviceDays;
    private int reminder;
    private int status;
    private int vesselId;
    private int multipleService;
    private int reminderDays;
    private int cost;
    private int schedTask;
    /**
     * False after construction; only setSynced changes it, and no other setter in this class
     * resets it when a field changes.
     */
    private boolean isSynced;
    private int reoccurring;
    private int reoccurringDays;
    private boolean serviceTaskCreated;
    private String name;
    private String warrantyEnd;
    private String location;
    private String description;
    private String purchaseDate;

    /**
     * Counters and both booleans are set explicitly; ids, version, cost and every String are left
     * at Java defaults (0 or null), so name and description stay null until set.
     */
    public Equipment() {
        this.isSynced = false;
        this.planned = 0;
        this.dayHour = 0;
        this.currentHours = 0;
        this.lastHours = 0;
        this.serviceHours = 0;
        this.serviceDays = 0;
        this.reminder = 0;
        this.status = 0;
        this.multipleService = 0;
        this.schedTask = 0;
        this.reminderDays = 0;
        this.serviceTaskCreated = false;
        this.reoccurring=0;
        this.reoccurringDays=0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(int equipmentId) {
        this.equipmentId = equipmentId;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getSupplierVendorId() {
        return supplierVendorId;
    }

    public void setSupplierVendorId(int supplierVendorId) {
        this.supplierVendorId = supplierVendorId;
    }

    public int getServiceVendorId() {
        return serviceVendorId;
    }

    public void setServiceVendorId(int serviceVendorId) {
        this.serviceVendorId = serviceVendorId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public int getPlanned() {
        return planned;
    }

    public void setPlanned(int planned) {
        this.planned = planned;
    }

    public int getDayHour() {
        return dayHour;
    }

    public void setDayHour(int dayHour) {
        this.dayHour = dayHour;
    }

    public int getCurrentHours() {
        return currentHours;
    }

    public void setCurrentHours(int currentHours) {
        this.currentHours = currentHours;
    }

    public int getLastHours() {
        return lastHours;
    }

    public void setLastHours(int lastHours) {
        this.lastHours = lastHours;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public int getServiceHours() {
        return serviceHours;
    }

    public void setServiceHours(int serviceHours) {
        this.serviceHours = serviceHours;
    }

    public int getServiceDays() {
        return serviceDays;
    }

    public void setServiceDays(int serviceDays) {
        this.serviceDays = serviceDays;
    }

    public int getReminder() {
        return reminder;
    }

    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public String getWarrantyEnd() {
        return warrantyEnd;
    }

    public void setWarrantyEnd(String warrantyEnd) {
        this.warrantyEnd = warrantyEnd;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVesselId() {
        return vesselId;
    }

    public void setVesselId(int vesselId) {
        this.vesselId = vesselId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMultipleService() {
        return multipleService;
    }

    public void setMultipleService(int multipleService) {
        this.multipleService = multipleService;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public int getSchedTask() {
        return schedTask;
    }

    public void setSchedTask(int schedTask) {
        this.schedTask = schedTask;
    }

    public int getReminderDays() {
        return reminderDays;
    }

    public void setReminderDays(int reminderDays) {
        this.reminderDays = reminderDays;
    }

    public boolean getServiceTaskCreated() {
        return serviceTaskCreated;
    }

    public void setServiceTaskCreated(boolean serviceTaskCreated) {
        this.serviceTaskCreated = serviceTaskCreated;
    }

    public int getReoccurring() {
        return reoccurring;
    }

    public void setReoccurring(int reoccurring) {
        this.reoccurring = reoccurring;
    }

    public int getReoccurringDays() {
        return reoccurringDays;
    }

    public void setReoccurringDays(int reoccurringDays) {
        this.reoccurringDays = reoccurringDays;
    }

    /**
     * Builds a label list from query results: the placeholder first, then one entry per result in
     * iteration order. For results with descriptions "Pump" and "Winch" the list is ["None
     * Selected", "Pump", "Winch"].
     */
    public static List<String> getEquipmentNames(RealmResults<Equipment> equipments) {
        List<String> nameList = new ArrayList<>();
        nameList.add(0, "None Selected");
        // Null results are tolerated: the method then returns just the one-element placeholder
        // list, the same as for empty results.
        if (equipments != null) {
            for (Equipment equipment : equipments) {
                // Each label is the description field, not name; a null description yields a null
                // entry, which keeps positions aligned with the results.
                nameList.add(equipment.getDescription());
            }
        }
        return nameList;
    }
}
