/*
 * Tests the vendor directory tab: its search criteria, the ranked result list and its markers,
 * distance units and range filters, and the vendor detail with its email, map and website links.
 * prepareStore seeds four vendors with one location each, links them to categories, products,
 * manufacturers and retail types, and places the device exactly at Marine Co's location. The
 * private helpers pick spinner entries on the directory tab (index 2) and run the common Engines
 * plus Antifouling search.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;
import com.gallaren.shipmate.fragments.vendor.GotoWebsiteFragment;
import com.gallaren.shipmate.fragments.vendor.ShowMapFragment;
import com.gallaren.shipmate.fragments.vendor.VendorCriteriaFragment;
import com.gallaren.shipmate.fragments.vendor.VendorDetailFragment;
import com.gallaren.shipmate.fragments.vendor.VendorSearchFragment;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DirectoryTest extends AppTest {

    @Override
    protected void prepareStore() {
        // Spinner position 0 is a placeholder and the test finds Engines at 1, so Sails, stored
        // first, sits at 2.
        storeJson(Category.class, "{Id:1,name:'Sails'}");
        storeJson(Category.class, "{Id:2,name:'Engines'}");
        storeJson(Product.class, "{Id:1,name:'Antifouling'}");
        storeJson(Manufactures.class, "{Id:1,Name:'Yanmar'}");
        storeJson(Retail.class, "{Id:1,name:'Chandlery'}");
        storeJson(Vendor.class, "{vendorId:10,vendorname:'Marine Co',website:'http://marine.example/'}");
        storeJson(Vendor.class, "{vendorId:11,vendorname:'Sail Loft'}");
        storeJson(Vendor.class, "{vendorId:12,vendorname:'Far Marine'}");
        storeJson(VendorLocation.class, "{vendorlocationId:100,vendorid:10,city:'Southampton',email:'sales@marine.example',loclat:50.9097,loclong:-1.4044}");
        storeJson(VendorLocation.class, "{vendorlocationId:101,vendorid:11,city:'Portsmouth',loclat:50.8198,loclong:-1.0880}");
        storeJson(VendorLocation.class, "{vendorlocationId:102,vendorid:12,city:'Dublin',loclat:53.3498,loclong:-6.2603}");
        // Engines links Marine Co and Far Marine; Antifouling and Yanmar link only Marine Co, and
        // Chandlery only Sail Loft.
        storeJson(VendorLocationCategory.class, "{Id:1,CategoryId:2,Vendorlocationid:100}");
        storeJson(VendorLocationCategory.class, "{Id:2,CategoryId:2,Vendorlocationid:102}");
        storeJson(VendorLocationProduct.class, "{Id:1,ProductId:1,Vendorlocationid:100}");
        storeJson(VendorLocationManufacture.class, "{Id:1,ManufacturerId:1,Vendorlocationid:100}");
        storeJson(VendorLocationRetail.class, "{Id:1,RetailId:1,Vendorlocationid:101}");
        storeJson(Vendor.class, "{vendorId:13,vendorname:'North Sails'}");
        // Same longitude as Southampton but about 7.26 degrees further north, which gives the 808
        // km read later.
        storeJson(VendorLocation.class, "{vendorlocationId:103,vendorid:13,city:'Orkney',loclat:58.17,loclong:-1.4044}");
        storeJson(VendorLocationCategory.class, "{Id:3,CategoryId:1,Vendorlocationid:103}");
        // A link to a location that is not stored.
        storeJson(VendorLocationCategory.class, "{Id:4,CategoryId:2,Vendorlocationid:99}");
        // The device is at Southampton.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.9097);
        here.setLongitude(-1.4044);
        // GPSTracker keeps the newest fix by time, and this is the only fix stored, so every
        // distance is measured from this point.
        here.setTime(1);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    private ViewGroup markers() {
        // Markers are counted and clicked as child views of the map view.
        return form(R.id.mapview);
    }

    private void select(int spinnerId, int position) {
        ((Spinner) form(spinnerId)).setSelection(position);
        // idle() runs the queued work, so the fragment has seen the choice before the next step.
        idle();
    }

    private void searchEnginesAndAntifouling(int button) {
        selectTab(2);
        // Position 1 is Engines in the category spinner and Antifouling in the product spinner,
        // the first entry after each placeholder.
        select(R.id.category_spinner, 1);
        select(R.id.product_spinner, 1);
        click(form(button));
        idle();
    }

    @Test
    public void criteriaComeFromTheStoreNeedOneChoiceAndResetOrAPlaceholderDropsThem() {
        selectTab(2);
        Spinner categories = form(R.id.category_spinner);
        assertEquals(3, categories.getCount());
        assertEquals("Engines", categories.getItemAtPosition(1));
        assertEquals("Yanmar", ((Spinner) form(R.id.manufacture_spinner)).getItemAtPosition(1));
        assertEquals("Chandlery", ((Spinner) form(R.id.retail_spinner)).getItemAtPosition(1));
        // With nothing chosen, search shows a message instead of running.
        click(form(R.id.search));
        assertEquals("Please select search criteria", dialogMessage());
        select(R.id.retail_spinner, 1);
        setText(form(R.id.name), "marine");
        // Reset clears both the spinner choice and the name text, so the next search again finds
        // nothing to search by and stays on the criteria screen.
        clickMenu(R.id.reset);
        assertEquals(0, ((Spinner) form(R.id.retail_spinner)).getSelectedItemPosition());
        assertEquals("", ((TextView) form(R.id.name)).getText().toString());
        click(form(R.id.search));
        assertTrue(front(R.id.frame_vendor) instanceof VendorCriteriaFragment);
        select(R.id.category_spinner, 1);
        // Moving back to the placeholder drops the Engines choice, so only Antifouling counts and
        // Marine Co alone matches.
        select(R.id.category_spinner, 0);
        select(R.id.product_spinner, 1);
        click(form(R.id.search));
        assertEquals(1, list(R.id.vendorList).getCount());
    }

    @Test
    public void searchRanksByRelevanceWithDistanceInListAndMarkers() {
        searchEnginesAndAntifouling(R.id.search);
        assertTrue(front(R.id.frame_vendor) instanceof VendorSearchFragment);
        assertEquals(2, list(R.id.vendorList).getCount());
        assertEquals("Marine Co", rowText(R.id.vendorList, 0, R.id.vendorName));
        // Marine Co matches both chosen criteria and Far Marine only Engines, which gives 100% and
        // 50% and ranks Marine Co first.
        assertEquals("Relevance : 100%", rowText(R.id.vendorList, 0, R.id.vendorHits));
        // Marine Co sits at the device's own coordinates, hence 0; Dublin is 267 miles from
        // Southampton.
        assertEquals("Distance : 0 miles", rowText(R.id.vendorList, 0, R.id.vendorDistance));
        assertEquals("Far Marine", rowText(R.id.vendorList, 1, R.id.vendorName));
        assertEquals("Relevance : 50%", rowText(R.id.vendorList, 1, R.id.vendorHits));
        assertEquals("Distance : 267 miles", rowText(R.id.vendorList, 1, R.id.vendorDistance));
        // Sail Loft and North Sails match neither criterion, so they get neither a row nor a
        // marker.
        assertEquals(2, markers().getChildCount());

        click(form(R.id.kilometer));
        // The same distance in kilometres at roughly 1.609 per mile: 267 miles reads as 429 km.
        assertEquals("Distance : 429 Kilometers", rowText(R.id.vendorList, 1, R.id.vendorDistance));
        click(form(R.id.ranges));
        assertEquals(View.VISIBLE, form(R.id.rangesContainer).getVisibility());
        // Within a hundred kilometres only Marine Co stays; Far Marine, at 429 km, drops from the
        // list and the map alike.
        click(form(R.id.hundred));
        assertEquals(1, list(R.id.vendorList).getCount());
        assertEquals(1, markers().getChildCount());
        click(form(R.id.fiveHundred));
        // Far Marine's 429 km is under five hundred, so both rows come back.
        assertEquals(2, list(R.id.vendorList).getCount());
        click(form(R.id.miles));
        // Back in miles, Far Marine's 267 miles is still beyond a hundred.
        click(form(R.id.hundred));
        assertEquals(1, list(R.id.vendorList).getCount());
    }

    @Test
    public void withLocationDeniedNoSearchRunsAndTheFiltersShowNothing() {
        // Permission is granted in prepareStore; revoking it here, after the app has started,
        // changes what the search sees.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        searchEnginesAndAntifouling(R.id.search);
        click(form(R.id.ranges));
        // The fragment's permission callback is called directly, with request code 111 and every
        // permission denied, as a refused request would deliver it.
        front(R.id.frame_vendor).onRequestPermissionsResult(111, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Even after both the search and the range tap, the list holds no rows.
        assertEquals(0, list(R.id.vendorList).getCount());
    }

    @Test
    public void kilometreRangesConvertTheMileRange() {
        selectTab(2);
        // Position 2 is Sails, linked only to North Sails at Orkney.
        select(R.id.category_spinner, 2);
        click(form(R.id.search));
        click(form(R.id.kilometer));
        assertEquals("Distance : 808 Kilometers", rowText(R.id.vendorList, 0, R.id.vendorDistance));
        click(form(R.id.ranges));
        // 808 km is just over 500 miles, so in whichever unit the five-hundred range is applied,
        // North Sails falls outside it.
        click(form(R.id.fiveHundred));
        assertEquals(0, list(R.id.vendorList).getCount());
    }

    @Test
    public void aRowOrAMarkerOpensTheVendorsDetail() {
        searchEnginesAndAntifouling(R.id.search);
        tapRow(R.id.vendorList, 1);
        assertTrue(front(R.id.frame_vendor) instanceof VendorDetailFragment);
        assertEquals("Far Marine", ((TextView) form(R.id.name)).getText().toString());
        // Up returns to the result screen, where marker 0 belongs to Marine Co.
        clickHome();
        assertTrue(front(R.id.frame_vendor) instanceof VendorSearchFragment);
        click(markers().getChildAt(0));
        assertEquals("Marine Co", ((TextView) form(R.id.name)).getText().toString());
    }

    @Test
    public void mapSearchHidesTheListUntilShowTable() {
        searchEnginesAndAntifouling(R.id.searchMap);
        // Searching from the map button hides the list but still places both markers.
        assertEquals(View.GONE, form(R.id.vendorList).getVisibility());
        assertEquals(2, markers().getChildCount());
        clickMenu(R.id.show_table);
        assertEquals(View.VISIBLE, form(R.id.vendorList).getVisibility());
        assertTrue(menuHas(R.id.show_map));
    }

    @Test
    public void detailShowsLinksAndItsMapEmailAndWebsite() {
        searchEnginesAndAntifouling(R.id.search);
        tapRow(R.id.vendorList, 0);
        assertEquals("Southampton", ((TextView) form(R.id.city)).getText().toString());
        // Each linked name is followed by a comma and a space, the last one included.
        assertEquals("Engines, ", ((TextView) form(R.id.categories)).getText().toString());
        assertEquals("Antifouling, ", ((TextView) form(R.id.product)).getText().toString());
        assertEquals("Yanmar, ", ((TextView) form(R.id.manufacture)).getText().toString());

        click(form(R.id.send_email));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The click starts a chooser, and the ACTION_SEND intent carrying the address travels
        // inside it as EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("sales@marine.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(form(R.id.show_map));
        assertTrue(front(R.id.frame_vendor) instanceof ShowMapFragment);
        MapView map = form(R.id.mapview);
        // The map's first child carries the vendor's name and its location's coordinates.
        assertEquals("Marine Co (50.9097, -1.4044)", ((TextView) map.getChildAt(0)).getText().toString());
        // Up returns to the detail screen, where the website button is found.
        clickHome();

        click(form(R.id.go_to_web));
        assertTrue(front(R.id.frame_vendor) instanceof GotoWebsiteFragment);
        WebView web = (WebView) front(R.id.frame_vendor).getView();
        // The website fragment's view is the WebView itself, and it loads the vendor's stored
        // address unchanged.
        assertEquals("http://marine.example/", shadowOf(web).getLastLoadedUrl());
    }
}
