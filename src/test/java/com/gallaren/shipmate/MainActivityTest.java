/*
 * Checks MainActivity's tab host in two states. The outer tests run on an empty store, so titles
 * carry the placeholder vessel name and a vessel warning shows at start. The nested class seeds a
 * selected vessel and one category before the activity starts. Between them they assert, for each
 * of the five tabs, the fragment in front of its frame, the action-bar title and a menu item, and
 * that Up moves only the stack of the tab in front.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.shipmate.database.Category;

import com.gallaren.shipmate.fragments.equipments.EquipmentListFragment;
import com.gallaren.shipmate.fragments.task.AddEditTaskFragment;
import com.gallaren.shipmate.fragments.task.TaskListFragment;
import com.gallaren.shipmate.fragments.vendor.ShowMapFragment;
import com.gallaren.shipmate.fragments.vendor.VendorCriteriaFragment;
import com.gallaren.shipmate.fragments.vendor.VendorListFragment;
import com.gallaren.shipmate.fragments.vessel.VesselListFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void startsWithFiveTabsAndWarnsWithoutVessel() {
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tablayout)).getTabCount());
        assertEquals("Please add/select a vessel", dialogMessage());
        assertTrue(front(R.id.frame_task) instanceof TaskListFragment);
        assertTrue(menuHas(R.id.add_task));
        assertEquals("None Selected's Task", title());
        TextView all = activity.findViewById(R.id.all);
        // The "all" filter is marked as chosen at start, which the test reads from its typeface
        // being other than the default.
        assertNotEquals(Typeface.DEFAULT, all.getTypeface());
    }

    @Test
    public void eachTabBringsItsScreenTitleAndMenu() {
        selectTab(1);
        assertTrue(front(R.id.frame_equipment) instanceof EquipmentListFragment);
        assertEquals("None Selected's Equipments", title());
        assertTrue(menuHas(R.id.add_equipment));
        selectTab(2);
        assertTrue(front(R.id.frame_vendor) instanceof VendorCriteriaFragment);
        assertEquals("Directory", title());
        assertTrue(menuHas(R.id.reset));
        selectTab(3);
        assertTrue(front(R.id.frame_suppliers) instanceof VendorListFragment);
        assertEquals("My Suppliers", title());
        assertTrue(menuHas(R.id.add_supplier));
        selectTab(4);
        assertTrue(front(R.id.frame_vessel) instanceof VesselListFragment);
        assertEquals("Vessels", title());
        assertTrue(menuHas(R.id.add_vessel));
        // Returning to tab 0 gives the plural "Tasks" title and the update_date item, unlike the
        // singular title asserted at start.
        selectTab(0);
        assertEquals("None Selected's Tasks", title());
        assertTrue(menuHas(R.id.update_date));
    }

    public static class WithSelectedVessel extends AppTest {
        @Override
        protected void prepareStore() {
            // The vessel stored with its flag true is the one the titles name, and it keeps the
            // start-up warning away. The category is what the directory search below selects in
            // its spinner.
            storeVessel(1, "Sea Breeze", true);
            storeJson(Category.class, "{Id:1,name:'Sails'}");
        }

        @Test
        public void titlesNameTheSelectedVesselWithoutWarning() {
            assertEquals(null, dialogMessage());
            selectTab(1);
            assertEquals("Sea Breeze's Equipments", title());
            assertEquals(null, dialogMessage());
        }

        @Test
        public void menuChoicesAndUpReachOnlyTheTabInFront() {
            // Each step leaves a different tab's frame changed: tasks on the add form, the
            // directory on its results, and suppliers two screens deep on the map.
            clickMenu(R.id.add_task);
            selectTab(2);
            ((Spinner) form(R.id.category_spinner)).setSelection(1);
            idle();
            click(form(R.id.search));
            selectTab(3);
            clickMenu(R.id.add_supplier);
            setText(form(R.id.name), "Harbour Chandlery");
            clickMenu(R.id.save_supplier);
            tapRow(R.id.vendor_list, 0);
            clickMenu(R.id.show_map);
            assertTrue(front(R.id.frame_suppliers) instanceof ShowMapFragment);
            // Two Up presses pop the map and then the edit form off the suppliers stack, while the
            // task tab keeps its add form and the directory keeps its result list and map item.
            clickHome();
            clickHome();
            assertTrue(front(R.id.frame_suppliers) instanceof VendorListFragment);
            assertEquals(null, dialogMessage());
            assertTrue(front(R.id.frame_task) instanceof AddEditTaskFragment);
            selectTab(2);
            assertEquals(View.VISIBLE, form(R.id.vendorList).getVisibility());
            assertTrue(menuHas(R.id.show_map));
        }
    }
}
