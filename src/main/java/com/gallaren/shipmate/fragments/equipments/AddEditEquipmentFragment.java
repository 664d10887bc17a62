/*
 * Shows a form that creates or edits one Realm equipment record for the selected vessel, with an
 * optional service task and a device-calendar reminder. onViewCreated loads sorted products,
 * manufacturers and vendors and fills the spinners through bindView. Change listeners on those
 * results call bindView again, so items added from this screen show up and the remembered names
 * are selected again. When an existing id is passed, bindData and bindTaskInfo copy the stored
 * record and its task into the views. The Save menu item validates the form and then calls
 * saveData, which writes the equipment, its task and vendor flags in one transaction before it
 * replaces or removes the calendar event.
 */
package com.gallaren.shipmate.fragments.equipments;

import android.content.ContentUris;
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
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Model;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.databinding.FragmentAddEditEquipmentBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.fragments.vendor.AddEditVendorFragment;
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
 * Acts as the click, switch and spinner listener for its own views. Spinner position 0 is read as
 * "nothing chosen" throughout: for products, manufacturers and models, position p maps to entry
 * p-1 of the matching Realm results.
 */
public class AddEditEquipmentFragment extends BaseFragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Request codes sent to the date picker as target request codes. onActivityResult uses them to
     * pick which date field receives the chosen date.
     */
    private static final int REQUEST_CODE_PURCHASE_DATE = 111;
    private static final int REQUEST_CODE_WARRANTY_DATE = 222;
    private static final int REQUEST_CODE_LAST_DATE = 333;
    /**
     * Target request code for the vendor form opened from either add-supplier button.
     * onActivityResult has no case for it.
     */
    private static final int REQUEST_CODE_ADD_SUPPLIER = 444;

    FragmentAddEditEquipmentBinding mBinding;
    RealmResults<Manufactures> manufactures;
    /**
     * Holds the models of the chosen manufacturer only. It stays null until a manufacturer is
     * chosen or bindData loads one, and saveData indexes it with the model spinner position.
     */
    RealmResults<Model> models;
    RealmResults<Product> products;
    RealmResults<Vendor> vendors;
    /**
     * The caller passes -1 for a new equipment. Bundle.getInt returns 0 for an absent key, so a
     * missing argument is treated as edit mode.
     */
    private int equipmentId = -1;
    private List<String> manufactureNames;
    private List<String> modelNames;
    private List<String> productNames;
    private ArrayAdapter<String> modelAdapter;
    /**
     * Chooses between the days and hours schedule for the service task. switchDayHourViews and the
     * days/hours buttons keep it in step, and saveData uses it to decide which fields to store.
     */
    private boolean isDaysSchedule = true;
    private List<String> vendorNames;
    /**
     * Names last chosen in the vendor spinners. bindView rebuilds the adapters from scratch, so it
     * uses these names to select the same entries again.
     */
    private String selectedSupplier, selectedServiceSupplier;
    /**
     * Remembered manufacturer, product and model names. They are set when the user picks an entry
     * or adds a new one, so a rebuilt list can select the new entry.
     */
    String selectedManu, selectedProduct, selectedModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns on the options menu whose Save and Associated Task items onOptionsItemSelected
        // handles.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_edit_equipment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout is inflated in onCreateView and only bound here. Every mBinding access needs
        // this step to have run first.
        mBinding = DataBindingUtil.bind(view);
        products = realm.where(Product.class).findAllSorted("name");
        manufactures = realm.where(Manufactures.class).findAllSorted("name");
        vendors = realm.where(Vendor.class).findAllSorted("vendorname");
        // getArguments() must be non-null, so callers always set a Bundle holding "equipment_id".
        equipmentId = getArguments().getInt("equipment_id");
        setTitle(equipmentId == -1 ? "Add Equipment" : "Edit Equipment");
        bindView();
        // The listeners are added after the first bindView, so only later data changes rebuild the
        // spinners.
        addChangeListener();
        setCurrentFragment(this);
        // If no equipment has this id (for example -1), the form is left empty as an add form.
        Equipment equipment = realm.where(Equipment.class).equalTo("equipmentId", equipmentId).findFirst();
        if (equipment != null)
            bindData(equipment);
    }

    /**
     * Fills the form from a stored equipment. Each spinner selection is found with indexOf on the
     * name lists built by bindView, so bindView has to run first.
     */
    private void bindData(Equipment equipment) {
        mBinding.desc.setText(equipment.getDescription());
        Product product = products.where().equalTo("id", equipment.getProductId()).findFirst();
        if (product != null) {
            mBinding.product.setSelection(productNames.indexOf(product.getName()));
        }
        Manufactures manufacture = manufactures.where().equalTo("id", equipment.getManufacturerId()).findFirst();
        if (manufacture != null) {
            mBinding.manufacture.setSelection(manufactureNames.indexOf(manufacture.getName()));
            // Loads the models of the stored manufacturer into modelAdapter here, because bindView
            // leaves the model list without this manufacturer's models.
            models = realm.where(Model.class).equalTo("manu", manufacture.getName()).findAllSorted("model");
            modelNames = Model.getModelNames(models);
            Model model = models.where().equalTo("id", equipment.getModelId()).findFirst();
            if (model != null) {
                // The adapter shares its list with the previous modelNames, so it is cleared and
                // refilled, not replaced.
                modelAdapter.clear();
                modelAdapter.addAll(modelNames);
                mBinding.model.setSelection(modelNames.indexOf(model.getModel()));
            }
        }
        // Vendor ids 0 and 1 are used directly as spinner positions, which mirrors saveData:
        // there, positions 0 and 1 are stored as ids 0 and 1, and higher positions are resolved by
        // vendor name.
        if (equipment.getSupplierVendorId() == 1 || equipment.getSupplierVendorId() == 0) {
            mBinding.supplier.setSelection(equipment.getSupplierVendorId());

        } else {
            Vendor vendor = vendors.where().equalTo("vendorId", equipment.getSupplierVendorId()).findFirst();
            mBinding.supplier.setSelection(vendorNames.indexOf(vendor.getVendorname()));
        }
        if (equipment.getServiceVendorId() == 1 || equipment.getServiceVendorId() == 0) {
            mBinding.serviceSupplier.setSelection(equipment.getServiceVendorId());
        } else {
            Vendor vendor = vendors.where().equalTo("vendorId", equipment.getServiceVendorId()).findFirst();
            mBinding.serviceSupplier.setSelection(vendorNames.indexOf(vendor.getVendorname()));
        }
        mBinding.location.setText(equipment.getLocation());
        mBinding.cost.setText(equipment.getCost() + "");
        mBinding.currentHours.setText(equipment.getCurrentHours() + "");
        mBinding.pDate.setText(Utils.convertToDisplayFormat(getContext(), equipment.getPurchaseDate()));
        mBinding.warrantyDate.setText(Utils.convertToDisplayFormat(getContext(), equipment.getWarrantyEnd()));

        // Takes the first task stored for this equipment, whatever its status. Checking the switch
        // also makes the task section visible through onCheckedChanged.
        Task task = realm.where(Task.class).equalTo("equipmentId", equipment.getEquipmentId()).findFirst();

        if (task != null) {
            mBinding.serviceTaskSwitch.setChecked(true);
            bindTaskInfo(task);
        }


    }

    /**
     * Shows the task's schedule in the form. taskDayHour 0 means a days schedule with a last date,
     * and any other value means an hours schedule with a last-hours reading.
     */
    private void bindTaskInfo(Task task) {
        if (task.getReccuring() == 1) {
            mBinding.recurringContainer.setVisibility(View.VISIBLE);
            mBinding.recurringSwitch.setChecked(true);
            mBinding.recurringDays.setText(task.getFrequencyDays() + "");

        }

        // switchDayHourViews also sets isDaysSchedule. Without that call, a stored hours task
        // would be saved back as a days task.
        if (task.getTaskDayHour() == 0) {
            mBinding.lastHourContainer.setVisibility(View.GONE);
            mBinding.serviceDaysHours.setText(task.getTaskServiceDays() + "");
            mBinding.lastDate.setText(Utils.convertToDisplayFormat(getContext(), task.getTaskLastDate()));
            switchDayHourViews(R.id.days);
        } else {
            mBinding.lastHourContainer.setVisibility(View.VISIBLE);
            mBinding.lastDateContainer.setVisibility(View.GONE);
            mBinding.calenderMainContainer.setVisibility(View.GONE);
            mBinding.serviceDaysHours.setText(task.getTaskServiceHours() + "");
            mBinding.lastHours.setText(task.getTaskLastHour() + "");
            switchDayHourViews(R.id.hours);
        }
        // Reminder 1 means a calendar event was requested. The alarm-days field shown here is the
        // value that addEvent later adds to the start date.
        if (task.getReminder() == 1) {
            mBinding.calenderContainer.setVisibility(View.VISIBLE);
            mBinding.calenderSwitch.setChecked(true);
            mBinding.alarmDays.setText(task.getRemainingDays() + "");

        }


    }

    /**
     * Each listener rebuilds every spinner through bindView when the stored products,
     * manufacturers or vendors change. That includes rows added from this screen's dialogs or the
     * vendor form.
     */
    private void addChangeListener() {

        if (getContext() != null) {
            manufactures.addChangeListener(new RealmChangeListener<RealmResults<Manufactures>>() {
                @Override
                public void onChange(RealmResults<Manufactures> element) {
                    bindView();
                }
            });
            products.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
                @Override
                public void onChange(RealmResults<Product> element) {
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

    }

    /**
     * Builds new adapters for every spinner, then selects the remembered names again. Position 0
     * is used when nothing has been remembered yet.
     */
    private void bindView() {
        if (getContext() != null) {
            vendorNames = Vendor.getVendorNames(realm, vendors);
            ArrayAdapter<String> vendorsAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, vendorNames);

            manufactureNames = Manufactures.getManufactureNames(manufactures);
            ArrayAdapter<String> manufactureAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, manufactureNames);

            productNames = Product.getProductNames(products);
            ArrayAdapter<String> productAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, productNames);

            // The model spinner starts from the list returned for an empty model set. Its real
            // entries come in when a manufacturer is chosen.
            modelNames = Model.getModelNames(new ArrayList<Model>());
            modelAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, modelNames);

            mBinding.manufacture.setAdapter(manufactureAdapter);
            mBinding.product.setAdapter(productAdapter);
            mBinding.supplier.setAdapter(vendorsAdapter);
            mBinding.serviceSupplier.setAdapter(vendorsAdapter);

            mBinding.model.setAdapter(modelAdapter);

            // Selecting the remembered manufacturer lets onItemSelected run again, which reloads
            // the models for it.
            mBinding.manufacture.setSelection(TextUtils.isEmpty(selectedManu) ? 0 : manufactureNames.indexOf(selectedManu));
            mBinding.product.setSelection(TextUtils.isEmpty(selectedProduct) ? 0 : productNames.indexOf(selectedProduct));
            mBinding.supplier.setSelection(TextUtils.isEmpty(selectedSupplier) ? 0 : vendorNames.indexOf(selectedSupplier));
            mBinding.serviceSupplier.setSelection(TextUtils.isEmpty(selectedServiceSupplier) ? 0 : vendorNames.indexOf(selectedServiceSupplier));
            // Listeners are attached after the selections are set. All spinners share
            // onItemSelected, which tells them apart by view id.
            mBinding.manufacture.setOnItemSelectedListener(this);
            mBinding.product.setOnItemSelectedListener(this);
            mBinding.supplier.setOnItemSelectedListener(this);
            mBinding.serviceSupplier.setOnItemSelectedListener(this);
            mBinding.model.setOnItemSelectedListener(this);
            mBinding.pDate.setOnClickListener(this);
            mBinding.warrantyDate.setOnClickListener(this);
            mBinding.lastDate.setOnClickListener(this);
            mBinding.days.setOnClickListener(this);
            mBinding.hours.setOnClickListener(this);
            mBinding.current.setOnClickListener(this);
            mBinding.retired.setOnClickListener(this);
            mBinding.addManufacture.setOnClickListener(this);
            mBinding.addProduct.setOnClickListener(this);
            mBinding.addModel.setOnClickListener(this);
            mBinding.addSupplier.setOnClickListener(this);
            mBinding.addServiceSupplier.setOnClickListener(this);


            mBinding.serviceTaskSwitch.setOnCheckedChangeListener(this);
            mBinding.calenderSwitch.setOnCheckedChangeListener(this);
            mBinding.recurringSwitch.setOnCheckedChangeListener(this);
        }


    }

    /**
     * Handles every button on the form. A new DatePickerFragment is created on each click, but
     * only the date cases show it.
     */
    @Override
    public void onClick(View view) {


        DatePickerFragment datePickerFragment = new DatePickerFragment();
        switch (view.getId()) {
            case R.id.add_product:
                showAddItemsDialog("Please add product name", "Product Name", 1);
                break;
            case R.id.add_manufacture:
                showAddItemsDialog("Please add manufacturer name", "Manufacturer Name", 0);
                break;

            case R.id.add_model:
                // A model belongs to a manufacturer by name, so adding one needs a real
                // manufacturer (a position other than 0).
                int pos = mBinding.manufacture.getSelectedItemPosition();
                if (pos == 0) {
                    showAlert("Please Select Manufacturer", "Error");
                    break;
                }
                showAddItemsDialog("Please add model name", "Model Name", 2);
                break;
            case R.id.add_supplier: {
                AddEditVendorFragment fragment = new AddEditVendorFragment();
                // Both supplier buttons open the same empty vendor form over this screen. The
                // saved vendor reaches the spinners through the vendors change listener.
                fragment.setTargetFragment(this, REQUEST_CODE_ADD_SUPPLIER);
                Bundle bundle = new Bundle();
                bundle.putInt("vendor_id", -1);
                fragment.setArguments(bundle);
                getFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frame_equipment, fragment).commit();
                break;
            }
            case R.id.add_service_supplier: {
                AddEditVendorFragment fragment = new AddEditVendorFragment();
                fragment.setTargetFragment(this, REQUEST_CODE_ADD_SUPPLIER);
                Bundle bundle = new Bundle();
                bundle.putInt("vendor_id", -1);
                fragment.setArguments(bundle);
                getFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frame_equipment, fragment).commit();
                break;
            }
            case R.id.pDate:
                datePickerFragment.setTargetFragment(this, REQUEST_CODE_PURCHASE_DATE);
                datePickerFragment.show(getFragmentManager(), "datePicker");
                break;
            case R.id.warrantyDate:
                datePickerFragment.setTargetFragment(this, REQUEST_CODE_WARRANTY_DATE);
                datePickerFragment.show(getFragmentManager(), "datePicker");
                break;
            // Retiring asks for confirmation. For an existing equipment, it deletes the equipment
            // and all of its tasks and then returns to the list. For a new one, only the button
            // colours change.
            case R.id.retired: {
                new AlertDialog.Builder(getContext())
                        .setMessage("This will cancel all associated Task")
                        .setTitle("Warning").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mBinding.retired.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                        mBinding.retired.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                        mBinding.current.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                        mBinding.current.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                        if (equipmentId != -1) {
                            realm.beginTransaction();
                            Equipment equipment = realm.where(Equipment.class).equalTo("equipmentId", equipmentId).findFirst();
                            equipment.deleteFromRealm();
                            // The equipment and its tasks are removed in the same transaction, so
                            // no task is left pointing at a deleted equipment.
                            realm.where(Task.class).equalTo("equipmentId", equipmentId).findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                            getFragmentManager().popBackStack();
                            setCurrentFragment(new EquipmentListFragment());
                            setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Equipments");
                        }
                    }
                }).setNegativeButton("No", null).show();

                break;
            }
            case R.id.days:
            case R.id.hours:
                // Sets the flag here as well as in switchDayHourViews, so saveData sees the
                // schedule the user picked.
                isDaysSchedule = view.getId() == R.id.days;
                switchDayHourViews(view.getId());
                break;
            case R.id.last_date:
                datePickerFragment.setTargetFragment(this, REQUEST_CODE_LAST_DATE);
                datePickerFragment.show(getFragmentManager(), "datePicker");
                break;

        }

    }

    /**
     * Returns true for the items handled here and passes any other item to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = true;

        switch (item.getItemId()) {

            case R.id.associated_task: {
                AssociatedTaskFragment fragment = new AssociatedTaskFragment();
                Bundle bundle = new Bundle();
                // Passes the current id, which is -1 when the equipment is new.
                bundle.putInt("equipment_id", equipmentId);
                fragment.setArguments(bundle);
                getFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frame_equipment, fragment).commit();
                break;
            }


            // Description and current hours are always required. With a service task, the service
            // days/hours field is required, plus the last date or the last hours that the chosen
            // schedule saves.
            case R.id.save:
                if (TextUtils.isEmpty(mBinding.desc.getText().toString())
                        || TextUtils.isEmpty(mBinding.currentHours.getText().toString())) {
                    showAlertDialog();
                    break;
                }
                if (mBinding.serviceTaskSwitch.isChecked()) {
                    if (TextUtils.isEmpty(mBinding.serviceDaysHours.getText().toString())
                            || TextUtils.isEmpty((isDaysSchedule ? mBinding.lastDate : mBinding.lastHours).getText().toString())) {
                        showAlertDialog();
                        break;
                    }
                }
                // Only reached after the required fields pass the checks above. The number fields
                // are still parsed later with Integer.parseInt.
                saveData();

                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }


    /**
     * Adds a calendar event for a days-schedule task whose next service date (task.getDate) is
     * set. It is called inside saveData's open transaction, so it can store the event id on the
     * managed task.
     */
    private void addEvent(Task task) {


        // Hours schedules have no date to put on a calendar, so they return here.
        if (task.getTaskDayHour() == 1 ||
                TextUtils.isEmpty(task.getDate()))
            return;
        String sDate = task.getDate();
        Calendar calStart = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        TimeZone timeZone = TimeZone.getDefault();
        try {
            calStart.setTime(simpleDateFormat.parse(sDate));
            calEnd.setTime(simpleDateFormat.parse(sDate));
            // The event ends alarm-days days after the start: for example, a start date plus 3
            // alarm days gives an end three days later. If parsing fails, both calendars keep the
            // current time.
            calEnd.add(Calendar.DAY_OF_MONTH, Integer.parseInt(mBinding.alarmDays.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, calStart.getTimeInMillis());
        values.put(CalendarContract.Events.DTEND, calEnd.getTimeInMillis());
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
        values.put(CalendarContract.Events.TITLE, task.getDetail());
        values.put(CalendarContract.Events.DESCRIPTION, task.getDetail());
        values.put(CalendarContract.Events.CALENDAR_ID, 1);


        // Without the write-calendar permission, no event is inserted and no event id is stored.
        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Uri uri = getContext().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);

        if (uri != null) {
            String eventID = uri.getLastPathSegment();
            Log.i("Event Id", eventID);
            // The new row's id is the last segment of the returned URI. It is saved so deleteEvent
            // can remove this event on the next save.
            task.setEventId(eventID);
            // Adds an alert-type reminder for the event just created.
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            reminders.put(CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT);
            uri = getContext().getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminders);
        }


    }


    /**
     * Writes the form to Realm in one transaction. It finds or creates the equipment, updates or
     * closes its service task, and flags the chosen vendors as suppliers. Then it commits and
     * returns to the equipment list.
     */
    private void saveData() {

        realm.beginTransaction();
        Equipment equipment = realm.where(Equipment.class).equalTo("equipmentId", equipmentId).findFirst();
        if (equipment == null) {
            // A new equipment gets its id from Utils.getNextId, applied to the current highest id
            // (null when the table is empty).
            Number currentIdNum = realm.where(Equipment.class).max("equipmentId");
            equipment = realm.createObject(Equipment.class, Utils.getNextId(currentIdNum));
        }
        equipment.setDescription(mBinding.desc.getText().toString());
        equipment.setSynced(false);
        // Spinner position p maps to results entry p-1, and position 0 stores id 0. For example,
        // position 3 stores the id of products.get(2).
        equipment.setProductId(mBinding.product.getSelectedItemPosition() == 0 ? 0 : products.get(mBinding.product.getSelectedItemPosition() - 1).getId());
        equipment.setManufacturerId(mBinding.manufacture.getSelectedItemPosition() == 0 ? 0 : manufactures.get(mBinding.manufacture.getSelectedItemPosition() - 1).getId());
        equipment.setModelId(mBinding.model.getSelectedItemPosition() == 0 ? 0 : models.get(mBinding.model.getSelectedItemPosition() - 1).getId());
        // Positions 0 and 1 are stored as vendor ids 0 and 1 without a lookup. Positions above 1
        // are resolved by name through getVendorId.
        equipment.setSupplierVendorId(mBinding.supplier.getSelectedItemPosition() == 0 ? 0 :
                mBinding.supplier.getSelectedItemPosition() == 1 ? 1 : getVendorId(mBinding.supplier.getSelectedItemPosition()));
        int index = mBinding.serviceSupplier.getSelectedItemPosition();
        equipment.setServiceVendorId(index == 0 ? 0 :
                index == 1 ? 1 : getVendorId(index));
        // Uses the vessel flagged as selected, so one vessel must have selected == true.
        equipment.setVesselId(realm.where(Vessel.class).equalTo("selected", true).findFirst().getVesselId());
        equipment.setLocation(mBinding.location.getText().toString());
        equipment.setPurchaseDate(Utils.convertToSaveFormat(getContext(), mBinding.pDate.getText().toString()));
        equipment.setWarrantyEnd(Utils.convertToSaveFormat(getContext(), mBinding.warrantyDate.getText().toString()));
        // Cost is optional: an empty field stores 0. Current hours were checked to be non-empty
        // before this call.
        equipment.setCost(TextUtils.isEmpty(mBinding.cost.getText().toString()) ? 0 : Integer.parseInt(mBinding.cost.getText().toString()));
        equipment.setCurrentHours(Integer.parseInt(mBinding.currentHours.getText().toString()));
        if (mBinding.serviceTaskSwitch.isChecked()) {
            equipment.setServiceTaskCreated(true);
            // Task reuse order: first the open (status 0) task of this equipment, then a task of
            // this equipment whose detail matches "Service " plus the description just set, then
            // a new task.
            // Saving again updates that task instead of adding another.
            Task task = realm.where(Task.class).equalTo("status", 0).equalTo("equipmentId", equipment.getEquipmentId()).findFirst();
            if (task == null) {
                task = realm.where(Task.class).equalTo("equipmentId", equipment.getEquipmentId()).equalTo("detail", "Service " + equipment.getDescription()).findFirst();
                if (task == null) {
                    Number currentTaskIdNum = realm.where(Task.class).max("taskId");
                    task = realm.createObject(Task.class, Utils.getNextId(currentTaskIdNum));
                }

            }
            task.setEquipmentId(equipment.getEquipmentId());
            // The task's vendor is the service supplier when one above position 1 is chosen.
            // Otherwise it is 1.
            task.setVendorId(index != 0 && index != 1 ? getVendorId(index) : 1);
            task.setEquipmentRelated(true);
            // Recurrence and reminder days are stored as 0 when their switch is off or their field
            // is empty.
            task.setFrequencyDays(mBinding.recurringSwitch.isChecked() && !TextUtils.isEmpty(mBinding.recurringDays.getText().toString()) ?
                    Integer.parseInt(mBinding.recurringDays.getText().toString()) : 0);
            task.setRemainingDays(mBinding.calenderSwitch.isChecked() && !TextUtils.isEmpty(mBinding.alarmDays.getText().toString()) ?
                    Integer.parseInt(mBinding.alarmDays.getText().toString()) : 0);
            if (isDaysSchedule) {
                task.setTaskLastDate(Utils.convertToSaveFormat(getContext(), mBinding.lastDate.getText().toString()));
                // Service days and service hours are stored so that only the active schedule is
                // non-zero.
                task.setTaskServiceDays(Integer.parseInt(mBinding.serviceDaysHours.getText().toString()));
                task.setTaskServiceHours(0);
                Calendar c = Calendar.getInstance();
                try {

                    // The next service date is the last date plus the service days. For example, a
                    // last date plus 30 service days gives a date 30 days later. If parsing fails,
                    // the task date stays as it was.
                    c.setTime(simpleDateFormat.parse(task.getTaskLastDate()));
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(mBinding.serviceDaysHours.getText().toString()));
                    System.out.println(simpleDateFormat.format(c.getTime()));
                    task.setDate(simpleDateFormat.format(c.getTime()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                task.setTaskLastHour(Integer.parseInt(mBinding.lastHours.getText().toString()));
                task.setTaskServiceHours(Integer.parseInt(mBinding.serviceDaysHours.getText().toString()));
                task.setTaskServiceDays(0);
            }
            // This has to run before addEvent, which reads the day/hour flag to skip hours
            // schedules.
            task.setTaskDayHour(isDaysSchedule ? 0 : 1);
            task.setVesselId(realm.where(Vessel.class).equalTo("selected", true).findFirst().getVesselId());
            task.setReminder(mBinding.calenderSwitch.isChecked() ? 1 : 0);
            task.setReccuring(mBinding.recurringSwitch.isChecked() ? 1 : 0);
            task.setDetail("Service " + mBinding.desc.getText().toString());
            // Any previous calendar event is removed first, so saving again does not leave
            // duplicate events. A new one is added only when the reminder is on and alarm days are
            // given.
            deleteEvent(task);
            if (mBinding.calenderSwitch.isChecked() && !TextUtils.isEmpty(mBinding.alarmDays.getText().toString()))
                addEvent(task);

        } else {
            // With the task switch off, the first task of the equipment is closed (status 1) and
            // its event deleted. The lookup uses the argument id, which is -1 for a new equipment.
            Task task = realm.where(Task.class).equalTo("equipmentId", equipmentId).findFirst();
            if (task != null) {
                equipment.setServiceTaskCreated(false);
                equipment.setStatus(1);
                task.setStatus(1);
                deleteEvent(task);
            }
        }


        // Every vendor chosen above position 1 is flagged as a supplier, looked up by its
        // displayed name.
        if(mBinding.supplier.getSelectedItemPosition() > 1){
            String vendorSelected = vendorNames.get(mBinding.supplier.getSelectedItemPosition());
            Vendor vendor = vendors.where().equalTo("vendorname",vendorSelected ).findFirst();
            vendor.setMySupplier(true);
        }

        if(index > 1){
            String vendorSelected = vendorNames.get(index);
            Vendor vendor = vendors.where().equalTo("vendorname",vendorSelected ).findFirst();
            vendor.setMySupplier(true);
        }
        // Leaving the screen comes after the commit, so the list shows the saved data.
        realm.commitTransaction();
        getFragmentManager().popBackStack();
        setCurrentFragment(new EquipmentListFragment());
        setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Equipments");
    }

    /**
     * Removes the calendar event whose id addEvent stored on the task. The stored id is not
     * cleared here.
     */
    private void deleteEvent(Task task) {
        if (!TextUtils.isEmpty(task.getEventId())) {
            Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(task.getEventId()));
            getContext().getContentResolver().delete(deleteUri, null, null);
        }
    }

    /**
     * Reports missing required fields. "Go back" keeps the form open, and "Cancel Entry" leaves
     * without saving.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(getContext()).setTitle("Error")
                .setMessage("Please complete all data: Ensure Description, Service days/hours, last hours/last date and current hours are filled in ")
                .setPositiveButton("Go back", null)
                .setNegativeButton("Cancel Entry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        getFragmentManager().popBackStack();
                        setCurrentFragment(new EquipmentListFragment());
                        setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Equipments");

                    }
                }).show();
    }


    /**
     * Puts the date returned by the picker into the field chosen by the request code. The returned
     * Intent must carry a "date" extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String date = data.getStringExtra("date");
        switch (requestCode) {
            case REQUEST_CODE_PURCHASE_DATE:
                mBinding.pDate.setText(Utils.convertToDisplayFormat(getContext(), date));
                break;
            case REQUEST_CODE_WARRANTY_DATE:
                mBinding.warrantyDate.setText(Utils.convertToDisplayFormat(getContext(), date));
                break;
            case REQUEST_CODE_LAST_DATE:
                mBinding.lastDate.setText(Utils.convertToDisplayFormat(getContext(), date));
                break;
        }
    }

    /**
     * Each switch shows or hides only its own section. The stored values are read from the
     * switches when saving.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.service_task_switch:
                mBinding.taskContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.calender_switch:
                mBinding.calenderContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.recurring_switch:
                mBinding.recurringContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }


    /**
     * Position 0 is ignored, so choosing the placeholder keeps the earlier remembered name.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        if (i == 0)
            return;
        switch (adapterView.getId()) {
            case R.id.manufacture:
                // A new model query is made for each chosen manufacturer, with its own listener in
                // place of the previous query's. A model added later then triggers bindView, and
                // re-selecting the manufacturer reloads the list and picks selectedModel.
                if (models != null)
                    models.removeAllChangeListeners();
                // Manufacturer position i maps to manufactures.get(i - 1), the same mapping
                // saveData uses.
                models = realm.where(Model.class).equalTo("manu", manufactures.get(i - 1).getName()).findAllSorted("model");
                models.addChangeListener(new RealmChangeListener<RealmResults<Model>>() {
                    @Override
                    public void onChange(RealmResults<Model> element) {
                        bindView();
                    }
                });
                modelAdapter.clear();
                modelNames = Model.getModelNames(models);
                modelAdapter.addAll(modelNames);
                mBinding.model.setSelection(TextUtils.isEmpty(selectedModel) ? 0 : modelNames.indexOf(selectedModel));
                // Remembered so bindView can select this manufacturer again after a rebuild.
                selectedManu = manufactureNames.get(i);
                break;
            case R.id.product:
                selectedProduct = productNames.get(i);
                break;
            case R.id.model:
                selectedModel = modelNames.get(i);
                break;
            case R.id.supplier:
                selectedSupplier = vendorNames.get(i);
                break;
            case R.id.service_supplier:
                selectedServiceSupplier = vendorNames.get(i);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    /**
     * Highlights the chosen schedule button and shows its fields. The calendar section is shown
     * only for days, because addEvent only creates events for day schedules.
     */
    private void switchDayHourViews(int id) {
        switch (id) {
            case R.id.days:
                mBinding.days.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mBinding.days.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.hours.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.hours.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                isDaysSchedule = true;
                mBinding.labelServiceDays.setText("Service Days");
                mBinding.lastDateContainer.setVisibility(View.VISIBLE);
                mBinding.lastHourContainer.setVisibility(View.GONE);
                mBinding.calenderMainContainer.setVisibility(View.VISIBLE);
                mBinding.reoccurenceLabel.setText("Days");

                break;
            case R.id.hours:
                mBinding.hours.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                mBinding.hours.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.days.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                mBinding.days.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
                isDaysSchedule = false;
                mBinding.labelServiceDays.setText("Service Hours");
                mBinding.lastDateContainer.setVisibility(View.GONE);
                mBinding.lastHourContainer.setVisibility(View.VISIBLE);
                mBinding.calenderMainContainer.setVisibility(View.GONE);
                mBinding.reoccurenceLabel.setText("Hours");
                break;
        }

    }

    /**
     * Finds the vendor id by matching the displayed name at that position. If two vendors share a
     * name, the first match is used.
     */
    private int getVendorId(int selectedPos) {
        String vendorSelected = vendorNames.get(selectedPos);
        Vendor vendor = vendors.where().equalTo("vendorname", vendorSelected).findFirst();
        return vendor.getVendorId();
    }

    /**
     * Asks for one name and hands it to the matching add method. Type 0 is a manufacturer, 1 a
     * product and 2 a model.
     */
    private void showAddItemsDialog(final String msg, final String hint, final int type) {
        final EditText edittext = new EditText(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 100, 0, 100);
        edittext.setLayoutParams(lp);
        edittext.setHint(hint);
        edittext.setInputType(InputType.TYPE_CLASS_TEXT);

        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage(msg);
        alert.setTitle("Input Required");

        alert.setView(edittext);

        alert.setPositiveButton("Add", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                String s = edittext.getText().toString();

                // An empty entry closes the dialog without adding anything.
                if (TextUtils.isEmpty(s))
                    return;
                switch (type) {
                    case 0:
                        // The name is remembered before the write, so the bindView run by the
                        // change listener selects the new entry.
                        selectedManu = s;
                        addManufacturer(s);
                        break;
                    case 1:
                        selectedProduct = s;
                        addProduct(s);
                        break;
                    case 2:
                        addModel(s);
                        break;
                }
            }
        });

        alert.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

        alert.show();
    }

    /**
     * Adds a model under the manufacturer currently shown, unless that model/manufacturer pair
     * already exists.
     */
    private void addModel(String s) {
        Log.d(TAG, "Model :- " + s);
        selectedModel = s;
        // The selected spinner item is used as the manufacturer name, which is the value stored in
        // the model's manu field and queried by manufacturer.
        selectedManu = mBinding.manufacture.getSelectedItem().toString();
        Model m = realm.where(Model.class).equalTo("model", s)
                .equalTo("manu", selectedManu).findFirst();
        // A new model is written in its own transaction. The listener on the models query then
        // rebuilds the spinners.
        if (m == null) {
            Model model = new Model();
            Number currentIdNum = realm.where(Model.class).max("id");
            model.setId(Utils.getNextId(currentIdNum));
            model.setModel(s);
            model.setManu(mBinding.manufacture.getSelectedItem().toString());
            model.setSynced(false);
            realm.beginTransaction();
            realm.copyToRealm(model);
            realm.commitTransaction();
        } else {
            // An existing model causes no Realm change and so no listener call. bindView is called
            // directly so the remembered name is selected.
            bindView();
        }


    }

    /**
     * Adds a product unless one with the same name exists. As with models, an existing name only
     * triggers bindView so it gets selected.
     */
    private void addProduct(String s) {
        Log.d(TAG, "Product :- " + s);
        // Product names are treated as unique, and the check is exact and case-sensitive.
        Product p = realm.where(Product.class).equalTo("name", s).findFirst();
        if (p == null) {
            Number currentIdNum = realm.where(Product.class).max("id");
            Product product = new Product();
            product.setId(Utils.getNextId(currentIdNum));
            product.setName(s);
            product.setSynced(false);
            realm.beginTransaction();
            realm.copyToRealm(product);
            realm.commitTransaction();
        } else {
            bindView();
        }
    }

    /**
     * Adds a manufacturer unless one with the same name exists. The manufactures listener then
     * rebuilds the spinners and selects it through selectedManu.
     */
    private void addManufacturer(String s) {
        Log.d(TAG, "Manufacturer :- " + s);
        Manufactures m = realm.where(Manufactures.class).equalTo("name", s).findFirst();
        if (m == null) {
            Number currentIdNum = realm.where(Manufactures.class).max("id");
            Manufactures manufactures = new Manufactures();
            manufactures.setId(Utils.getNextId(currentIdNum));
            manufactures.setName(s);
            manufactures.setSynced(false);
            realm.beginTransaction();
            realm.copyToRealm(manufactures);
            realm.commitTransaction();
        } else {
            // No Realm change happens for a duplicate name, so bindView is called here to select
            // the existing manufacturer.
            bindView();
        }
    }
}
