/*
 * Inflates the map layout, binds it, and passes the fragment's lifecycle calls on to the MapView.
 * Once the map is ready, the vendor and its location are read from Realm by the id argument, and a
 * marker titled with the vendor name is placed there.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.databinding.FragmentMapFullScreenBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows the location of the vendor in the "vendor_id" argument as a marker on a full-screen map.
 * A vendor without a stored location shows an empty map.
 */
public class ShowMapFragment extends BaseFragment implements OnMapReadyCallback {

    /**
     * Set in onViewCreated; the lifecycle overrides below rely on it being there.
     */
    FragmentMapFullScreenBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_full_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view was inflated straight from the layout, so it still carries the layout tag that
        // the binding's bind step checks.
        mBinding = DataBindingUtil.bind(view);
        // The MapView must get onCreate with the saved state before getMapAsync; the other
        // lifecycle calls are forwarded further down.
        mBinding.mapview.onCreate(savedInstanceState);
        mBinding.mapview.getMapAsync(this);
        setCurrentFragment(this);
        setTitle("");
        setHomeButtonVisibility(true);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A missing argument gives -1, which matches no record unless one has that id, so the map
        // stays empty.
        int vendorId = getArguments().getInt("vendor_id", -1);
        Vendor vendor = realm.where(Vendor.class).equalTo("vendorId", vendorId).findFirst();
        VendorLocation location = realm.where(VendorLocation.class).equalTo("vendorid", vendorId).findFirst();
        // Both records and both coordinates must be present; a location with only a latitude
        // places nothing.
        if (vendor != null && location != null && location.getLoclat() != null && location.getLoclong() != null) {
            LatLng latLng = new LatLng(location.getLoclat(), location.getLoclong());
            googleMap.addMarker(new MarkerOptions().position(latLng).title(vendor.getVendorname()));
            // Animates from the map's starting camera to zoom 11, centred on the marker.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11));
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
        // Forwarded so the MapView releases its map, as onResume and onLowMemory are forwarded for
        // their events.
        mBinding.mapview.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapview.onLowMemory();
    }
}
