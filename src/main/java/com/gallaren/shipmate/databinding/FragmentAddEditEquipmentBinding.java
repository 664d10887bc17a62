/*
 * Connects the add/edit equipment form layout to typed view fields. A static table maps layout ids
 * to array slots. The constructor walks the inflated view tree once through mapBindings into a
 * 39-slot array and casts each slot into a field, and the static inflate and bind factories are
 * the only ways shown to reach that constructor. The layout declares no variables or observed
 * fields, so the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * clears that state without setting any view value.
 */
package com.gallaren.shipmate.databinding;

import android.view.View;

import com.gallaren.shipmate.R;

public class FragmentAddEditEquipmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null tells mapBindings that this layout has no bound included layouts, so it skips include
     * handling.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot its view takes in the array that mapBindings returns. Slots 0 to
     * 2 are absent because those views are found by their layout tags instead of an id. Slots 3 to
     * 38 are each used once. A new id-bearing view needs the next free slot and a larger count in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, desc goes to slot 3, so bindings[3] is what the constructor casts into the
        // desc field.
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.product, 4);
        sViewsWithIds.put(R.id.add_product, 5);
        sViewsWithIds.put(R.id.manufacture, 6);
        sViewsWithIds.put(R.id.add_manufacture, 7);
        sViewsWithIds.put(R.id.model, 8);
        sViewsWithIds.put(R.id.add_model, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.supplier, 11);
        sViewsWithIds.put(R.id.add_supplier, 12);
        sViewsWithIds.put(R.id.service_supplier, 13);
        sViewsWithIds.put(R.id.add_service_supplier, 14);
        sViewsWithIds.put(R.id.pDate, 15);
        sViewsWithIds.put(R.id.warrantyDate, 16);
        sViewsWithIds.put(R.id.cost, 17);
        sViewsWithIds.put(R.id.current, 18);
        sViewsWithIds.put(R.id.retired, 19);
        sViewsWithIds.put(R.id.current_hours, 20);
        sViewsWithIds.put(R.id.service_task_switch, 21);
        sViewsWithIds.put(R.id.days, 22);
        sViewsWithIds.put(R.id.hours, 23);
        sViewsWithIds.put(R.id.label_service_days, 24);
        sViewsWithIds.put(R.id.service_days_hours, 25);
        sViewsWithIds.put(R.id.lastDateContainer, 26);
        sViewsWithIds.put(R.id.last_date, 27);
        sViewsWithIds.put(R.id.last_hour_container, 28);
        sViewsWithIds.put(R.id.label_last_date, 29);
        sViewsWithIds.put(R.id.last_hours, 30);
        sViewsWithIds.put(R.id.calender_main_container, 31);
        sViewsWithIds.put(R.id.calender_switch, 32);
        sViewsWithIds.put(R.id.calender_container, 33);
        sViewsWithIds.put(R.id.alarm_days, 34);
        sViewsWithIds.put(R.id.recurring_switch, 35);
        sViewsWithIds.put(R.id.recurring_container, 36);
        sViewsWithIds.put(R.id.recurring_days, 37);
        sViewsWithIds.put(R.id.reoccurence_label, 38);
    }
    public final android.widget.ImageView addManufacture;
    public final android.widget.ImageView addModel;
    public final android.widget.ImageView addProduct;
    public final android.widget.ImageView addServiceSupplier;
    public final android.widget.ImageView addSupplier;
    public final android.widget.EditText alarmDays;
    public final android.widget.LinearLayout calenderContainer;
    public final android.widget.LinearLayout calenderMainContainer;
    public final android.widget.Switch calenderSwitch;
    public final android.widget.EditText cost;
    public final android.widget.TextView current;
    public final android.widget.EditText currentHours;
    public final android.widget.TextView days;
    public final android.widget.EditText desc;
    public final android.widget.TextView hours;
    public final android.widget.TextView labelLastDate;
    public final android.widget.TextView labelServiceDays;
    public final android.widget.TextView lastDate;
    public final android.widget.LinearLayout lastDateContainer;
    public final android.widget.LinearLayout lastHourContainer;
    public final android.widget.EditText lastHours;
    public final android.widget.EditText location;
    public final android.widget.Spinner manufacture;
    /**
     * Bit set of pending rebinds, guarded by this. It starts at -1, with every bit set, so a
     * binding counts as pending before invalidateAll runs; after that only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1;
    /**
     * Root ScrollView in slot 0. It is kept private because the code only clears its tag.
     */
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.Spinner model;
    public final android.widget.TextView pDate;
    public final android.widget.Spinner product;
    public final android.widget.LinearLayout recurringContainer;
    public final android.widget.EditText recurringDays;
    public final android.widget.Switch recurringSwitch;
    public final android.widget.TextView reoccurenceLabel;
    public final android.widget.TextView retired;
    public final android.widget.EditText serviceDaysHours;
    public final android.widget.Spinner serviceSupplier;
    public final android.widget.Switch serviceTaskSwitch;
    public final android.widget.Spinner supplier;
    /**
     * Slot 2 has no entry in sViewsWithIds, so mapBindings finds this container by its layout tag;
     * that is why its tag is cleared in the constructor.
     */
    public final android.widget.LinearLayout taskContainer;
    public final android.widget.TextView warrantyDate;


    /**
     * Root must be the view inflated from fragment_add_edit_equipment. The 0 passed to super is
     * the number of observable fields to watch, which matches onFieldChange always returning
     * false.
     */
    public FragmentAddEditEquipmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 39 must stay one above the largest slot in sViewsWithIds (38), or the views
        // mapped to the top slots would not fit. Any slot whose view is not found stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here, during construction.
        this.addManufacture = (android.widget.ImageView) bindings[7];
        this.addModel = (android.widget.ImageView) bindings[9];
        this.addProduct = (android.widget.ImageView) bindings[5];
        this.addServiceSupplier = (android.widget.ImageView) bindings[14];
        this.addSupplier = (android.widget.ImageView) bindings[12];
        this.alarmDays = (android.widget.EditText) bindings[34];
        this.calenderContainer = (android.widget.LinearLayout) bindings[33];
        this.calenderMainContainer = (android.widget.LinearLayout) bindings[31];
        this.calenderSwitch = (android.widget.Switch) bindings[32];
        this.cost = (android.widget.EditText) bindings[17];
        this.current = (android.widget.TextView) bindings[18];
        this.currentHours = (android.widget.EditText) bindings[20];
        this.days = (android.widget.TextView) bindings[22];
        this.desc = (android.widget.EditText) bindings[3];
        this.hours = (android.widget.TextView) bindings[23];
        this.labelLastDate = (android.widget.TextView) bindings[29];
        this.labelServiceDays = (android.widget.TextView) bindings[24];
        this.lastDate = (android.widget.TextView) bindings[27];
        this.lastDateContainer = (android.widget.LinearLayout) bindings[26];
        this.lastHourContainer = (android.widget.LinearLayout) bindings[28];
        this.lastHours = (android.widget.EditText) bindings[30];
        this.location = (android.widget.EditText) bindings[10];
        this.manufacture = (android.widget.Spinner) bindings[6];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Slots 0, 1 and 2 were located by tag. Clearing the tag after mapping leaves each of
        // these views with a null tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.model = (android.widget.Spinner) bindings[8];
        this.pDate = (android.widget.TextView) bindings[15];
        this.product = (android.widget.Spinner) bindings[4];
        this.recurringContainer = (android.widget.LinearLayout) bindings[36];
        this.recurringDays = (android.widget.EditText) bindings[37];
        this.recurringSwitch = (android.widget.Switch) bindings[35];
        this.reoccurenceLabel = (android.widget.TextView) bindings[38];
        this.retired = (android.widget.TextView) bindings[19];
        this.serviceDaysHours = (android.widget.EditText) bindings[25];
        this.serviceSupplier = (android.widget.Spinner) bindings[13];
        this.serviceTaskSwitch = (android.widget.Switch) bindings[21];
        this.supplier = (android.widget.Spinner) bindings[11];
        this.taskContainer = (android.widget.LinearLayout) bindings[2];
        this.taskContainer.setTag(null);
        this.warrantyDate = (android.widget.TextView) bindings[16];
        // Stores this binding on the root so that DataBindingUtil can later retrieve it from the
        // view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentAddEditEquipmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditEquipmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_add_edit_equipment with root as the parent and
        // attaches it only when attachToRoot is true, then builds this binding for the result.
        return android.databinding.DataBindingUtil.<FragmentAddEditEquipmentBinding>inflate(inflater, R.layout.fragment_add_edit_equipment, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddEditEquipmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditEquipmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's tag
        // is checked like any other view.
        return bind(inflater.inflate(R.layout.fragment_add_edit_equipment, null, false), bindingComponent);
    }
    public static FragmentAddEditEquipmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditEquipmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries exactly this tag. Any other view, including one
        // with a null tag, throws a RuntimeException that reports the tag it found.
        if (!"layout/fragment_add_edit_equipment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddEditEquipmentBinding(bindingComponent, view);
    }
}
