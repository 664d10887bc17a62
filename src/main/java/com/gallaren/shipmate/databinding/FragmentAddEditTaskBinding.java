/*
 * Connects the add/edit task form layout to typed view fields. The static id table tells
 * mapBindings where to put each view in a 32-slot array, and the constructor casts every slot into
 * its field and clears the tags of the two views found by tag. The inflate overloads either
 * inflate through DataBindingUtil or inflate without a parent and pass the result to bind, which
 * checks the root tag before it constructs. No variables are bound, so the dirty flag only records
 * that a rebind is pending, and executeBindings resets it.
 */
package com.gallaren.shipmate.databinding;

import android.view.View;

import com.gallaren.shipmate.R;

public class FragmentAddEditTaskBinding extends android.databinding.ViewDataBinding  {

    /**
     * No bound included layouts, so mapBindings is given null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id-bearing view a fixed slot from 2 to 31. Slots 0 and 1 are left to the root
     * ScrollView and mainContainer, which are found by tag. Adding a view means taking slot 32 and
     * raising the count passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.desc, 2);
        // For example, task_spinner goes to slot 3, and the constructor casts bindings[3] into
        // taskSpinner.
        sViewsWithIds.put(R.id.task_spinner, 3);
        sViewsWithIds.put(R.id.equipment_switch, 4);
        sViewsWithIds.put(R.id.equipment_container, 5);
        sViewsWithIds.put(R.id.equipment_spinner, 6);
        sViewsWithIds.put(R.id.owner, 7);
        sViewsWithIds.put(R.id.days_hours_selection, 8);
        sViewsWithIds.put(R.id.days, 9);
        sViewsWithIds.put(R.id.hours, 10);
        sViewsWithIds.put(R.id.due_date_container, 11);
        sViewsWithIds.put(R.id.due_date, 12);
        sViewsWithIds.put(R.id.service_days_container, 13);
        sViewsWithIds.put(R.id.service_hours_days_label, 14);
        sViewsWithIds.put(R.id.service_days, 15);
        sViewsWithIds.put(R.id.last_days_container, 16);
        sViewsWithIds.put(R.id.last_date, 17);
        sViewsWithIds.put(R.id.last_hour_container, 18);
        sViewsWithIds.put(R.id.last_hour, 19);
        sViewsWithIds.put(R.id.calender_main_container, 20);
        sViewsWithIds.put(R.id.calender_switch, 21);
        sViewsWithIds.put(R.id.calender_container, 22);
        sViewsWithIds.put(R.id.alarm_days, 23);
        sViewsWithIds.put(R.id.recurring_switch, 24);
        sViewsWithIds.put(R.id.recurring_container, 25);
        sViewsWithIds.put(R.id.recurring_days, 26);
        sViewsWithIds.put(R.id.reoccurence_label, 27);
        sViewsWithIds.put(R.id.status_container, 28);
        sViewsWithIds.put(R.id.open, 29);
        sViewsWithIds.put(R.id.closed, 30);
        sViewsWithIds.put(R.id.cancel, 31);
    }
    public final android.widget.EditText alarmDays;
    public final android.widget.LinearLayout calenderContainer;
    public final android.widget.LinearLayout calenderMainContainer;
    public final android.widget.Switch calenderSwitch;
    public final android.widget.TextView cancel;
    public final android.widget.TextView closed;
    public final android.widget.TextView days;
    public final android.widget.LinearLayout daysHoursSelection;
    public final android.widget.EditText desc;
    public final android.widget.TextView dueDate;
    public final android.widget.LinearLayout dueDateContainer;
    public final android.widget.LinearLayout equipmentContainer;
    public final android.widget.Spinner equipmentSpinner;
    public final android.widget.Switch equipmentSwitch;
    public final android.widget.TextView hours;
    public final android.widget.TextView lastDate;
    public final android.widget.LinearLayout lastDaysContainer;
    public final android.widget.EditText lastHour;
    public final android.widget.LinearLayout lastHourContainer;
    /**
     * Slot 1 has no id entry and is located by its tag.
     */
    public final android.widget.LinearLayout mainContainer;
    /**
     * Guarded by this. The initial -1 marks everything dirty until invalidateAll narrows it to
     * 0x1.
     */
    private long mDirtyFlags = -1;
    private final android.widget.ScrollView mboundView0;
    public final android.widget.TextView open;
    public final android.widget.Spinner owner;
    public final android.widget.LinearLayout recurringContainer;
    public final android.widget.EditText recurringDays;
    public final android.widget.Switch recurringSwitch;
    public final android.widget.TextView reoccurenceLabel;
    public final android.widget.EditText serviceDays;
    public final android.widget.LinearLayout serviceDaysContainer;
    public final android.widget.TextView serviceHoursDaysLabel;
    public final android.widget.LinearLayout statusContainer;
    public final android.widget.Spinner taskSpinner;


