/*
 * Shows a form that creates or edits a Task stored in Realm. A task is either tied to equipment
 * and scheduled by calendar days or running hours, or stands alone with its own due date.
 * onViewCreated loads the selected vessel's equipment, the common task names and the vendors, then
 * bindView fills the spinners and, when task_id is not -1, bindData copies the stored task into
 * the fields. The save or home menu item runs validateForm and then saveData, which writes the
 * task in one transaction and can add a calendar event and a new common task name. The status
 * buttons confirm through showAlert and then closeTask, which marks the task done or cancelled and
 * can queue the next occurrence of a recurring task; date pickers and the feedback dialog report
 * back through onActivityResult, and the shared isDays flag selects days or hours throughout.
 */
package com.gallaren.shipmate.fragments.task;

import android.Manifest;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.CommonTask;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.databinding.FragmentAddEditTaskBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.utils.DatePickerFragment;
import com.gallaren.shipmate.utils.SharedPreferenceUtils;
import com.gallaren.shipmate.utils.Utils;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Serves as its own listener for the switches, the buttons and the common-task spinner; the
 * due-date field uses the separate datePicker listener so that it can be detached on its own for
 * equipment tasks.
 */
public class AddEditTaskFragment extends BaseFragment implements
        CompoundButton.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {


    /**
     * Request codes passed to setTargetFragment; onActivityResult switches on them to tell which
     * dialog returned: the due-date picker, the last-date picker or the feedback dialog.
     */
    private static final int REQUEST_CODE_DUE_DATE = 111;

    private static final int REQUEST_CODE_LAST_DATE = 222;

    private static final int REQUEST_CODE_ADD_FEEDBACK = 333;

    /**
     * Values for the type argument of showAlert and closeTask; closeTask turns COMPLETE into
     * status 1 and CANCEL into status 2.
     */
    private static final int COMPLETE = 0;
    private static final int CANCEL = 1;

    FragmentAddEditTaskBinding mBinding;

    /**
     * Equipment with status 0, limited to the selected vessel when one is flagged; a spinner
     * position p above 0 is read as element p - 1 when saving.
     */
    RealmResults<Equipment> equipments;
    private RealmResults<CommonTask> commonTasks;
    private RealmResults<Vendor> vendors;
    /**
     * True when the task is scheduled by calendar days and false for running hours; saved as
     * taskDayHour 0 or 1 and read by validation, saving and the equipment switch.
     */
    boolean isDays = true;

    /**
     * -1 in add mode, otherwise the taskId of the task being edited; showAlert and the feedback
     * result also use it to reload that task.
     */
    private int task_id;

    /**
     * Names shown in the spinners, rebuilt on each bindView; stored ids are turned back into
     * spinner positions by looking names up here with indexOf.
     */
    private List<String> vendorNames = new ArrayList<>();
    private List<String> equipmentNames = new ArrayList<>();
    private List<String> commonTaskNames = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onOptionsItemSelected to receive the save and home items.
        setHasOptionsMenu(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_edit_task, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // When no vessel is flagged as selected, equipment from every vessel is offered.
        Vessel vessel = realm.where(Vessel.class).equalTo("selected", true).findFirst();
        if (vessel != null) {
            equipments = realm.where(Equipment.class).equalTo("status", 0).equalTo("vesselId", vessel.getVesselId()).findAll();
        } else {
            equipments = realm.where(Equipment.class).equalTo("status", 0).findAll();
        }
        commonTasks = realm.where(CommonTask.class).findAllSorted("name");
        vendors = realm.where(Vendor.class).findAllSorted("vendorname");
        // The arguments must carry task_id; -1 selects add mode and the matching title.
        task_id = getArguments().getInt("task_id");
        setTitle(task_id == -1 ? "Add Task" : "Edit Task");
        // bindView must run before bindData, because bindData picks spinner positions by finding
        // names in the lists that bindView fills.
        bindView();
        if (task_id != -1) {
            bindData(realm.where(Task.class).equalTo("taskId", task_id).findFirst());

            // The open, closed and cancel status row is shown only for an existing task.
            mBinding.statusContainer.setVisibility(View.VISIBLE);
        }

        // Added after the first bind so that later changes to equipment or vendors rebuild the
        // adapters.
        addChangeListener();

        setCurrentFragment(this);

    }

    /**
     * Copies a stored Task into the form. With taskDayHour 0 the serviceDays field shows service
     * days and lastDate the last date; otherwise the same serviceDays field holds service hours
     * and lastHour the last reading. setDaysVSHoursView clears lastDate or sets lastHour to 0, so
     * the saved values are written after it.
     */
    private void bindData(Task task) {
        mBinding.desc.setText(task.getDetail());
        if (task.getTaskDayHour() == 0) {
            setDaysVSHoursView(R.id.days);
            isDays = true;
            mBinding.serviceDays.setText(task.getTaskServiceDays() + "");
            mBinding.lastDate.setText(Utils.convertToDisplayFormat(getContext(), task.getTaskLastDate()));
        } else {
            setDaysVSHoursView(R.id.hours);
            isDays = false;
            mBinding.serviceDays.setText(task.getTaskServiceHours() + "");
            mBinding.lastHour.setText(task.getTaskLastHour() + "");
        }
        // The equipment is found by id in the status 0 list and selected by its description; if it
        // is no longer in that list the selection stays where it was.
        if (task.isEquipmentRelated()) {
            mBinding.equipmentSwitch.setChecked(true);
            Equipment equipment = equipments.where().equalTo("equipmentId", task.getEquipmentId()).findFirst();
            if (equipment != null) {
                mBinding.equipmentSpinner.setSelection(equipmentNames.indexOf(equipment.getDescription()));
            }
        } else {
            mBinding.equipmentSwitch.setChecked(false);
            mBinding.lastDaysContainer.setVisibility(View.GONE);
        }
        // For equipment tasks the due date is derived from the last date plus the service days, so
        // the field only opens a picker for other tasks.
        mBinding.dueDate.setOnClickListener(mBinding.equipmentSwitch.isChecked() ? null : datePicker);
        mBinding.dueDate.setText(Utils.convertToDisplayFormat(getContext(), task.getDate()));
        if (task.getReccuring() == 1) {
            mBinding.recurringContainer.setVisibility(View.VISIBLE);
            mBinding.recurringSwitch.setChecked(true);
            mBinding.recurringDays.setText(task.getFrequencyDays() + "");
        }
        if (task.getReminder() == 1) {
            mBinding.calenderContainer.setVisibility(View.VISIBLE);
            mBinding.calenderSwitch.setChecked(true);
            mBinding.alarmDays.setText(task.getRemainingDays() + "");
        }
        // Vendor ids 0 and 1 double as owner spinner positions 0 and 1; any other id is found by
        // vendor name in vendorNames, e.g. vendorId 1 selects position 1.
        if (task.getVendorId() == 1 || task.getVendorId() == 0) {
            mBinding.owner.setSelection(task.getVendorId());
        } else {
            Vendor vendor = vendors.where().equalTo("vendorId", task.getVendorId()).findFirst();
            mBinding.owner.setSelection(vendorNames.indexOf(vendor.getVendorname()));
        }
        // Runs last so that a closed or cancelled task disables the fields after they have been
        // filled.
        setStatus(task.getStatus());
    }

    /**
     * Status 0 leaves the form editable; 1 (closed) and 2 (cancelled) disable every view under
     * mainContainer and highlight the matching button. Any other value changes nothing.
     */
    private void setStatus(int status) {
        switch (status) {
            case 0:
                manageViews(R.id.open, new int[]{R.id.open, R.id.closed, R.id.cancel});
                break;
            case 1:
                setViewAndChildrenEnabled(mBinding.mainContainer, false);
                manageViews(R.id.closed, new int[]{R.id.open, R.id.closed, R.id.cancel});
                break;
            case 2:
                setViewAndChildrenEnabled(mBinding.mainContainer, false);
                manageViews(R.id.cancel, new int[]{R.id.open, R.id.closed, R.id.cancel});
                break;
        }
    }

    /**
     * Walks the tree depth-first, so nested containers and all of their children get the same
     * enabled state.
     */
    private void setViewAndChildrenEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                setViewAndChildrenEnabled(child, enabled);
            }
        }
    }

    /**
     * The equipment listener stores the results it receives before rebinding; the vendor listener
     * only rebinds, since bindView reads the vendors field directly.
     */
    private void addChangeListener() {
        equipments.addChangeListener(new RealmChangeListener<RealmResults<Equipment>>() {
            @Override
            public void onChange(RealmResults<Equipment> element) {
                AddEditTaskFragment.this.equipments = element;
                bindView();
            }
        });

        vendors.addChangeListener(new RealmChangeListener<RealmResults<Vendor>>() {
            @Override
            public void onChange(RealmResults<Vendor> element) {
                bindView();
            }
        });
    }

    /**
     * Rebuilds the three name lists and their adapters, then attaches every listener. It returns
     * early when getContext is null, because the adapters need a context.
     */
    private void bindView() {

        if (getContext() == null)
            return;

        equipmentNames = Equipment.getEquipmentNames(equipments);
        ArrayAdapter<String> equipmentAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, equipmentNames);
        vendorNames = Vendor.getVendorNames(realm, vendors);
        ArrayAdapter<String> vendorAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, vendorNames);
        commonTaskNames = CommonTask.getCommonTaskNames(commonTasks);
        ArrayAdapter<String> taskAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, commonTaskNames);

        mBinding.equipmentSpinner.setAdapter(equipmentAdapter);
        mBinding.taskSpinner.setAdapter(taskAdapter);
        mBinding.owner.setAdapter(vendorAdapter);


        // The due-date field gets datePicker here even for equipment tasks; bindData and the
        // equipment switch detach it when equipment is on.
        mBinding.taskSpinner.setOnItemSelectedListener(this);
        mBinding.equipmentSwitch.setOnCheckedChangeListener(this);
        mBinding.calenderSwitch.setOnCheckedChangeListener(this);
        mBinding.recurringSwitch.setOnCheckedChangeListener(this);
        mBinding.dueDate.setOnClickListener(datePicker);
        mBinding.lastDate.setOnClickListener(this);
        mBinding.days.setOnClickListener(this);
        mBinding.hours.setOnClickListener(this);
        mBinding.open.setOnClickListener(this);
        mBinding.closed.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
    }

    /**
     * Home and save take the same path. An incomplete form shows a dialog whose Go back only
     * closes it and whose Cancel Entry returns to the task list without saving; a complete form is
     * saved.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.save_task:
                if (!validateForm()) {
                    new AlertDialog.Builder(getContext()).setTitle("Error").setMessage("Please complete all data").setPositiveButton("Go back", null).setNegativeButton("Cancel Entry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getFragmentManager().popBackStack();
                            setCurrentFragment(new TaskListFragment());
                            setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Tasks");
                        }
                    }).show();
                } else {
                    saveData();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Equipment tasks need a last hour in hours mode or a last date in days mode; other tasks need
     * both a description and a due date. Service days, owner and equipment selection are not
     * checked here.
     */
    private boolean validateForm() {
        boolean isVerify = true;
        if (mBinding.equipmentSwitch.isChecked()) {
            if (!isDays) {
                if (TextUtils.isEmpty(mBinding.lastHour.getText().toString())) {
                    isVerify = false;
                }
            } else {
                if (TextUtils.isEmpty(mBinding.lastDate.getText().toString())) {
                    isVerify = false;

                }
            }
        } else {
            if (TextUtils.isEmpty(mBinding.desc.getText().toString()) || TextUtils.isEmpty(mBinding.dueDate.getText().toString())) {
                isVerify = false;
            }
        }
        return isVerify;
    }

    /**
     * Loads the task being edited; in add mode no row matches -1, so a new Task is built with an
     * id from Utils.getNextId applied to the current maximum taskId.
     */
    private void saveData() {
        Task task = realm.where(Task.class).equalTo("taskId", task_id).findFirst();
        if (task == null) {
            task = new Task();
            Number taskId = realm.where(Task.class).max("taskId");
            task.setTaskId(Utils.getNextId(taskId));
        }

        // A closed (1) or cancelled (2) task is not written; the screen just returns to the task
        // list.
        if (task.getStatus() > 0) {
            setHomeButtonVisibility(false);
            getFragmentManager().popBackStack();
            setCurrentFragment(new TaskListFragment());
            setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Tasks");
        } else {
            // All field writes happen inside one Realm transaction, committed after the task and
            // any new CommonTask have been copied in.
            realm.beginTransaction();
            if (mBinding.equipmentSwitch.isChecked()) {
                task.setEquipmentRelated(true);
                // Position 0 stores equipmentId -1; position p stores the id of equipments element
                // p - 1, e.g. position 2 saves equipments.get(1).
                if (mBinding.equipmentSpinner.getSelectedItemPosition() > 0) {
                    task.setEquipmentId(equipments.get(mBinding.equipmentSpinner.getSelectedItemPosition() - 1).getEquipmentId());
                } else {
                    task.setEquipmentId(-1);
                }
            } else {
                task.setEquipmentRelated(false);
            }
            int serviceSupplierIndex = mBinding.owner.getSelectedItemPosition();
            // Owner positions 0 and 1 both save vendorId 1; higher positions resolve the name
            // through getVendorId, which gives 0 when no vendor matches.
            task.setVendorId(serviceSupplierIndex == 0 ? 1 : serviceSupplierIndex == 1 ? 1 : getVendorId(serviceSupplierIndex));
            // Recurrence days and reminder days fall back to 0 when their switch is off or their
            // field is empty.
            task.setFrequencyDays(mBinding.recurringSwitch.isChecked() && !TextUtils.isEmpty(mBinding.recurringDays.getText().toString()) ? Integer.parseInt(mBinding.recurringDays.getText().toString()) : 0);
            task.setRemainingDays(mBinding.calenderSwitch.isChecked() && !TextUtils.isEmpty(mBinding.alarmDays.getText().toString()) ? Integer.parseInt(mBinding.alarmDays.getText().toString()) : 0);
            // Days-based equipment task: the due date is computed as the last date plus the
            // service days, e.g. a last date d with 30 service days saves d + 30 days.
            if (isDays && task.isEquipmentRelated()) {
                task.setTaskLastDate(Utils.convertToSaveFormat(getContext(), mBinding.lastDate.getText().toString()));
                task.setTaskServiceDays(TextUtils.isEmpty(mBinding.serviceDays.getText().toString()) ? 0 : Integer.parseInt(mBinding.serviceDays.getText().toString()));
                task.setTaskServiceHours(0);
                Calendar c = Calendar.getInstance();
                try {
                    // simpleDateFormat is the storage format used for stored dates; if the stored
                    // last date cannot be parsed, the due date shown on the form is saved instead.
                    c.setTime(simpleDateFormat.parse(task.getTaskLastDate()));
                    // Empty or zero service days leave the due date equal to the last date.
                    if (!TextUtils.isEmpty(mBinding.serviceDays.getText().toString()) && Integer.parseInt(mBinding.serviceDays.getText().toString()) != 0) {
                        c.add(Calendar.DATE, Integer.parseInt(mBinding.serviceDays.getText().toString()));
                    }
                    System.out.println(simpleDateFormat.format(c.getTime()));
                    task.setDate(simpleDateFormat.format(c.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                    task.setDate(Utils.convertToSaveFormat(getContext(), mBinding.dueDate.getText().toString()));
                }
            } else if (task.isEquipmentRelated()) {
                // Hours-based equipment task: stores the last hour reading and the service
                // interval in hours; setDate is not called, so the task keeps any date it already
                // had.
                task.setTaskLastHour(Integer.parseInt(mBinding.lastHour.getText().toString()));
                task.setTaskServiceHours(TextUtils.isEmpty(mBinding.serviceDays.getText().toString()) ? 0 : Integer.parseInt(mBinding.serviceDays.getText().toString()));
                task.setTaskServiceDays(0);
            } else {
                // A task without equipment takes its date straight from the due-date field.
                task.setDate(Utils.convertToSaveFormat(getContext(), mBinding.dueDate.getText().toString()));
            }
            // taskDayHour 0 means days and 1 means hours, matching the checks in bindData,
            // addEvent and closeTask.
            task.setTaskDayHour(isDays ? 0 : 1);
            // The task is assigned to the vessel that is currently flagged as selected, whatever
            // vessel it had before.
            task.setVesselId(realm.where(Vessel.class).equalTo("selected", true).findFirst().getVesselId());
            task.setStatus(0);
            task.setReminder(mBinding.calenderSwitch.isChecked()? 1 : 0);
            task.setReccuring(mBinding.recurringSwitch.isChecked()? 1 : 0);
            // Called before addEvent, which may give the task a new eventId.
            Utils.deleteEvent(getContext(), task);
            // A description containing Service is not written to detail, so an existing task keeps
            // its old detail; the common-task check below still uses the typed text.
            if(!mBinding.desc.getText().toString().contains("Service"))
                task.setDetail(mBinding.desc.getText().toString());
            // addEvent runs before copyToRealmOrUpdate, so the eventId it sets is part of what
            // gets saved.
            if (mBinding.calenderSwitch.isChecked() && !TextUtils.isEmpty(mBinding.alarmDays.getText().toString()))
                addEvent(task);
            realm.copyToRealmOrUpdate(task);
            // A description with no exact match among the common tasks is added as an unsynced
            // CommonTask with the next cTaskId, so it is offered in the task spinner afterwards.
            if (commonTasks.where().equalTo("name", mBinding.desc.getText().toString()).findFirst() == null) {
                CommonTask commonTask = new CommonTask();
                commonTask.setName(mBinding.desc.getText().toString());
                commonTask.setSynced(false);
                Number taskId = realm.where(CommonTask.class).max("cTaskId");
                commonTask.setcTaskId(Utils.getNextId(taskId));
                realm.copyToRealm(commonTask);
            }
            realm.commitTransaction();
            getFragmentManager().popBackStack();
            setCurrentFragment(new TaskListFragment());
            setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Tasks");
        }
    }

    /**
     * Adds a calendar event only for day-based tasks (taskDayHour not 1). It starts at the task's
     * due date and ends alarmDays later, e.g. 3 alarm days span the due date to the due date + 3
     * days. If parsing fails, both calendars stay at the current time.
     */
    private void addEvent(Task task) {
        if (task.getTaskDayHour() != 1) {
            String sDate = task.getDate();
            Calendar calStart = Calendar.getInstance();
            Calendar calEnd = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getDefault();

            try {
                calStart.setTime(simpleDateFormat.parse(sDate));
                calEnd.setTime(simpleDateFormat.parse(sDate));
                calEnd.add(Calendar.DATE, Integer.parseInt(mBinding.alarmDays.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, calStart.getTimeInMillis());
            values.put(CalendarContract.Events.DTEND, calEnd.getTimeInMillis());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            values.put(CalendarContract.Events.TITLE, task.getDetail());
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            // Without the WRITE_CALENDAR permission nothing is inserted and the eventId stays
            // unchanged; no permission is requested here.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                Uri eventUri = getContext().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);

                if (eventUri != null) {
                    // The new event's row id is the last path segment of the returned Uri; it is
                    // stored on the task and used to attach an alert reminder.
                    String eventID = eventUri.getLastPathSegment();
                    Log.i("Event Id", eventID);
                    task.setEventId(eventID);
                    ContentValues reminders = new ContentValues();
                    reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
                    reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    getContext().getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
                }
            }
        }
    }

    /**
     * Turns an owner spinner position into a vendor id by a case-insensitive name match against
     * vendors; returns 0 when no vendor matches.
     */
    private int getVendorId(int serviceSupplierIndex) {
        String selectedOwner = vendorNames.get(serviceSupplierIndex);
        for (Vendor vendor : vendors) {
            if (selectedOwner.equalsIgnoreCase(vendor.getVendorname()))
                return vendor.getVendorId();
        }
        return 0;

    }

    /**
     * Days and hours switch the scheduling mode, and last date opens a picker that reports with
     * REQUEST_CODE_LAST_DATE. Closed and cancel highlight their button and then ask for
     * confirmation; open only highlights and writes nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.days:
                setDaysVSHoursView(R.id.days);
                break;
            case R.id.hours:
                setDaysVSHoursView(R.id.hours);
                break;
            case R.id.last_date:
                DatePickerFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.setTargetFragment(AddEditTaskFragment.this, REQUEST_CODE_LAST_DATE);
                datePickerFragment.show(getFragmentManager(), "datePicker");
                break;
            case R.id.open:
                manageViews(R.id.open, new int[]{R.id.open, R.id.closed, R.id.cancel});
                break;
            case R.id.closed:
                manageViews(R.id.closed, new int[]{R.id.open, R.id.closed, R.id.cancel});
                showAlert("This will complete the task are you sure", "Warning", COMPLETE);
                break;
            case R.id.cancel:
                manageViews(R.id.cancel, new int[]{R.id.open, R.id.closed, R.id.cancel});
                showAlert("This will cancel the task are you sure", "Warning", CANCEL);
                break;
        }
    }

    /**
     * Highlights the view with the given id and resets every other id in the array to primary text
     * on white. Does nothing when the fragment has no view; each id must belong to a TextView.
     */
    private void manageViews(int id, int[] array) {
        View root = getView();
        if (root != null) {
            for (int viewId : array) {
                if (viewId != id) {
                    ((TextView) root.findViewById(viewId)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                    root.findViewById(viewId).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                }
            }

            ((TextView) root.findViewById(id)).setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            root.findViewById(id).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight));
        }
    }

    /**
     * Switches the form between day and hour scheduling and sets isDays. Choosing days clears
     * lastDate and choosing hours sets lastHour to 0, so callers that restore saved values must
     * write them afterwards. Hours mode hides the reminder and due-date sections.
     */
    private void setDaysVSHoursView(int id) {
        switch (id) {
            case R.id.days:
                mBinding.calenderMainContainer.setVisibility(View.VISIBLE);
                mBinding.days.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mBinding.days.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.hours.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.hours.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mBinding.dueDateContainer.setVisibility(View.VISIBLE);
                mBinding.serviceHoursDaysLabel.setText("Service Days");
                mBinding.lastHourContainer.setVisibility(View.GONE);
                mBinding.lastDaysContainer.setVisibility(View.VISIBLE);
                mBinding.lastDate.setOnClickListener(this);
                mBinding.lastDate.setEnabled(true);
                mBinding.reoccurenceLabel.setText("Days");
                isDays = true;
                mBinding.lastDate.setText("");
                break;
            case R.id.hours:
                mBinding.calenderMainContainer.setVisibility(View.GONE);
                mBinding.dueDateContainer.setVisibility(View.GONE);
                mBinding.serviceHoursDaysLabel.setText("Service Hours");
                isDays = false;
                mBinding.lastDaysContainer.setVisibility(View.GONE);
                mBinding.lastHourContainer.setVisibility(View.VISIBLE);
                mBinding.lastHour.setText("0");
                mBinding.hours.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mBinding.hours.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.days.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mBinding.reoccurenceLabel.setText("Hours");
                break;
        }
    }

    /**
     * Dispatches by request code. The pickers return the chosen date in the date extra, in the
     * format that convertToDisplayFormat and simpleDateFormat read; the feedback result completes
     * the task being edited.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String date;
        switch (requestCode) {
            case REQUEST_CODE_ADD_FEEDBACK:
                Task task = realm.where(Task.class).equalTo("taskId", task_id).findFirst();
                closeTask(task, COMPLETE);
                break;
            case REQUEST_CODE_DUE_DATE:
                date = data.getStringExtra("date");
                mBinding.dueDate.setText(Utils.convertToDisplayFormat(getContext(), date));
                break;
            // The last date also fills the due date with the last date plus the current service
            // days, e.g. 10 service days give the last date + 10; empty service days make the due
            // date equal to the last date.
            case REQUEST_CODE_LAST_DATE:
                date = data.getStringExtra("date");
                mBinding.lastDate.setText(Utils.convertToDisplayFormat(getContext(), date));
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(simpleDateFormat.parse(date));
                    if (!TextUtils.isEmpty(mBinding.serviceDays.getText().toString())) {
                        c.add(Calendar.DATE, Integer.parseInt(mBinding.serviceDays.getText().toString()));
                    }
                    System.out.println(simpleDateFormat.format(c.getTime()));
                    mBinding.dueDate.setText(Utils.convertToDisplayFormat(getContext(), simpleDateFormat.format(c.getTime())));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The equipment switch shows the equipment sections and shows the last-date row only in days
     * mode and the last-hour row only in hours mode. The due date is hidden only for an
     * hours-based equipment task, and its picker is detached while equipment is on.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.equipment_switch:
                mBinding.equipmentContainer.setVisibility(b ? View.VISIBLE : View.GONE);
                mBinding.daysHoursSelection.setVisibility(b ? View.VISIBLE : View.GONE);
                mBinding.serviceDaysContainer.setVisibility(b ? View.VISIBLE : View.GONE);
                mBinding.lastDaysContainer.setVisibility(b && isDays ? View.VISIBLE : View.GONE);
                mBinding.lastHourContainer.setVisibility(b && !isDays ? View.VISIBLE : View.GONE);
                mBinding.dueDateContainer.setVisibility(isDays || !b ? View.VISIBLE : View.GONE);
                mBinding.dueDate.setOnClickListener(b ? null : datePicker);
                break;
            case R.id.recurring_switch:
                mBinding.recurringContainer.setVisibility(b ? View.VISIBLE : View.GONE);
                break;
            case R.id.calender_switch:
                mBinding.calenderContainer.setVisibility(b ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Position 0 of the task spinner is ignored; any other position copies that common task name
     * into the description.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i != 0) {
            mBinding.desc.setText(commonTaskNames.get(i));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Kept in a field so it can be attached to and detached from the due-date field; its result
     * returns with REQUEST_CODE_DUE_DATE.
     */
    View.OnClickListener datePicker = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DatePickerFragment datePickerFragment = new DatePickerFragment();
            datePickerFragment.setTargetFragment(AddEditTaskFragment.this, REQUEST_CODE_DUE_DATE);
            datePickerFragment.show(getFragmentManager(), "datePicker");
        }
    };

    /**
     * Confirms closing or cancelling the edited task. Yes closes it with the given type, and No
     * highlights Open again without saving. The dialog cannot be dismissed without a button, and
     * for COMPLETE with a vendorId above 1 a third button opens the feedback dialog, whose result
     * completes the task through onActivityResult.
     */
    public void showAlert(String msg, String title, int type) {
        final Task task = realm.where(Task.class).equalTo("taskId", task_id).findFirst();
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        closeTask(task, type);
                    }
                });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                manageViews(R.id.open, new int[]{R.id.open, R.id.closed, R.id.cancel});
            }
        });

        if (task.getVendorId() > 1 && type == COMPLETE) {
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Yes Provide Feedback", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showAddFeedbackDialog();
                }
            });
        }
        alertDialog.show();
    }

    /**
     * Passes task_id to the feedback dialog and targets this fragment with
     * REQUEST_CODE_ADD_FEEDBACK.
     */
    private void showAddFeedbackDialog() {
        AddFeedbackFragment addFeedbackFragment = new AddFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("task_id", task_id);
        addFeedbackFragment.setArguments(bundle);
        addFeedbackFragment.setTargetFragment(AddEditTaskFragment.this, REQUEST_CODE_ADD_FEEDBACK);
        addFeedbackFragment.show(getFragmentManager(),"addFeedback");
    }

    /**
     * In one transaction, sets status 1 for COMPLETE or 2 for CANCEL and calls deleteEvent;
     * completing a recurring task also inserts a copy with the next taskId as its next occurrence.
     * Then returns to the task list.
     */
    private void closeTask(Task task, int type) {
        realm.beginTransaction();
        Task newTask = null;
        String newDueDate = null;
        if(task.getReccuring() == 1) {
            // copyFromRealm gives an unmanaged copy taken before setStatus, so the copy keeps the
            // status the task had before closing.
            newTask = realm.copyFromRealm(task);
            try {
                if(task.getTaskDayHour() == 0) {
                    Calendar c = Calendar.getInstance();
                    // Formatting and parsing today through simpleDateFormat reduces it to what the
                    // storage format keeps; frequencyDays are then added, e.g. a frequency of 30
                    // gives today + 30 days.
                    c.setTime(simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime())));
                    c.add(Calendar.DATE, task.getFrequencyDays());
                    newDueDate = simpleDateFormat.format(c.getTime());
                    System.out.println(newDueDate);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The maximum is read before the copy is inserted, so the new id follows the highest
        // existing taskId.
        Number id = realm.where(Task.class).max("taskId");
        task.setStatus(type == COMPLETE ? 1 : 2);
        Utils.deleteEvent(getContext(), task);
        // A cancelled recurring task is copied but not inserted, so it does not recur.
        if (newTask != null && type == COMPLETE) {
            newTask.setTaskId(Utils.getNextId(id));
            // Day-based copy: the due date moves to today plus the frequency, the last date
            // becomes today, and equipment tasks take the frequency as their service days.
            if (newTask.getTaskDayHour() == 0 && !TextUtils.isEmpty(newDueDate)) {
                newTask.setDate(newDueDate);
                newTask.setTaskLastDate(simpleDateFormat.format(Calendar.getInstance().getTime()));
                if (task.isEquipmentRelated()) {
                    newTask.setTaskServiceDays(task.getFrequencyDays());
                }
                // The event's length comes from the alarm-days field on the form, not from the
                // copied task's remaining days, so only a task with a reminder gets one.
                if (mBinding.calenderSwitch.isChecked() && !TextUtils.isEmpty(mBinding.alarmDays.getText().toString()))
                    addEvent(newTask);
            } else if (task.getTaskDayHour() == 1) {
                // Hours-based copy: the last hour becomes the equipment's current hours, or 0 if
                // that equipment no longer exists.
                Equipment equipment = realm.where(Equipment.class).equalTo("equipmentId", newTask.getEquipmentId()).findFirst();
                if (equipment != null) {
                    newTask.setTaskLastHour(equipment.getCurrentHours());
                } else {
                    newTask.setTaskLastHour(0);
                }
            }
            // Inserted as a new row because its taskId was changed.
            realm.copyToRealm(newTask);
        }

        realm.commitTransaction();
        getFragmentManager().popBackStack();
        setCurrentFragment(new TaskListFragment());
        setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Tasks");
    }
}
