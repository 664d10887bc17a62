/*
 * Checks the sync against a MasterSite, using seeded local rows and dated site records.
 * prepareStore stores two unsynced rows for every kind that is posted up. startSite gives each
 * getter records dated now or OLD. The tests cover a full update, refused getters and posts, an
 * update with no server, and the sync run when the first vessel is added.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.CommonTask;
import com.gallaren.shipmate.database.Feedback;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Model;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;
import com.gallaren.shipmate.database.Vessel;

import org.junit.After;
import org.junit.Test;

import java.util.Date;
import java.util.Map;

import standins.MasterSite;

/**
 * "update" in the Tasks menu, and the vessel list with vessels but no vendor stored, sync with the
 * master site: its records changed since the date come down, and every unsynced local record goes
 * up and is marked synced.
 */
public class SyncTest extends AppTest {

    /**
     * Records dated OLD fall before the date an update asks from, so they stay on the site. The
     * nested class dates all its records OLD yet expects them, because its first sync asks from an
     * earlier date.
     */
    private static final Date OLD = new Date(1577836800000L); // 2020-01-01
    private MasterSite site;

    /**
     * The site is started inside each test rather than in a fixture, so
     * withoutTheSiteNothingIsMarkedSynced runs with none. That is why stopSite checks for null.
     */
    private void startSite() throws Exception {
        site = MasterSite.start(System.getProperty("shipmate.base_url"));
        Date now = new Date();
        // Of each dated pair only the one dated now should arrive: category 1 comes down, category
        // 2 does not.
        site.addRecord("getCategorys", "{Id:1,name:'Engines'}", now);
        site.addRecord("getCategorys", "{Id:2,name:'Sails'}", OLD);
        site.addRecord("getManufacturers", "{Id:1,Name:'Yanmar'}", now);
        site.addRecord("getManufacturers", "{Id:2,Name:'Volvo Penta'}", now);
        site.addRecord("getModels", "{id:1,manu:'Yanmar',model:'4JH45'}", now);
        site.addRecord("getModels", "{id:2,manu:'Volvo Penta',model:'D2-40'}", now);
        site.addRecord("getProducts", "{Id:1,name:'Antifouling'}", now);
        site.addRecord("getProducts", "{Id:2,name:'Anodes'}", now);
        site.addRecord("getRetails", "{Id:1,name:'Chandlery'}", now);
        site.addRecord("getRetails", "{Id:2,name:'Boatyard'}", now);
        // Vendor 20 has the single location 200, and each join table links that location to id 1
        // of its kind, so each should come down as one row.
        site.addRecord("getVendors", "{vendorId:20,vendorname:'Marine Co'}", now);
        site.addRecord("getVendors", "{vendorId:21,vendorname:'Sail Loft'}", OLD);
        site.addRecord("getVendorLocation", "{vendorlocationId:200,vendorid:20,city:'Cowes'}", now);
        site.addRecord("getVendorLocationCategory", "{Id:1,CategoryId:1,Vendorlocationid:200}", now);
        site.addRecord("getVendorManufacturerLocation", "{Id:1,ManufacturerId:1,Vendorlocationid:200}", now);
        site.addRecord("getVendorLocationProduct", "{Id:1,ProductId:1,Vendorlocationid:200}", now);
        site.addRecord("getVendorLocationRetail", "{Id:1,RetailId:1,Vendorlocationid:200}", now);
    }

    @Override
    protected void prepareStore() {
        // Both vendors are unsynced and marked as the user's suppliers, so both are posted as
        // leads, each with its location's city.
        storeJson(Vendor.class, "{vendorId:1,vendorname:'Harbour Chandlery',issynced:false,mySupplier:true}");
        storeJson(Vendor.class, "{vendorId:2,vendorname:'Island Rigging',issynced:false,mySupplier:true}");
        storeJson(VendorLocation.class, "{vendorlocationId:1,vendorid:1,city:'Cowes',loclat:50.76}");
        storeJson(VendorLocation.class, "{vendorlocationId:2,vendorid:2,city:'Ryde'}");
        // Local ids 90 and 91 do not clash with the site's ids 1 and 2, so after the download each
        // of these tables holds four rows.
        storeJson(Manufactures.class, "{Id:90,Name:'Beta Marine',isSynced:false}");
        storeJson(Manufactures.class, "{Id:91,Name:'Nanni',isSynced:false}");
        storeJson(Model.class, "{id:90,manu:'Beta Marine',model:'BV1505',isSynced:false}");
        storeJson(Model.class, "{id:91,manu:'Nanni',model:'N4.38',isSynced:false}");
        storeJson(Product.class, "{Id:90,name:'Watermaker',isSynced:false}");
        storeJson(Product.class, "{Id:91,name:'Life jacket',isSynced:false}");
        storeJson(CommonTask.class, "{cTaskId:1,name:'Check bilge pump',isSynced:false}");
        storeJson(CommonTask.class, "{cTaskId:2,name:'Grease winches',isSynced:false}");
        storeJson(Feedback.class, "{id:1,vendorId:1,rating:4,comment:'Quick and tidy',date:'1/2/26',isSynced:false}");
        storeJson(Feedback.class, "{id:2,vendorId:2,rating:2,comment:'Late',date:'1/3/26',isSynced:false}");
    }