    /**
     * Root must be the view inflated from fragment_add_edit_task. The 0 given to super means no
     * observable fields are tracked.
     */
    public FragmentAddEditTaskBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 32 is one more than the highest slot, 31 for cancel. Views that are not found leave
        // their slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        // The casts fix each widget's type; if the layout used a different class for one of these
        // views, construction would fail with ClassCastException.
        this.alarmDays = (android.widget.EditText) bindings[23];
        this.calenderContainer = (android.widget.LinearLayout) bindings[22];
        this.calenderMainContainer = (android.widget.LinearLayout) bindings[20];
        this.calenderSwitch = (android.widget.Switch) bindings[21];
        this.cancel = (android.widget.TextView) bindings[31];
        this.closed = (android.widget.TextView) bindings[30];
        this.days = (android.widget.TextView) bindings[9];
        this.daysHoursSelection = (android.widget.LinearLayout) bindings[8];
        this.desc = (android.widget.EditText) bindings[2];
        this.dueDate = (android.widget.TextView) bindings[12];
        this.dueDateContainer = (android.widget.LinearLayout) bindings[11];
        this.equipmentContainer = (android.widget.LinearLayout) bindings[5];
        this.equipmentSpinner = (android.widget.Spinner) bindings[6];
        this.equipmentSwitch = (android.widget.Switch) bindings[4];
        this.hours = (android.widget.TextView) bindings[10];
        this.lastDate = (android.widget.TextView) bindings[17];
        this.lastDaysContainer = (android.widget.LinearLayout) bindings[16];
        this.lastHour = (android.widget.EditText) bindings[19];
        this.lastHourContainer = (android.widget.LinearLayout) bindings[18];
        this.mainContainer = (android.widget.LinearLayout) bindings[1];
        // Slots 0 and 1 were found through their tags, which are set back to null once mapping is
        // done.
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.open = (android.widget.TextView) bindings[29];
        this.owner = (android.widget.Spinner) bindings[7];
        this.recurringContainer = (android.widget.LinearLayout) bindings[25];
        this.recurringDays = (android.widget.EditText) bindings[26];
        this.recurringSwitch = (android.widget.Switch) bindings[24];
        this.reoccurenceLabel = (android.widget.TextView) bindings[27];
        this.serviceDays = (android.widget.EditText) bindings[15];
        this.serviceDaysContainer = (android.widget.LinearLayout) bindings[13];
        this.serviceHoursDaysLabel = (android.widget.TextView) bindings[14];
        this.statusContainer = (android.widget.LinearLayout) bindings[28];
        this.taskSpinner = (android.widget.Spinner) bindings[3];
        // Links the root view to this binding so that DataBindingUtil can look it up from the
        // view.
        setRootTag(root);
        // Called after every field is assigned, so the rebind it requests sees a fully built
        // object.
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
    public static FragmentAddEditTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_add_edit_task under root and attaches it only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<com.gallaren.shipmate.databinding.FragmentAddEditTaskBinding>inflate(inflater, R.layout.fragment_add_edit_task, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddEditTaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditTaskBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_add_edit_task, null, false), bindingComponent);
    }
    public static FragmentAddEditTaskBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditTaskBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this exact layout tag, null included, makes bind throw before any casting
        // takes place.
        if (!"layout/fragment_add_edit_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddEditTaskBinding(bindingComponent, view);
    }
}
