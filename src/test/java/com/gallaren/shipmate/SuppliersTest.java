/*
 * Drives the suppliers tab through adding, listing, editing, mapping and deleting suppliers,
 * checking results in Realm. Each test gets its own Geocoder. Saving a supplier stores a Vendor
 * and a VendorLocation whose coordinates and country fill in later from geocoding, so tests poll
 * with await before reading them.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.fragments.vendor.AddEditVendorFragment;
import com.gallaren.shipmate.fragments.vendor.ShowMapFragment;
import com.gallaren.shipmate.fragments.vendor.VendorListFragment;
import com.google.android.gms.maps.MapView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standins.Geocoder;

public class SuppliersTest extends AppTest {

    private Geocoder geocoder;

    @Before
    public void startGeocoder() throws Exception {
        // The geocoder is up before the tab is selected, so any supplier saved during the test has
        // a server to resolve its address. It is stopped after each test.
        geocoder = Geocoder.start(System.getProperty("shipmate.geocode_url"));
        selectTab(3);
    }

    @After
    public void stopGeocoder() {
        geocoder.stop();
    }

    /** Geocoding runs in the background, one address after another. */
    private VendorLocation addSupplier(String name, String address, String city) {
        // Only name, address1 and city are filled before saving. The VendorLocation returned is
        // found through the new vendor's id and is read again after await, so callers can watch
        // its coordinates change.
        clickMenu(R.id.add_supplier);
        setText(form(R.id.name), name);
        setText(form(R.id.address1), address);
        setText(form(R.id.city), city);
        clickMenu(R.id.save_supplier);
        final int vendorId = realm.where(Vendor.class).equalTo("vendorname", name).findFirst().getVendorId();
        return realm.where(VendorLocation.class).equalTo("vendorid", vendorId).findFirst();
    }

    @Test
    public void emptyListAndEmptyNameGetTheirMessages() {
        assertEquals("No Vendor Found", ((TextView) form(R.id.emptyView)).getText().toString());
        assertEquals(View.VISIBLE, form(R.id.emptyView).getVisibility());
        clickMenu(R.id.add_supplier);
        assertTrue(front(R.id.frame_suppliers) instanceof AddEditVendorFragment);
        assertEquals("Add Supplier", title());
        clickMenu(R.id.save_supplier);
        // A blank name is refused with this dialog, and no Vendor reaches the store.
        assertEquals("Please complete all data: Ensure at least Supplier name is complete", dialogMessage());
        assertEquals(0, realm.where(Vendor.class).findAll().size());
    }

    @Test
    public void addedSuppliersAreListedAndAKnownAddressIsGeocoded() throws Exception {
        // Both suppliers are added before waiting. Because geocoding runs one address after
        // another, the later known address finishing means the unknown one was already tried and
        // left at 0.
        VendorLocation unknown = addSupplier("Island Rigging", "2 Mast Lane", "Atlantis");
        VendorLocation known = addSupplier("Harbour Chandlery", "1 Quay Road", "Cowes");
        await(() -> known.getLoclat() != 0);
        assertTrue(front(R.id.frame_suppliers) instanceof VendorListFragment);
        assertEquals(50.7627, known.getLoclat(), 1e-6);
        assertEquals(-1.2975, known.getLoclong(), 1e-6);
        assertEquals(0.0, unknown.getLoclat(), 0);
        assertEquals("United Kingdom", known.getCountry());
        Vendor vendor = realm.where(Vendor.class).equalTo("vendorname", "Harbour Chandlery").findFirst();
        assertTrue(vendor.isMySupplier());
        assertFalse(vendor.issynced());
        assertEquals(View.GONE, form(R.id.emptyView).getVisibility());
        assertEquals(2, list(R.id.vendor_list).getCount());
        assertEquals("Harbour Chandlery", rowText(R.id.vendor_list, 1, android.R.id.text1));
    }

    @Test
    public void aRowEditsTheSupplierShowsItsMapAndUpSaves() throws Exception {
        VendorLocation known = addSupplier("Harbour Chandlery", "1 Quay Road", "Cowes");
        await(() -> known.getLoclat() != 0);
        tapRow(R.id.vendor_list, 0);
        assertEquals("Edit Supplier", title());
        assertEquals("Cowes", ((TextView) form(R.id.city)).getText().toString());
        clickMenu(R.id.show_map);
        assertTrue(front(R.id.frame_suppliers) instanceof ShowMapFragment);
        MapView map = form(R.id.mapview);
        // The map view's first child is expected to show the supplier name with the geocoded
        // coordinates.
        assertEquals("Harbour Chandlery (50.7627, -1.2975)", ((TextView) map.getChildAt(0)).getText().toString());
        clickHome();
        assertTrue(front(R.id.frame_suppliers) instanceof AddEditVendorFragment);
        setText(form(R.id.website), "http://chandlery.example/");
        // Up from the edit form saves the changed website without the save menu. The vendor stays
        // unsynced and its location keeps its coordinates.
        clickHome();
        assertTrue(front(R.id.frame_suppliers) instanceof VendorListFragment);
        assertEquals(1, realm.where(Vendor.class).findAll().size());
        assertEquals("http://chandlery.example/", realm.where(Vendor.class).findFirst().getWebsite());
        assertFalse(realm.where(Vendor.class).findFirst().issynced());
        assertEquals(50.7627, realm.where(VendorLocation.class).findFirst().getLoclat(), 1e-6);

        // The vendor is deleted straight through Realm, outside the UI, to show the list follows
        // store changes. await gives the change time to reach the rows.
        realm.beginTransaction();
        realm.where(Vendor.class).findFirst().deleteFromRealm();
        realm.commitTransaction();
        ListView rows = form(R.id.vendor_list);
        await(() -> rows.getChildCount() == 0);
        assertEquals(0, rows.getChildCount());
    }
}
