package com.gallaren.shipmate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallaren.shipmate.database.Vendor;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists my suppliers, each row with the vendor's name and website.
 */
public class VendorListAdapter extends BaseAdapter {

    private List<Vendor> vendors = new ArrayList<>();

    public void setVendors(List<Vendor> vendors) {
        this.vendors = vendors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return vendors.size();
    }

    @Override
    public Object getItem(int i) {
        return vendors.get(i);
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
        Vendor vendor = vendors.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(vendor.getVendorname());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(vendor.getWebsite());
        return convertView;
    }
}
