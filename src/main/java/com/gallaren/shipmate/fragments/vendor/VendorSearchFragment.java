/*
 * Searches vendors for the items in the selectedItems argument, measures each match's distance
 * from the device and shows the results as a list and as map markers. The map starts the flow:
 * onMapReady stores the GoogleMap and, once location permission is held (directly or through
 * onRequestPermissionsResult), searchVendors builds locationDistanceModels. populateAdapter then
 * filters these into filteredData, which feeds both the adapter and the markers. The all/ranges,
 * unit and radius buttons change shared fields and rerun populateAdapter through onClick. Row and
 * marker clicks open VendorDetailFragment with this fragment's own argument bundle plus vendor_id,
 * and the home button unwinds the back stack in popBack.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.VendorSearchListAdapter;
import com.gallaren.shipmate.database.LocationDistanceModel;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorRelevanceModel;
import com.gallaren.shipmate.databinding.FragmentShowVendorsBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.utils.GPSTracker;

import java.util.ArrayList;
import java.util.List;

public class VendorSearchFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    FragmentShowVendorsBinding mBinding;
    private GoogleMap googleMap;
    private VendorSearchListAdapter adapter;
    /**
     * Every search result, unfiltered; searchVendors replaces the whole list on each run.
     */
    private List<LocationDistanceModel> locationDistanceModels = new ArrayList<>();
    /**
     * The subset currently shown; list positions in onItemClick and marker titles in onMarkerClick
     * are both looked up here.
     */
    private List<LocationDistanceModel> filteredData;

    /**
     * Filter radius, starting at 500; unit 0 selects the miles test and 1 the kilometre test in
     * populateAdapter, and while showAllData is true the radius is ignored.
     */
    int range = 500;
    int unit = 0;
    boolean showAllData = true;

    private static final int REQUEST_CODE_PERMISSIONS = 111;

    /**
     * Item codes from the arguments; entries equal to "99" are left out of the searchable count.
     */
    String[] selectedItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must exist and carry selectedItems, since getSearchableItems iterates this
        // array.
        selectedItems = getArguments().getStringArray("selectedItems");
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_vendors, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is inflated normally in onCreateView and only bound here, so the binding
        // wraps that existing view.
        mBinding = DataBindingUtil.bind(view);
        adapter = new VendorSearchListAdapter();
        mBinding.vendorList.setAdapter(adapter);
        mBinding.vendorList.setOnItemClickListener(this);
        setHomeButtonVisibility(true);
        setCurrentFragment(this);
        setTitle("");
        bindView();
        // MapView needs its lifecycle forwarded; this onCreate is paired with onResume, onDestroy
        // and onLowMemory below. getMapAsync later calls onMapReady, which starts the search.
        mBinding.mapview.onCreate(savedInstanceState);
        mBinding.mapview.getMapAsync(this);
    }

    private void searchVendors() {
        locationDistanceModels = new ArrayList<>();
        // The loop pairs the i-th relevance model with the i-th vendor from getVendorsList by
        // index, so both lists must come back in the same order.
        List<VendorRelevanceModel> relevanceModels = SearchVendorUtils.performDataBaseActions(realm, selectedItems);
        List<Vendor> vendorList = SearchVendorUtils.getVendorsList(realm, relevanceModels);
        int i = 0;
        int selectableItems = getSearchableItems();
        for (VendorRelevanceModel vendorRelevanceModel : relevanceModels) {
            VendorLocation vendorLocation = vendorRelevanceModel.getVendorLocation();
            // distanceTo gives metres, so dividing by 1000 gives kilometres: 8046.72 m becomes
            // 8.04672 km, and times 0.621371 about 5.0 miles.
            double distanceKilometer = getDistanceFromCurrentLocation(vendorLocation.getLoclat(), vendorLocation.getLoclong()) / 1000;
            Log.d(TAG, distanceKilometer + "");
            double distanceMiles = distanceKilometer * 0.621371;
            Log.d(TAG, distanceMiles + "");
            LocationDistanceModel locationDistanceModel = new LocationDistanceModel();
            locationDistanceModel.setVendorLocation(vendorLocation);
            Vendor vendor = vendorList.get(i);
            Log.d(TAG, vendor.getVendorname());
            locationDistanceModel.setVendor(vendor);
            locationDistanceModel.setDistanceKilometer(distanceKilometer);
            locationDistanceModel.setDistanceMiles(distanceMiles);
            // Relevance becomes a percentage of the searchable item count: a relevance of 3 with 4
            // searchable items gives 300 / 4 = 75.
            locationDistanceModel.setRelevance((vendorRelevanceModel.getRelevance() * 100) / selectableItems);
            i++;
            locationDistanceModels.add(locationDistanceModel);
        }
        // A fresh search goes through the current filter, so the range, unit and mode already
        // chosen still apply.
        populateAdapter();
    }

    private void populateAdapter() {
        // Rebuilt from locationDistanceModels on every call, so the filter can be reapplied
        // without rerunning the search.
        filteredData = new ArrayList<>();
        if (showAllData) {
            filteredData.addAll(locationDistanceModels);
            adapter.setLocationDistanceModels(filteredData);
        } else {
            for (LocationDistanceModel locationDistanceModel : locationDistanceModels) {
                // Miles mode keeps distances up to range; kilometre mode compares the kilometre
                // distance against range times 1.609344, so range 50 keeps vendors within 80.4672
                // km.
                if ((unit == 0 && locationDistanceModel.getDistanceMiles() <= range) || (unit == 1 && locationDistanceModel.getDistanceKilometer() <= range * 1.609344)) {
                    filteredData.add(locationDistanceModel);
                }
            }
            adapter.setLocationDistanceModels(filteredData);
        }
        // Markers always mirror filteredData, the same list the adapter was just given.
        addPointerToMap(filteredData);
    }

    private void addPointerToMap(List<LocationDistanceModel> filteredData) {
        // Needs googleMap from onMapReady; clearing first removes the markers of the previous
        // filter.
        googleMap.clear();
        for (int i = 0; i < filteredData.size(); i++) {
            try {
                LocationDistanceModel locationDistanceModel = filteredData.get(i);
                VendorLocation vendorLocation = locationDistanceModel.getVendorLocation();
                Vendor vendor = locationDistanceModel.getVendor();
                LatLng latLng = new LatLng(vendorLocation.getLoclat(), vendorLocation.getLoclong());
                googleMap.addMarker(new MarkerOptions().position(latLng)
                        .title(vendor.getVendorname()).snippet(String.format("Relevance : %s%%", locationDistanceModel.getRelevance()))).showInfoWindow();
                // The camera animates to each marker in turn, so it ends on the last one added, at
                // zoom 11.
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
                googleMap.setOnMarkerClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private double getDistanceFromCurrentLocation(double lat, double lng) {
        // A new GPSTracker is made on every call, once per vendor, and its latitude and longitude
        // form the start point.
        GPSTracker gpsTracker = new GPSTracker(getContext());
        Location startPoint = new Location("locationA");
        startPoint.setLatitude(gpsTracker.getLatitude());
        startPoint.setLongitude(gpsTracker.getLongitude());
        Location endPoint = new Location("locationA");
        endPoint.setLatitude(lat);
        endPoint.setLongitude(lng);
        return startPoint.distanceTo(endPoint);
    }

    private void bindView() {
        mBinding.all.setOnClickListener(this);
        mBinding.ranges.setOnClickListener(this);

        mBinding.kilometer.setOnClickListener(this);
        mBinding.miles.setOnClickListener(this);

        mBinding.five.setOnClickListener(this);
        mBinding.fifty.setOnClickListener(this);
        mBinding.hundred.setOnClickListener(this);
        mBinding.fiveHundred.setOnClickListener(this);
        mBinding.thousand.setOnClickListener(this);
        mBinding.tenThousand.setOnClickListener(this);
        mBinding.allRanges.setOnClickListener(this);

        mBinding.rangesContainer.setVisibility(View.GONE);
        // The showMap argument decides whether the list is hidden or shown when the view is built.
        if (getArguments().getBoolean("showMap")) {
            mBinding.vendorList.setVisibility(View.GONE);
        } else {
            mBinding.vendorList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mapview.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.mapview.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapview.onLowMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean action;
        switch (item.getItemId()) {
            case R.id.show_map:
                // Writing the flag back into the arguments lets bindView restore the same mode
                // when the view is recreated.
                getArguments().putBoolean("showMap", true);
                mBinding.vendorList.setVisibility(View.GONE);
                setCurrentFragment(this);
                action = true;
                break;
            case R.id.show_table:
                getArguments().putBoolean("showMap", false);
                mBinding.vendorList.setVisibility(View.VISIBLE);
                setCurrentFragment(this);
                action = true;
                break;
            case android.R.id.home:
                popBack();
                action = true;
                break;

            default:
                action = super.onOptionsItemSelected(item);
        }
        return action;
    }

    /**
     * Walks the back stack, checking what sits in frame_vendor: a VendorDetailFragment,
     * ShowMapFragment or GotoWebsiteFragment is popped once and the walk stops, so this screen
     * stays. Any other fragment is popped and the walk continues. If none of those three is met,
     * the flow moves to VendorCriteriaFragment with the home button hidden and the title set to
     * "Directory".
     */
    private void popBack() {
        FragmentManager fm = getFragmentManager();
        boolean shouldMoveToVendorCriteria = true;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.frame_vendor);
            // Only the detail branch also registers this fragment as current again.
            if (fragment instanceof VendorDetailFragment) {
                fm.popBackStack();
                setHomeButtonVisibility(true);
                setCurrentFragment(this);
                shouldMoveToVendorCriteria = false;
                break;
            } else if (fragment instanceof ShowMapFragment) {
                fm.popBackStack();
                setHomeButtonVisibility(true);
                shouldMoveToVendorCriteria = false;
                break;
            } else if (fragment instanceof GotoWebsiteFragment) {
                fm.popBackStack();
                setHomeButtonVisibility(true);
                shouldMoveToVendorCriteria = false;
                break;
            } else {
                fm.popBackStack();
            }
        }
        if (shouldMoveToVendorCriteria) {
            setHomeButtonVisibility(false);
            setCurrentFragment(new VendorCriteriaFragment());
            setTitle("Directory");
        }
    }

    @Override
    public void onClick(View view) {
        // The radius button group, passed to manageViews to highlight the chosen one.
        int[] rangeViewIds = {R.id.five, R.id.fifty, R.id.hundred, R.id.fiveHundred, R.id.thousand, R.id.tenThousand, R.id.allRanges};
        switch (view.getId()) {
            case R.id.all:
                manageRangeSelection(view.getId());
                showAllData = true;
                break;
            case R.id.ranges:
                manageRangeSelection(view.getId());
                showAllData = false;
                break;
            case R.id.kilometer:
                unit = 1;
                // The adapter gets the same unit value that populateAdapter uses for filtering.
                adapter.setUnit(unit);
                manageDistanceSelection(view.getId());
                break;
            case R.id.miles:
                unit = 0;
                adapter.setUnit(unit);
                manageDistanceSelection(view.getId());
                break;
            case R.id.five:
                range = 5;
                manageViews(view.getId(), rangeViewIds);
                break;
            case R.id.fifty:
                range = 50;
                manageViews(view.getId(), rangeViewIds);
                break;
            case R.id.hundred:
                range = 100;
                manageViews(view.getId(), rangeViewIds);
                break;
            case R.id.fiveHundred:
                range = 500;
                manageViews(view.getId(), rangeViewIds);
                break;
            case R.id.thousand:
                range = 1000;
                manageViews(view.getId(), rangeViewIds);
                break;
            case R.id.tenThousand:
                range = 10000;
                manageViews(view.getId(), rangeViewIds);
                break;
            case R.id.allRanges:
                // The widest choice, 1000 * 36 = 36000 in the chosen unit.
                range = 1000 * 36;
                manageViews(view.getId(), rangeViewIds);
                break;
        }
        // Every click, including mode and unit changes, reapplies the filter and redraws the list
        // and markers.
        populateAdapter();
    }

    private void manageDistanceSelection(int id) {
        int[] unitViewIds = {R.id.kilometer, R.id.miles};
        manageViews(id, unitViewIds);
    }

    private void manageRangeSelection(int id) {
        int[] rangeViewIds = {R.id.ranges, R.id.all};
        manageViews(id, rangeViewIds);
        // The radius buttons are visible only in ranges mode.
        mBinding.rangesContainer.setVisibility(id == R.id.ranges ? View.VISIBLE : View.GONE);
    }

    /**
     * Highlights one button of a group: the other ids get white text on colorPrimaryLight, and the
     * chosen id gets colorPrimary text on white. Every id must name a TextView in this fragment's
     * view, and nothing changes while the view does not exist.
     */
    private void manageViews(int id, int[] array) {
        View view = getView();
        if (view != null) {
            for (int i : array) {
                if (i != id) {
                    ((TextView) view.findViewById(i)).setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                    view.findViewById(i).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight));
                }
            }
            ((TextView) view.findViewById(id)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            view.findViewById(id).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        VendorDetailFragment vendorDetailFragment = new VendorDetailFragment();
        Bundle bundle = getArguments();
        // The bundle is this fragment's own arguments object, so the detail screen also gets
        // selectedItems and showMap, and vendor_id is written into this fragment's arguments as
        // well. Position i indexes filteredData, the list the adapter shows.
        bundle.putInt("vendor_id", filteredData.get(i).getVendor().getVendorId());
        vendorDetailFragment.setArguments(bundle);
        getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_vendor, vendorDetailFragment).commit();
    }

    @TargetApi(23)
    public boolean checkForRequiredPermissions() {
        boolean action = false;
        // Location counts as held if either coarse or fine is granted; only when both are missing
        // is a request made and false returned, which leaves the search to
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
        } else {
            action = true;
        }
        return action;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSIONS:
                // Only the first result, for coarse location, is checked; a denial leaves the
                // search unrun.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkLocationService();
                    searchVendors();
                }
                break;
        }
    }

    /**
     * Shows a dialog that links to the location settings when neither the GPS nor the network
     * provider is enabled, and a provider whose check throws counts as disabled. The dialog does
     * not block, so callers go on to searchVendors at once.
     */
    private void checkLocationService() {
        final Context context = getContext();
        LocationManager lm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (!gps_enabled && !network_enabled) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            dialog.setMessage("Location Service is not enable");
            dialog.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(myIntent);
                }
            });
            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                }
            });
            dialog.show();
        }
    }

    /**
     * Counts the selected items other than "99"; searchVendors divides relevance by this count to
     * get percentages.
     */
    private int getSearchableItems() {
        int count = 0;
        for (String item : selectedItems) {
            if (!item.equalsIgnoreCase("99")) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before any search, since addPointerToMap draws on this map.
        this.googleMap = googleMap;
        // Without a granted location permission, the search waits for onRequestPermissionsResult,
        // and runs only if location is granted there.
        if (checkForRequiredPermissions()) {
            checkLocationService();
            searchVendors();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        for (int i = 0; i < filteredData.size(); i++) {
            if (marker.getTitle().equalsIgnoreCase(filteredData.get(i).getVendor().getVendorname())) {
                VendorDetailFragment vendorDetailFragment = new VendorDetailFragment();
                Bundle bundle = getArguments();
                bundle.putInt("vendor_id", filteredData.get(i).getVendor().getVendorId());
                vendorDetailFragment.setArguments(bundle);
                getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_vendor, vendorDetailFragment).commit();
                break;
            }
        }
        return true;
    }
}
