/*
 * Shows the vendors whose mySupplier flag is true in a list, and opens an edit screen to add or
 * change one. onViewCreated starts an asynchronous Realm query and registers this fragment as its
 * change listener, so onChange receives each result set, toggles the empty message and feeds the
 * adapter. The add menu item and a row click both push AddEditVendorFragment into frame_suppliers
 * with a vendor_id argument: -1 on the add path, otherwise the clicked vendor's id. The clicked
 * row is read from vendors, which onChange keeps equal to the list given to the adapter.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.VendorListAdapter;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.fragments.BaseFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class VendorListFragment extends BaseFragment implements RealmChangeListener<RealmResults<Vendor>>, AdapterView.OnItemClickListener {

    /**
     * The add and edit paths pass this same request code with setTargetFragment.
     */
    private static final int REQUEST_CODE_ADD_VENDOR = 555;

    @BindView(R.id.vendor_list)
    ListView vendorList;

    @BindView(R.id.emptyView)
    TextView emptyView;

    VendorListAdapter adapter;

    /**
     * Replaced in onChange, so row positions in onItemClick index the same results the adapter was
     * last given.
     */
    RealmResults<Vendor> vendors;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's menu callbacks, including the add_supplier item, are not
        // delivered here.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vendor_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Get all vendors marked as own suppliers
        vendors = realm.where(Vendor.class).equalTo("mySupplier", true).findAllAsync();
        // findAllAsync returns before the query has loaded, so the list is filled only when this
        // listener fires, on completion and on every later change.
        vendors.addChangeListener(this);
        adapter = new VendorListAdapter();
        vendorList.setAdapter(adapter);
        vendorList.setOnItemClickListener(this);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean action;
        switch (item.getItemId()) {
            case R.id.add_supplier:
                AddEditVendorFragment addEditVendorFragment = new AddEditVendorFragment();
                addEditVendorFragment.setTargetFragment(this, REQUEST_CODE_ADD_VENDOR);
                Bundle bundle = new Bundle();
                // The add path sends -1 as vendor_id, while row clicks send the vendor's real id.
                bundle.putInt("vendor_id", -1);
                addEditVendorFragment.setArguments(bundle);
                getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_suppliers, addEditVendorFragment).commit();
                action = true;
                break;
            default:
                action = super.onOptionsItemSelected(item);
        }
        return action;
    }

    @Override
    public void onChange(RealmResults<Vendor> element) {
        vendors = element;
        // An empty result shows the message but still hands the empty results to the adapter
        // below, so old rows are cleared.
        if (element.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setText("No Vendor Found");
        } else {
            emptyView.setVisibility(View.GONE);
            Log.d(TAG, String.format("%d", element.size()));
        }
        adapter.setVendors(element);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AddEditVendorFragment addEditVendorFragment = new AddEditVendorFragment();
        addEditVendorFragment.setTargetFragment(this, REQUEST_CODE_ADD_VENDOR);
        Bundle bundle = new Bundle();
        // Position i indexes vendors directly, the same results last passed to adapter.setVendors.
        bundle.putInt("vendor_id", vendors.get(i).getVendorId());
        addEditVendorFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().add(R.id.frame_suppliers, addEditVendorFragment).addToBackStack(null).commit();
    }

}
