/*
 * Equipment tab page: frame_equipment is its frame, and a new EquipmentListFragment is the screen
 * added while that frame is empty.
 */
package com.gallaren.shipmate.fragments.equipments;

import android.support.v4.app.Fragment;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.fragments.TabPageFragment;

/**
 * The Equipment tab: shows EquipmentListFragment in frame_equipment.
 */
public class EquipmentMainFragment extends TabPageFragment {

    public EquipmentMainFragment() {
        super(R.id.frame_equipment);
    }

    @Override
    protected Fragment createFirstScreen() {
        return new EquipmentListFragment();
    }
}