    @After
    public void stopSite() {
        if (site != null) {
            site.stop();
        }
    }

    @Test
    public void updateBringsChangedRecordsDownAndSendsUnsyncedOnesUp() throws Exception {
        startSite();
        // Dismisses the vessel warning that opens on this store before the menu is used.
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        clickMenu(R.id.update_date);
        // Feedback is the last kind posted, as the refusal test shows. Its last unsynced row
        // clearing marks the end of the whole upload.
        await(() -> realm.where(Feedback.class).equalTo("isSynced", false).findFirst() == null);

        assertNotNull(realm.where(Category.class).equalTo("id", 1).findFirst());
        assertNull(realm.where(Category.class).equalTo("id", 2).findFirst());
        // Two rows are seeded and two downloaded. Retail starts empty, so it holds only the site's
        // two.
        assertEquals(2 + 2, realm.where(Manufactures.class).findAll().size());
        assertEquals(2 + 2, realm.where(Model.class).findAll().size());
        assertEquals(2 + 2, realm.where(Product.class).findAll().size());
        assertEquals(2, realm.where(Retail.class).findAll().size());
        assertNotNull(realm.where(Vendor.class).equalTo("vendorname", "Marine Co").findFirst());
        assertNull(realm.where(Vendor.class).equalTo("vendorname", "Sail Loft").findFirst());
        assertEquals("Cowes", realm.where(VendorLocation.class).equalTo("vendorlocationId", 200).findFirst().getCity());
        assertEquals(1, realm.where(VendorLocationCategory.class).findAll().size());
        assertEquals(1, realm.where(VendorLocationManufacture.class).findAll().size());
        assertEquals(1, realm.where(VendorLocationProduct.class).findAll().size());
        assertEquals(1, realm.where(VendorLocationRetail.class).findAll().size());

        // Both vendors are posted. The first post is vendor 1, carrying its location's city and
        // its own id as origvendorid.
        assertEquals(2, site.posted("addLead").size());
        Map<String, String> lead = site.posted("addLead").get(0);
        assertEquals("Harbour Chandlery", lead.get("vendorname"));
        assertEquals("Cowes", lead.get("city"));
        assertEquals("NE", lead.get("address1"));
        assertEquals("1", lead.get("origvendorid"));
        // The manufacturer post sends its name under the key id, and the model post sends both
        // names. Index 1 is the second seeded row, so posts go out in id order.
        assertEquals("Beta Marine", site.posted("addManu").get(0).get("id"));
        assertEquals("N4.38", site.posted("addModel").get(1).get("modelName"));
        assertEquals("Nanni", site.posted("addModel").get(1).get("manuName"));
        assertEquals("Watermaker", site.posted("addProduct").get(0).get("name"));
        assertEquals("Grease winches", site.posted("addCommontask").get(1).get("taskDesc"));
        assertEquals("4", site.posted("addFeedback").get(0).get("rating"));
        assertEquals("Late", site.posted("addFeedback").get(1).get("comment"));
        assertEquals(2, site.posted("addManu").size());
        assertEquals(2, site.posted("addProduct").size());
        assertNull(realm.where(Vendor.class).equalTo("issynced", false).findFirst());
        assertNull(realm.where(Manufactures.class).equalTo("isSynced", false).findFirst());
        assertNull(realm.where(Model.class).equalTo("isSynced", false).findFirst());
        assertNull(realm.where(Product.class).equalTo("isSynced", false).findFirst());
        assertNull(realm.where(CommonTask.class).equalTo("isSynced", false).findFirst());

        // A second update calls each getter again, yet the join rows do not multiply.
        clickMenu(R.id.update_date);
        await(() -> site.served("getVendorLocationRetail") == 2);
        assertEquals(1, realm.where(VendorLocationManufacture.class).findAll().size());
    }

