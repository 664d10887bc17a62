/*
 * Tests the equipment tab (index 1): the list of the selected vessel's active equipment, adding
 * and editing equipment with its quick-add dialogs, dates and service task, adding a supplier,
 * retiring, adding hours and filtering associated tasks. prepareStore gives vessel 1 three pieces
 * of equipment, one of them retired, puts a fourth on vessel 2, and adds three tasks on Main
 * engine in statuses 0, 1 and 2. The nested classes start from other stores: one without equipment
 * and one with no vessel at all.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Model;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.fragments.equipments.AddEditEquipmentFragment;
import com.gallaren.shipmate.fragments.equipments.AddHoursFragment;
import com.gallaren.shipmate.fragments.equipments.AssociatedTaskFragment;
import com.gallaren.shipmate.fragments.equipments.EquipmentListFragment;
import com.gallaren.shipmate.fragments.vendor.AddEditVendorFragment;

import org.junit.Test;

public class EquipmentTest extends AppTest {

    /**
     * Builds an unmanaged Equipment, which is saved only when passed to store().
     */
    private static Equipment equipment(int id, int vesselId, String description, int hours, int status) {
        Equipment equipment = new Equipment();
        equipment.setEquipmentId(id);
        equipment.setVesselId(vesselId);
        equipment.setDescription(description);
        equipment.setCurrentHours(hours);
        equipment.setStatus(status);
        return equipment;
    }

    /**
     * Every task belongs to vessel 1 and to equipment 1, Main engine, and is due 01/01/2030.
     */
    private static Task task(int id, String detail, int status) {
        Task task = new Task();
        task.setTaskId(id);
        task.setVesselId(1);
        task.setEquipmentId(1);
        task.setDetail(detail);
        task.setStatus(status);
        task.setDate("01/01/2030");
        return task;
    }

    @Override
    protected void prepareStore() {
        storeVessel(1, "Sea Breeze", true);
        store(equipment(1, 1, "Main engine", 120, 0));
        // Set on the managed copy inside the transaction, so this dash-form date is stored as it
        // is, unlike the app's dd/MM/yyyy.
        store(equipment(2, 1, "Generator", 40, 0)).setPurchaseDate("2024-03-01");
        // Status 1 keeps this one out of the list, as vessel 2 does for the next.
        store(equipment(3, 1, "Old winch", 10, 1));
        store(equipment(4, 2, "Other boat's engine", 5, 0));
        store(task(1, "Service Main engine", 0));
        store(task(2, "Replace belt", 1));
        store(task(3, "Paint", 2));
    }

    private void quickAdd(int buttonId, String name) {
        // The plus button beside a spinner opens a dialog with a text field, and its positive
        // button adds the typed entry.
        click(form(buttonId));
        dialogInput(name);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void listsTheSelectedVesselsActiveEquipment() {
        selectTab(1);
        assertEquals(2, list(R.id.equipment_list).getCount());
        assertEquals("Main engine", rowText(R.id.equipment_list, 0, android.R.id.text1));
        assertEquals("Current hours: 40", rowText(R.id.equipment_list, 1, android.R.id.text2));
    }

    @Test
    public void addsEquipmentWithQuickAddsDatesAndItsServiceTask() {
        selectTab(1);
        clickMenu(R.id.add_equipment);
        assertEquals("Add Equipment", title());
        clickMenu(R.id.save);
        // Saving an empty form is refused with a message naming the missing fields.
        assertTrue(dialogMessage().startsWith("Please complete all data: Ensure Description"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        quickAdd(R.id.add_manufacture, "Yanmar");
        quickAdd(R.id.add_product, "Watermaker");
        quickAdd(R.id.add_model, "4JH45");
        // Each quick add selects its new entry in the matching spinner.
        assertEquals("Yanmar", ((Spinner) form(R.id.manufacture)).getSelectedItem());
        assertEquals("Watermaker", ((Spinner) form(R.id.product)).getSelectedItem());
        assertEquals("4JH45", ((Spinner) form(R.id.model)).getSelectedItem());
        Model model = realm.where(Model.class).findFirst();
        // The model is stored under the manufacturer chosen at that moment, and the entries added
        // here are not yet marked synced.
        assertEquals("Yanmar", model.getManu());
        assertFalse(realm.where(Manufactures.class).findFirst().isSynced());

        setText(form(R.id.desc), "Main engine");
        setText(form(R.id.cost), "900");
        setText(form(R.id.current_hours), "12");
        // Months count from 0, so 2 is March: 1 March 2024 is stored as 01/03/2024.
        pickDate(R.id.pDate, 2024, 2, 1);
        pickDate(R.id.warrantyDate, 2027, 2, 1);
        ((CompoundButton) form(R.id.service_task_switch)).setChecked(true);
        assertEquals(View.VISIBLE, form(R.id.service_days_hours).getVisibility());
        click(form(R.id.days));
        setText(form(R.id.service_days_hours), "30");
        // Service every 30 days, counted from 10 January 2026.
        pickDate(R.id.last_date, 2026, 0, 10);
        // Switching to hours with no last hours entered makes the save fail; switching back to
        // days lets it through.
        click(form(R.id.hours));
        clickMenu(R.id.save);
        assertTrue(dialogMessage().startsWith("Please complete all data"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        click(form(R.id.days));
        clickMenu(R.id.save);

        assertTrue(front(R.id.frame_equipment) instanceof EquipmentListFragment);
        // The new record is found under id 5; ids 1 to 4 are already taken, the other vessel's
        // included.
        Equipment saved = realm.where(Equipment.class).equalTo("equipmentId", 5).findFirst();
        assertEquals("01/03/2024", saved.getPurchaseDate());
        assertEquals("01/03/2027", saved.getWarrantyEnd());
        assertEquals((int) realm.where(Product.class).findFirst().getId(), saved.getProductId());
        assertEquals((int) model.getId(), saved.getModelId());
        Task service = realm.where(Task.class).equalTo("equipmentId", saved.getEquipmentId()).findFirst();
        // The service task's detail is "Service " plus the description, the same text as task 1,
        // which still belongs to equipment 1 and is not reused.
        assertEquals("Service Main engine", service.getDetail());
        assertEquals(1, realm.where(Task.class).equalTo("taskId", 1).findFirst().getEquipmentId());
        assertEquals("10/01/2026", service.getTaskLastDate());
        // The due date is the last date plus the interval: 10 January 2026 plus 30 days is 9
        // February 2026.
        assertEquals("09/02/2026", service.getDate());
        // Back on the list, the new item joins Main engine and Generator.
        assertEquals(3, list(R.id.equipment_list).getCount());
    }

    @Test
    public void addsASupplierThroughTheVendorForm() {
        selectTab(1);
        clickMenu(R.id.add_equipment);
        // The supplier button opens the vendor form inside the equipment tab's frame, and saving
        // the vendor returns to the equipment form.
        click(form(R.id.add_supplier));
        assertTrue(front(R.id.frame_equipment) instanceof AddEditVendorFragment);
        setText(form(R.id.name), "Harbour Chandlery");
        setText(form(R.id.city), "Atlantis");
        clickMenu(R.id.save_supplier);
        assertTrue(front(R.id.frame_equipment) instanceof AddEditEquipmentFragment);
        Spinner supplier = form(R.id.supplier);
        // The new vendor appears at position 2 of the supplier spinner and is flagged as one of
        // the user's suppliers.
        assertEquals("Harbour Chandlery", supplier.getItemAtPosition(2));
        assertTrue(realm.where(Vendor.class).findFirst().isMySupplier());
    }

    @Test
    public void editsAndRetiresEquipmentWithItsTasks() {
        selectTab(1);
        tapRow(R.id.equipment_list, 1);
        assertEquals("2024-03-01", ((TextView) form(R.id.pDate)).getText().toString());
        // Generator's purchase date shows in its stored dash form, and saving without edits writes
        // it back unchanged rather than reformatting it.
        clickMenu(R.id.save);
        assertEquals("2024-03-01", realm.where(Equipment.class).equalTo("equipmentId", 2).findFirst().getPurchaseDate());
        tapRow(R.id.equipment_list, 0);
        assertEquals("Edit Equipment", title());
        assertEquals("Main engine", ((TextView) form(R.id.desc)).getText().toString());
        // Main engine has the open task "Service Main engine", and its form opens with the service
        // switch on.
        assertTrue(((CompoundButton) form(R.id.service_task_switch)).isChecked());
        click(form(R.id.retired));
        assertEquals("This will cancel all associated Task", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming removes the equipment record itself and every task on it, which here is all
        // three seeded tasks.
        assertNull(realm.where(Equipment.class).equalTo("equipmentId", 1).findFirst());
        assertEquals(0, realm.where(Task.class).equalTo("equipmentId", 1).findAll().size());
        // Only Generator remains.
        assertEquals(1, list(R.id.equipment_list).getCount());
    }

    @Test
    public void addHoursAddsTheNumberEnteredAndIgnoresOtherInput() {
        selectTab(1);
        clickMenu(R.id.add_hours);
        assertTrue(front(R.id.frame_equipment) instanceof AddHoursFragment);
        tapRow(R.id.hoursList, 0);
        dialogInput("15");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // 120 stored hours plus 15 entered gives 135, which the row shows too.
        assertEquals(135, realm.where(Equipment.class).equalTo("equipmentId", 1).findFirst().getCurrentHours());
        assertEquals("Current hours: 135", rowText(R.id.hoursList, 0, android.R.id.text2));
        tapRow(R.id.hoursList, 0);
        // Text that is not a number leaves the hours as they were.
        dialogInput("lots");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(135, realm.where(Equipment.class).equalTo("equipmentId", 1).findFirst().getCurrentHours());
    }

    @Test
    public void associatedTasksFilterAllOpenAndClosed() {
        selectTab(1);
        tapRow(R.id.equipment_list, 0);
        clickMenu(R.id.associated_task);
        assertTrue(front(R.id.frame_equipment) instanceof AssociatedTaskFragment);
        // The default filter shows open tasks only, which is task 1 with status 0.
        assertEquals(1, list(R.id.task_list).getCount());
        assertEquals("Open - Due: 01/01/2030", rowText(R.id.task_list, 0, android.R.id.text2));
        click(form(R.id.all));
        // All includes status 2 as well as the open and closed tasks.
        assertEquals(3, list(R.id.task_list).getCount());
        click(form(R.id.closed));
        // Closed shows status 1 only.
        assertEquals("Replace belt", rowText(R.id.task_list, 0, android.R.id.text1));
    }

    /** New ids never take 0, which the app stores for none, nor a fixed supplier entry. */
    public static class WithoutEquipment extends AppTest {
        @Override
        protected void prepareStore() {
            storeVessel(1, "Sea Breeze", true);
            // Setting equipment 0 on the managed copy inside the transaction leaves this task on
            // no equipment, so the new equipment's task list shows whether it gets picked up.
            store(task(1, "Antifoul hull", 0)).setEquipmentId(0);
        }

        @Test
        public void firstRecordsKeepTheirOwnIdsAndAnHoursTaskIsDueInHours() {
            selectTab(1);
            clickMenu(R.id.add_equipment);
            click(form(R.id.add_supplier));
            setText(form(R.id.name), "Harbour Chandlery");
            clickMenu(R.id.save_supplier);
            click(form(R.id.add_product));
            dialogInput("Watermaker");
            clickDialogButton(DialogInterface.BUTTON_POSITIVE);
            ((Spinner) form(R.id.product)).setSelection(0);
            ((Spinner) form(R.id.supplier)).setSelection(2);
            // In the two selections just made, product position 0 is "None Selected" and supplier
            // position 2 is the vendor just added.
            setText(form(R.id.desc), "Watermaker");
            setText(form(R.id.current_hours), "12");
            ((CompoundButton) form(R.id.service_task_switch)).setChecked(true);
            click(form(R.id.hours));
            setText(form(R.id.service_days_hours), "100");
            setText(form(R.id.last_hours), "50");
            clickMenu(R.id.save);

            // The cost left blank is stored as 0.
            assertEquals(0, realm.where(Equipment.class).findFirst().getCost());
            // Task 1 keeps its own detail, so the service task was given a new id.
            assertEquals("Antifoul hull", realm.where(Task.class).equalTo("taskId", 1).findFirst().getDetail());
            tapRow(R.id.equipment_list, 0);
            assertEquals("None Selected", ((Spinner) form(R.id.product)).getSelectedItem());
            assertEquals("Harbour Chandlery", ((Spinner) form(R.id.supplier)).getSelectedItem());
            clickMenu(R.id.associated_task);
            click(form(R.id.all));
            // Only the new service task is listed; the seeded task is not linked.
            assertEquals(1, list(R.id.task_list).getCount());
            // A task due in hours is due at last hours plus the interval: 50 plus 100 is 150.
            assertEquals("Open - Due: 150 hours", rowText(R.id.task_list, 0, android.R.id.text2));
        }
    }

    /**
     * The store holds no vessel at all, because prepareStore is not overridden.
     */
    public static class WithoutVessel extends AppTest {
        @Test
        public void addingEquipmentNeedsASelectedVessel() {
            selectTab(1);
            clickMenu(R.id.add_equipment);
            // Adding is refused with a message, and the list stays in front.
            assertEquals("Please add/select a vessel", dialogMessage());
            assertTrue(front(R.id.frame_equipment) instanceof EquipmentListFragment);
        }
    }
}
