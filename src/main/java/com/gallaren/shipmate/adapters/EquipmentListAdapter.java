package com.gallaren.shipmate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallaren.shipmate.database.Equipment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists equipment, each row with its description and current running hours.
 */
public class EquipmentListAdapter extends BaseAdapter {

    private List<Equipment> equipments = new ArrayList<>();

    public void setEquipments(List<Equipment> equipments) {
        this.equipments = equipments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return equipments.size();
    }

    @Override
    public Object getItem(int i) {
        return equipments.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2,
                parent, false);
        }
        Equipment equipment = equipments.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(equipment.getDescription());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText("Current hours: " + equipment.getCurrentHours());
        return convertView;
    }
}
