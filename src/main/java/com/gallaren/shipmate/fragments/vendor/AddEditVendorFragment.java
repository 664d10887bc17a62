/*
 * Edits or creates a supplier, stored as a Vendor row with one VendorLocation row, chosen by the
 * "vendor_id" argument, where -1 means a new entry. onViewCreated fills the country spinner and,
 * in edit mode, copies the stored rows into the form. saveData writes both rows in one
 * transaction, starts a geocode lookup when a coordinate is 0, and then leaves through
 * moveToVendorListScreen, whose destination depends on the target fragment. The home button either
 * closes a ShowMapFragment shown above this form, or saves and leaves.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.async.GetGeoCodesTask;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.databinding.FragmentAddEditVendorBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.fragments.equipments.AddEditEquipmentFragment;
import com.gallaren.shipmate.utils.Utils;

public class AddEditVendorFragment extends BaseFragment {

    private int vendorId;
    private ArrayAdapter<String> countries;
    FragmentAddEditVendorBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_edit_vendor, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = DataBindingUtil.bind(view);

        // -1 is both the default for a missing argument and the marker for add mode, which sets
        // the "Add Supplier" title and leaves the home button untouched.
        vendorId = getArguments().getInt("vendor_id", -1);
        Log.d(TAG + "GETID", vendorId + "");
        if (vendorId == -1) {
            setTitle("Add Supplier");
        } else {
            setTitle("Edit Supplier");
            setHomeButtonVisibility(true);
        }

        // The spinner entries come from the countries array; bindView selects and saveData reads
        // the country by its text in this list.
        countries = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.countries));
        mBinding.country.setAdapter(countries);

        if (vendorId != -1) {
            Vendor vendor = realm.where(Vendor.class).equalTo("vendorId", vendorId).findFirst();
            // Vendor and location are separate rows joined by vendorid. The location may be
            // absent, and bindView then fills only the name and website.
            VendorLocation location = realm.where(VendorLocation.class).equalTo("vendorid", vendorId).findFirst();
            bindView(vendor, location);
        }

        setCurrentFragment(this);
    }

    private void bindView(Vendor vendor, VendorLocation location) {
        mBinding.name.setText(vendor.getVendorname());
        mBinding.website.setText(vendor.getWebsite());
        if (location != null) {
            mBinding.email.setText(location.getEmail());
            mBinding.telephone.setText(location.getTelno());
            mBinding.mobile.setText(location.getMobileno());
            mBinding.contactName.setText(location.getContactname());
            mBinding.address1.setText(location.getAddress1());
            mBinding.address2.setText(location.getAddress2());
            mBinding.address3.setText(location.getAddress3());
            mBinding.city.setText(location.getCity());
            // getPosition finds the stored country's index in the array by comparing the strings.
            mBinding.country.setSelection(countries.getPosition(location.getCountry()));
            mBinding.zipcode.setText(location.getZip());
            mBinding.state.setText(location.getState());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                popBackStack();
                result = true;
                break;
            case R.id.save_supplier:
                // Only the supplier name is required; an empty name shows the alert and nothing is
                // saved.
                if (TextUtils.isEmpty(mBinding.name.getText().toString())) {
                    showAlert();
                    result = true;
                } else {
                    saveData(false);
                    result = true;
                }
                break;
            case R.id.show_map:
                ShowMapFragment fragment = new ShowMapFragment();
                Bundle bundle = new Bundle();
                // Passes the same id, so the map for a new supplier receives -1.
                bundle.putInt("vendor_id", vendorId);
                fragment.setArguments(bundle);
                getFragmentManager().beginTransaction().add(R.id.frame_suppliers, fragment).addToBackStack(null).commit();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }


    private void popBackStack() {
        // If frame_suppliers currently holds a ShowMapFragment, one pop removes the map and
        // restores this screen's title. Otherwise, including when the back stack is empty and the
        // loop never runs, the form is saved and the screen is left.
        boolean dispatch = true;
        for (int i = 0; i < getFragmentManager().getBackStackEntryCount(); ++i) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_suppliers);
            if (fragment instanceof ShowMapFragment) {
                getFragmentManager().popBackStack();
                setTitle("Edit Supplier");
                setCurrentFragment(this);
                dispatch = false;
                break;
            }
        }
        if (dispatch) {
            saveData(true);
        }
    }

    private void saveData(boolean popBackStack) {
        // A fresh object replaces any existing row by id. An edit keeps the stored synced flag, as
        // it keeps the stored coordinates below.
        Vendor vendor = new Vendor();
        // Math.max keeps any value below 2 from reaching a new vendor, so a table that is empty or
        // holds only ids 0 and 1 still yields 2, whatever getNextId returns for it.
        Number id = realm.where(Vendor.class).max("vendorId");
        // Vendor ids 0 and 1 are the fixed entries "None Selected" and "MySelf".
        vendor.setVendorId((vendorId == -1) ? Math.max(Utils.getNextId(id), 2) : vendorId);
        if (vendorId == -1) {
            vendor.setIssynced(false);
        } else {
            vendor.setIssynced(realm.where(Vendor.class).equalTo("vendorId", vendorId).findFirst().issynced());
        }
        // Every save, edits included, marks the vendor as the user's own supplier and as
        // unregistered.
        vendor.setMySupplier(true);
        vendor.setVendorname(mBinding.name.getText().toString());
        vendor.setWebsite(mBinding.website.getText().toString());
        vendor.setIsregistered(0);

        // Looked up by the argument id. When it is found, its row id and coordinates are reused,
        // so the update replaces that row rather than adding a second location.
        VendorLocation location = realm.where(VendorLocation.class).equalTo("vendorid", vendorId).findFirst();

        VendorLocation loc = new VendorLocation();
        Number max = realm.where(VendorLocation.class).max("vendorlocationId");
        if (location != null) {
            loc.setLoclong(location.getLoclong());
            loc.setLoclat(location.getLoclat());
        }
        loc.setVendorlocationId(location == null ? Utils.getNextId(max) : location.getVendorlocationId());
        loc.setAddress1(mBinding.address1.getText().toString());
        loc.setAddress2(mBinding.address2.getText().toString());
        loc.setAddress3(mBinding.address3.getText().toString());
        loc.setTelno(mBinding.telephone.getText().toString());
        loc.setMobileno(mBinding.mobile.getText().toString());
        loc.setCity(mBinding.city.getText().toString());
        loc.setCountry(mBinding.country.getSelectedItem().toString());
        // Links to the id assigned above, which for an add is the newly assigned id.
        loc.setVendorid(vendor.getVendorId());
        loc.setState(mBinding.state.getText().toString());
        loc.setZip(mBinding.zipcode.getText().toString());
        loc.setEmail(mBinding.email.getText().toString());
        loc.setContactname(mBinding.contactName.getText().toString());

        // Both rows go in one transaction, so the two writes commit together; copyToRealmOrUpdate
        // replaces rows whose primary keys already exist.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(vendor);
        realm.copyToRealmOrUpdate(loc);
        realm.commitTransaction();

        // Builds the geocoding query by trimming each part, turning inner spaces into + and
        // joining the parts with +, so empty parts leave runs of +. For example, "12 Dock Rd", two
        // blank lines, "Port Town" and "Chile" give 12+Dock+Rd+++Port+Town+Chile.
        String address = "";
        address += loc.getAddress1().trim().replaceAll(" ", "+") + "+";
        address += loc.getAddress2().trim().replaceAll(" ", "+") + "+";
        address += loc.getAddress3().trim().replaceAll(" ", "+") + "+";
        address += loc.getCity().trim().replaceAll(" ", "+") + "+";
        address += loc.getCountry().trim().replaceAll(" ", "+");
        Log.d(TAG, address);
        // A coordinate reading 0 starts a background lookup keyed by the location's id; nonzero
        // coordinates copied in during an edit skip it.
        if (loc.getLoclong() == 0 || loc.getLoclat() == 0) {
            new GetGeoCodesTask(getContext(), loc.getVendorlocationId()).execute(address);
        }

        // Leaves only after the write has committed; popBackStack is true when coming from the
        // home button and false from the save item.
        moveToVendorListScreen(popBackStack);
    }

    private void moveToVendorListScreen(boolean popBackStack) {
        Fragment target = getTargetFragment();
        // popBackStack == true returns to the supplier list from any target but the equipment
        // screen, which gets its own title. With any other target and false, nothing happens.
        if (target instanceof VendorListFragment || popBackStack && !(target instanceof AddEditEquipmentFragment)) {
            getFragmentManager().popBackStack();
            setCurrentFragment(target);
            setTitle("My Suppliers");
            setHomeButtonVisibility(false);
        } else if (target instanceof AddEditEquipmentFragment) {
            // Returning to the equipment screen takes its title from that screen's "equipment_id"
            // argument: -1 gives "Add Equipment" and any other id gives "Edit Equipment".
            getFragmentManager().popBackStack();
            setCurrentFragment(target);
            int equipmentId = target.getArguments().getInt("equipment_id");
            setTitle(equipmentId == -1 ? "Add Equipment" : "Edit Equipment");
            setHomeButtonVisibility(false);
        }
    }

    /**
     * "Go back" only closes the dialog and keeps the form. "Cancel Entry" leaves without saving
     * through moveToVendorListScreen(false), which moves only when the target is the supplier list
     * or the equipment screen.
     */
    private void showAlert() {
        new AlertDialog.Builder(getContext())
                .setTitle("Error")
                .setMessage("Please complete all data: Ensure at least Supplier name is complete")
                .setPositiveButton("Go back", null)
                .setNegativeButton("Cancel Entry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        moveToVendorListScreen(false);
                    }
                })
                .show();
    }

}
