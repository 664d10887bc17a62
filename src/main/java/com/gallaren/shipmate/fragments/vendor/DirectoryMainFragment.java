/*
 * Directory tab page: frame_vendor is its frame, and a new VendorCriteriaFragment is the screen
 * added while that frame is empty.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.support.v4.app.Fragment;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.fragments.TabPageFragment;

/**
 * The Directory tab: shows VendorCriteriaFragment in frame_vendor.
 */
public class DirectoryMainFragment extends TabPageFragment {

    public DirectoryMainFragment() {
        super(R.id.frame_vendor);
    }

    @Override
    protected Fragment createFirstScreen() {
        return new VendorCriteriaFragment();
    }
}
