/*
 * Fills the Suppliers tab: the constructor hands TabPageFragment the frame_suppliers view id, and
 * createFirstScreen gives it a new VendorListFragment as the first screen.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.support.v4.app.Fragment;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.fragments.TabPageFragment;

/**
 * The Suppliers tab: shows VendorListFragment in frame_suppliers.
 */
public class SuppliersMainFragment extends TabPageFragment {

    public SuppliersMainFragment() {
        super(R.id.frame_suppliers);
    }

    @Override
    protected Fragment createFirstScreen() {
        return new VendorListFragment();
    }
}
