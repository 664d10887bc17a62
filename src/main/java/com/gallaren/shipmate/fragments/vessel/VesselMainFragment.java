/*
 * Fills the Vessels tab: the constructor hands TabPageFragment the frame_vessel view id, and
 * createFirstScreen gives it a new VesselListFragment as the first screen.
 */
package com.gallaren.shipmate.fragments.vessel;

import android.support.v4.app.Fragment;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.fragments.TabPageFragment;

/**
 * The Vessels tab: shows VesselListFragment in frame_vessel.
 */
public class VesselMainFragment extends TabPageFragment {

    public VesselMainFragment() {
        super(R.id.frame_vessel);
    }

    @Override
    protected Fragment createFirstScreen() {
        return new VesselListFragment();
    }
}