    /**
     * Updates with the site refusing these getters and element names, until it has refused the
     * last one, then lets any step that the replies start run.
     */
    private void updateWhileTheSiteRefuses(String... names) throws InterruptedException {
        // Waiting on the last name fits calls made in the sync's order. Each of the three rounds
        // sleeps so background replies can post back, then idles to run what they posted.
        site.refuse(names);
        clickMenu(R.id.update_date);
        await(() -> site.served(names[names.length - 1]) > 0);
        for (int i = 0; i < 3; i++) {
            Thread.sleep(200);
            idle();
        }
    }

    @Test
    public void aRefusedDownloadIsPassedOverAndARefusedPostLeavesItsRecordUnsyncedAndEndsTheUpload() throws Exception {
        startSite();
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        // The refused getModels is passed over and categories still arrive. The refused addLead is
        // tried once, vendor 1 stays unsynced, and no manufacturer is posted after it.
        updateWhileTheSiteRefuses("getModels", "addLead");
        assertNotNull(realm.where(Category.class).equalTo("id", 1).findFirst());
        assertEquals(1, site.served("addLead"));
        assertFalse(realm.where(Vendor.class).equalTo("vendorId", 1).findFirst().issynced());
        assertEquals(0, site.served("addManu"));

        // A refused product post leaves product 90 unsynced and ends the upload before common
        // tasks.
        updateWhileTheSiteRefuses("addProduct");
        assertFalse(realm.where(Product.class).equalTo("id", 90).findFirst().isSynced());
        assertEquals(0, site.served("addCommontask"));

        updateWhileTheSiteRefuses("addCommontask");
        assertFalse(realm.where(CommonTask.class).equalTo("cTaskId", 1).findFirst().isSynced());
        assertEquals(0, site.served("addFeedback"));
    }

    @Test
    public void withoutTheSiteNothingIsMarkedSynced() throws Exception {
        clickDialogButton(android.content.DialogInterface.BUTTON_POSITIVE);
        clickMenu(R.id.update_date);
        // No MasterSite is started here, so every call fails. The sleep and idle give those
        // failures time to run through, after which no flag may have flipped and no category may
        // have arrived.
        Thread.sleep(500);
        idle();
        assertFalse(realm.where(Vendor.class).equalTo("vendorId", 1).findFirst().issynced());
        assertFalse(realm.where(Manufactures.class).equalTo("id", 90).findFirst().isSynced());
        assertFalse(realm.where(Feedback.class).findFirst().isSynced());
        assertNull(realm.where(Category.class).findFirst());
    }

    public static class VesselsWithoutVendors extends AppTest {
        private MasterSite site;

        @After
        public void stopSite() {
            site.stop();
        }

        @Override
        protected void prepareStore() {
            storeJson(Product.class, "{Id:90,name:'Watermaker',isSynced:false}");
            try {
                site = MasterSite.start(System.getProperty("shipmate.base_url"));
            } catch (java.io.IOException e) {
                // The override declares no checked exceptions, so a failed start is rethrown as an
                // AssertionError that fails the test.
                throw new AssertionError(e);
            }
            site.addRecord("getManufacturers", "{Id:1,Name:'Yanmar'}", OLD);
            site.addRecord("getCategorys", "{Id:1,name:'Engines'}", OLD);
            site.addRecord("getVendors", "{vendorId:21,vendorname:'Sail Loft'}", OLD);
        }

        @Test
        public void addingTheFirstVesselFetchesEverythingSince1990AndPostsOnce() throws Exception {
            selectTab(4);
            clickMenu(R.id.add_vessel);
            setText(form(R.id.vessel_name), "Sea Breeze");
            clickMenu(R.id.save_vessel);
            // Waiting on the product flag waits for the upload. One getManufacturers call and one
            // product post show this single save ran the sync once.
            await(() -> realm.where(Product.class).equalTo("isSynced", false).findFirst() == null);
            assertEquals(1, site.served("getManufacturers"));
            assertEquals("Sail Loft", realm.where(Vendor.class).findFirst().getVendorname());
            assertEquals(1, site.posted("addProduct").size());
        }
    }
}
