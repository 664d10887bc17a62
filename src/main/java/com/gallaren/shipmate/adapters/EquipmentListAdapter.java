/*
 * Fills the base two-line rows from Equipment objects: the description on top, and "Current hours:
 * " followed by the current hours below.
 */
package com.gallaren.shipmate.adapters;

import com.gallaren.shipmate.database.Equipment;

import java.util.List;

/**
 * Lists equipment, each row with its description and current running hours.
 */
public class EquipmentListAdapter extends TwoLineListAdapter<Equipment> {

    /**
     * Replaces the whole list and refreshes the view; the list is kept, not copied.
     */
    public void setEquipments(List<Equipment> equipments) {
        setItems(equipments);
    }

    @Override
    String firstLine(Equipment equipment) {
        return equipment.getDescription();
    }

    @Override
    String secondLine(Equipment equipment) {
        return "Current hours: " + equipment.getCurrentHours();
    }
}
