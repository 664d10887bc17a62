/*
 * Lists vendor search results, one row per LocationDistanceModel, with the vendor name, city,
 * rounded distance and relevance percentage. setLocationDistanceModels replaces the list and
 * setUnit chooses the distance unit. Both notify the list so the rows redraw.
 */
package com.gallaren.shipmate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.LocationDistanceModel;

import java.util.ArrayList;
import java.util.List;

public class VendorSearchListAdapter extends BaseAdapter {

    private List<LocationDistanceModel> locationDistanceModels = new ArrayList<>();

    public void setLocationDistanceModels(List<LocationDistanceModel> locationDistanceModels) {
        this.locationDistanceModels = locationDistanceModels;
        notifyDataSetChanged();
    }

    /**
     * 1 shows kilometers; any other value, including the default 0, shows miles.
     */
    private int unit = 0;

    public void setUnit(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locationDistanceModels.size();
    }

    @Override
    public Object getItem(int i) {
        return locationDistanceModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and tagged with a holder; recycled rows reuse their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list,
                parent, false);
            VendorHolder mHolder = new VendorHolder(convertView);
            convertView.setTag(mHolder);
        }

        VendorHolder mHolder = (VendorHolder) convertView.getTag();
        LocationDistanceModel locationDistanceModel = locationDistanceModels.get(position);

        mHolder.vendorName.setText(locationDistanceModel.getVendor().getVendorname());
        mHolder.vendorLocation.setText(locationDistanceModel.getVendorLocation().getCity());
        // Math.round gives a whole number, so 12.6 kilometers shows "Distance : 13 Kilometers".
        mHolder.vendorDistance.setText((unit == 1) ? String.format("Distance : %s Kilometers",
            Math.round(locationDistanceModel.getDistanceKilometer())) : String.format("Distance " +
            ": %s miles", Math.round(locationDistanceModel.getDistanceMiles())));
        // The doubled percent sign prints one literal %, so a relevance of 80 shows "Relevance :
        // 80%".
        mHolder.vendorHits.setText(String.format("Relevance : %s%%", locationDistanceModel
            .getRelevance()));

        return convertView;
    }

    private class VendorHolder {
        TextView vendorName, vendorLocation, vendorDistance, vendorHits;

        VendorHolder(View view) {
            vendorName = view.findViewById(R.id.vendorName);
            vendorLocation = view.findViewById(R.id.vendorLocation);
            vendorDistance = view.findViewById(R.id.vendorDistance);
            vendorHits = view.findViewById(R.id.vendorHits);
        }

    }
}
