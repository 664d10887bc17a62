/*
 * Feeds a swipe-menu list with vessel rows showing the ship name, a photo loaded with Picasso from
 * a local file and a selected indicator. setVesselList replaces the list and notifies it.
 * getViewAndReusable returns each row wrapped together with a flag that tells whether the view was
 * recycled.
 */
package com.gallaren.shipmate.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.BaseSwipeListAdapter;
import com.baoyz.swipemenulistview.ContentViewWrapper;
import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Vessel;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VesselListAdapters extends BaseSwipeListAdapter {

    private List<Vessel> vesselList = new ArrayList<>();

    public void setVesselList(List<Vessel> vesselList) {
        this.vesselList = vesselList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return vesselList.size();
    }

    @Override
    public Object getItem(int index) {
        return vesselList.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position.
        return position;
    }

    @Override
    public ContentViewWrapper getViewAndReusable(int position, View convertView, ViewGroup parent) {

        // The flag stays true for a recycled row and becomes false only when a new row is inflated
        // below. ContentViewWrapper carries it back to the swipe list.
        boolean reUseable = true;

        if (convertView == null) {
            // The row is inflated without a parent and tagged with a holder, so recycled rows skip
            // the view lookups.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_vessel_list, null);
            reUseable = false;
            VesselHolder mHolder = new VesselHolder(convertView);
            convertView.setTag(mHolder);
        }

        VesselHolder mHolder = (VesselHolder) convertView.getTag();
        final Vessel vessel = vesselList.get(position);

        mHolder.vesselName.setText(vessel.getShipName());

        // The photo is loaded only when the vessel has an image and a non-empty path. Otherwise
        // a reused row drops the photo it showed, and any load still on its way to it.
        if (vessel.isHasImage() && !TextUtils.isEmpty(vessel.getImagePath())) {
            Picasso.with(parent.getContext())
                .load(new File(vessel.getImagePath()))
                .into(mHolder.vesselImage);
        } else {
            Picasso.with(parent.getContext()).cancelRequest(mHolder.vesselImage);
            mHolder.vesselImage.setImageDrawable(null);
        }

        // Visibility is set on every bind, so a recycled row never keeps the previous vessel's
        // selection mark.
        mHolder.selectedIndicator.setVisibility(vessel.isSelected() ? View.VISIBLE : View.GONE);

        // The wrapper pairs the bound row with the reuse flag for the swipe list.
        return new ContentViewWrapper(convertView, reUseable);
    }

    private class VesselHolder {
        TextView vesselName;
        ImageView vesselImage;
        View selectedIndicator;

        VesselHolder(View v) {
            vesselName = v.findViewById(R.id.vessel_name);
            vesselImage = v.findViewById(R.id.vessel_image);
            selectedIndicator = v.findViewById(R.id.selected_indicator);
        }
    }
}
