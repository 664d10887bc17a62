/*
 * Exercises the tasks tab on a store seeded with a selected vessel, one vendor, an engine at 120
 * hours, and five tasks. The tasks are due ahead, overdue, closed, on another vessel, and counted
 * by engine hours. Tests cover the list filters, due text and indicator drawable, form validation
 * and saved fields, the calendar event, and the complete, cancel, recurring and feedback flows.
 * The nested class checks the guard against adding with no vessel.
 */
package com.gallaren.shipmate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.gallaren.shipmate.database.CommonTask;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Feedback;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.fragments.task.AddFeedbackFragment;
import com.gallaren.shipmate.fragments.task.TaskListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TasksTest extends AppTest {

    /**
     * Saved task dates are compared as strings in this day-first pattern, so the expected values
     * must be built with it.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    /**
     * Offsets from today keep the due text stable whenever the suite runs: -3 gives "Overdue by :
     * 3 days".
     */
    private static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return DAY.format(c.getTime());
    }

    /**
     * Status 0 is open, 1 completed and 2 cancelled, as the later tests assert.
     */
    private static Task task(int id, int vesselId, String detail, int vendorId, int status, String date) {
        Task task = new Task();
        task.setTaskId(id);
        task.setVesselId(vesselId);
        task.setDetail(detail);
        task.setVendorId(vendorId);
        task.setStatus(status);
        task.setDate(date);
        return task;
    }

    @Override
    protected void prepareStore() {
        storeVessel(1, "Sea Breeze", true);
        Vendor vendor = new Vendor();
        vendor.setVendorId(5);
        vendor.setVendorname("Marine Co");
        store(vendor);
        Equipment engine = new Equipment();
        engine.setEquipmentId(3);
        engine.setVesselId(1);
        engine.setDescription("Main engine");
        engine.setCurrentHours(120);
        store(engine);
        // Vendor 1 is the owner's, since the mine filter keeps tasks 1 and 5, and vendor 5 is the
        // seeded vendor. Task 3 uses -1 for no vendor and no equipment, which shows as empty text.
        store(task(1, 1, "Antifouling", 1, 0, inDays(30)));
        store(task(2, 1, "Rigging check", 5, 0, inDays(-3)));
        store(task(3, 1, "Winter cover", -1, 1, inDays(-40))).setEquipmentId(-1);
        store(task(4, 2, "Other boat", 1, 0, inDays(5)));
        // An hours task last serviced at 50 and due every 100 hours falls due at 150. With the
        // engine at 120 that is 30 hours ahead, shown as rag30.
        Task hours = task(5, 1, "Oil change", 1, 0, null);
        hours.setTaskDayHour(1);
        hours.setEquipmentId(3);
        hours.setTaskLastHour(50);
        hours.setTaskServiceHours(100);
        store(hours);
    }

    private String due(int row) {
        return rowText(R.id.task_list, row, R.id.dueHours);
    }

    /**
     * Reads which drawable resource the row's indicator was created from, so the chosen colour can
     * be compared by id.
     */
    private int rag(int row) {
        return shadowOf(((android.widget.ImageView) list(R.id.task_list).getChildAt(row).findViewById(R.id.indicator)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsTheSelectedVesselsTasksByOwnerAndStatusWithDueTextAndRag() {
        // Task 4 is on vessel 2 and task 3 is closed, so only tasks 1, 2 and 5 are listed, in that
        // order.
        assertEquals(3, list(R.id.task_list).getCount());
        assertTrue(due(0).startsWith("Due Date :- "));
        assertEquals(R.drawable.rag100, rag(0));
        assertEquals("Overdue by : 3 days", due(1));
        assertEquals(R.drawable.rag00, rag(1));
        assertEquals("Marine Co", rowText(R.id.task_list, 1, R.id.vendor));
        assertEquals("Current Hours :- 120 Due in : 30 hours", due(2));
        assertEquals(R.drawable.rag30, rag(2));
        // Mine keeps tasks 1 and 5, vendors keeps task 2, and all with closed keeps only task 3.
        click(form(R.id.mine));
        assertEquals(2, list(R.id.task_list).getCount());
        click(form(R.id.vendors));
        assertEquals(1, list(R.id.task_list).getCount());
        click(form(R.id.all));
        click(form(R.id.closed));
        assertEquals(1, list(R.id.task_list).getCount());
        assertEquals("Winter cover", rowText(R.id.task_list, 0, R.id.task_desc));
        assertEquals("", rowText(R.id.task_list, 0, R.id.equipment));
        assertEquals("", rowText(R.id.task_list, 0, R.id.vendor));
    }

    @Test
    public void emptyFormGetsDialogAndPickedDueDateIsSaved() {
        clickMenu(R.id.add_task);
        assertEquals("Add Task", title());
        clickMenu(R.id.save_task);
        assertEquals("Please complete all data", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        setText(form(R.id.desc), "Check bilge pump");
        // The month is zero-based as in Calendar, so 0 is saved as "01" in the date string.
        pickDate(R.id.due_date, 2030, 0, 15);
        clickMenu(R.id.save_task);
        // The new task takes id 6, one past the seeded five. With no vendor picked it gets vendor
        // 1, and its description is also kept as a common task.
        Task saved = realm.where(Task.class).equalTo("taskId", 6).findFirst();
        assertEquals("15/01/2030", saved.getDate());
        assertEquals("Check bilge pump", saved.getDetail());
        assertEquals(1, saved.getVesselId());
        assertEquals(1, saved.getVendorId());
        assertNotNull(realm.where(CommonTask.class).equalTo("name", "Check bilge pump").findFirst());
        assertTrue(front(R.id.frame_task) instanceof TaskListFragment);
        assertEquals(4, list(R.id.task_list).getCount());
    }

    @Test
    public void equipmentTasksByHoursAndDaysWithRecurringAndCalendarReminderByDays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        clickMenu(R.id.add_task);
        setText(form(R.id.desc), "Impeller");
        ((CompoundButton) form(R.id.equipment_switch)).setChecked(true);
        ((Spinner) form(R.id.equipment_spinner)).setSelection(1);
        pickDate(R.id.last_date, 2030, 2, 1);
        click(form(R.id.hours));
        // An empty last hour fails validation. Once it is filled, the 200 typed into service days
        // is stored as service hours, because hours mode was chosen.
        setText(form(R.id.last_hour), "");
        clickMenu(R.id.save_task);
        assertEquals("Please complete all data", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        setText(form(R.id.service_days), "200");
        setText(form(R.id.last_hour), "100");
        ((CompoundButton) form(R.id.recurring_switch)).setChecked(true);
        setText(form(R.id.recurring_days), "200");
        clickMenu(R.id.save_task);
        Task byHours = realm.where(Task.class).equalTo("detail", "Impeller").findFirst();
        assertEquals(1, byHours.getTaskDayHour());
        assertEquals(3, byHours.getEquipmentId());
        assertEquals(200, byHours.getTaskServiceHours());
        assertEquals(100, byHours.getTaskLastHour());
        assertEquals(1, byHours.getReccuring());

        // With equipment on but hours not chosen, the task counts by days. Given no service days
        // it stores 0, and the picked last date becomes its date.
        clickMenu(R.id.add_task);
        setText(form(R.id.desc), "Anodes");
        ((CompoundButton) form(R.id.equipment_switch)).setChecked(true);
        pickDate(R.id.last_date, 2030, 2, 1);
        clickMenu(R.id.save_task);
        Task byDays = realm.where(Task.class).equalTo("detail", "Anodes").findFirst();
        assertEquals(0, byDays.getTaskServiceDays());
        assertEquals("01/03/2030", byDays.getDate());

        clickMenu(R.id.add_task);
        setText(form(R.id.desc), "Liferaft inspection");
        pickDate(R.id.due_date, 2030, 5, 1);
        ((CompoundButton) form(R.id.calender_switch)).setChecked(true);
        setText(form(R.id.alarm_days), "3");
        clickMenu(R.id.save_task);
        Task reminded = realm.where(Task.class).equalTo("detail", "Liferaft inspection").findFirst();
        assertEquals(1, reminded.getReminder());
        assertEquals(3, reminded.getRemainingDays());
        assertNotNull(reminded.getEventId());
        assertEquals(CalendarContract.Events.CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
    }

    @Test
    public void editingARowSavesItBack() {
        tapRow(R.id.task_list, 0);
        assertEquals("Edit Task", title());
        TextView desc = form(R.id.desc);
        assertEquals("Antifouling", desc.getText().toString());
        desc.setText("Antifouling and polish");
        clickMenu(R.id.save_task);
        assertEquals("Antifouling and polish", realm.where(Task.class).equalTo("taskId", 1).findFirst().getDetail());
    }

    @Test
    public void completingARecurringTaskAddsItsNextOccurrence() {
        // Task 1 is made to recur every 10 days before it is opened, so completing it should add
        // task 6, open and due 10 days from today.
        realm.beginTransaction();
        Task task = realm.where(Task.class).equalTo("taskId", 1).findFirst();
        task.setReccuring(1);
        task.setFrequencyDays(10);
        realm.commitTransaction();
        tapRow(R.id.task_list, 0);
        assertEquals(View.VISIBLE, form(R.id.status_container).getVisibility());
        click(form(R.id.closed));
        assertEquals("This will complete the task are you sure", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, realm.where(Task.class).equalTo("taskId", 1).findFirst().getStatus());
        Task next = realm.where(Task.class).equalTo("taskId", 6).findFirst();
        assertEquals(0, next.getStatus());
        assertEquals(inDays(10), next.getDate());
        assertEquals("Antifouling", next.getDetail());
    }

    @Test
    public void cancellingSetsStatusTwoAndAddsNothing() {
        tapRow(R.id.task_list, 0);
        click(form(R.id.cancel));
        assertEquals("This will cancel the task are you sure", dialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, realm.where(Task.class).equalTo("taskId", 1).findFirst().getStatus());
        // Still five tasks: cancelling adds none, unlike completing a recurring task.
        assertEquals(5, realm.where(Task.class).findAll().size());
    }

    @Test
    public void completingAVendorsTaskStoresItsFeedback() {
        tapRow(R.id.task_list, 1);
        click(form(R.id.closed));
        // Task 2 belongs to vendor 5. The neutral button opens the feedback form, found by its
        // tag.
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        AddFeedbackFragment feedback = (AddFeedbackFragment) activity.getSupportFragmentManager().findFragmentByTag("addFeedback");
        click(feedback.getView().findViewById(R.id.four));
        setText(feedback.getView().findViewById(R.id.comment), "Quick and tidy");
        click(feedback.getView().findViewById(R.id.submit));
        // The feedback carries the task's vendor, and submitting also completes task 2 and returns
        // to the list.
        Feedback stored = realm.where(Feedback.class).findFirst();
        assertEquals(4, stored.getRating());
        assertEquals("Quick and tidy", stored.getComment());
        assertEquals(5, stored.getVendorId());
        assertEquals(1, realm.where(Task.class).equalTo("taskId", 2).findFirst().getStatus());
        assertTrue(front(R.id.frame_task) instanceof TaskListFragment);
    }

    public static class WithoutVessel extends AppTest {
        @Test
        public void addingATaskNeedsASelectedVessel() {
            // The start-up warning is dismissed first, so the dialog asserted next is the one the
            // add menu raises.
            clickDialogButton(DialogInterface.BUTTON_POSITIVE);
            clickMenu(R.id.add_task);
            assertEquals("Please add/select a vessel", dialogMessage());
            assertTrue(front(R.id.frame_task) instanceof TaskListFragment);
        }
    }
}
