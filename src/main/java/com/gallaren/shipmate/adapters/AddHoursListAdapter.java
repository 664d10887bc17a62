package com.gallaren.shipmate.adapters;

/**
 * The equipment rows of the add-hours screen: each equipment's description and current hours,
 * as the equipment list shows them.
 */
public class AddHoursListAdapter extends EquipmentListAdapter {
}
