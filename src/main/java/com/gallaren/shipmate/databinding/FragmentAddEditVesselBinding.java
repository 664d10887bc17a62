/*
 * Gives the add/edit-vessel layout a binding object whose public fields point straight at its
 * eleven text inputs, with the root scroll view held privately. The static inflate and bind
 * factories either inflate the layout or accept an already inflated root, check its data-binding
 * tag and construct the binding. The constructor resolves every view once through mapBindings. The
 * layout binds no variables or expressions, so the dirty-flag methods only record whether a rebind
 * is pending, and a rebind writes nothing into the views.
 */
package com.gallaren.shipmate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.gallaren.shipmate.R;

public class FragmentAddEditVesselBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array, 1 to 11. Slot 0 holds the root,
     * which is why the constructor asks mapBindings for 12 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText beam;
    public final EditText displacment;
    public final EditText draft;
    public final EditText engno;
    public final EditText hullid;
    public final EditText loa;
    public final EditText lwl;
    public final EditText manufacture;
    private final ScrollView mboundView0;
    public final EditText model;
    public final EditText officialNo;
    public final EditText vesselName;
    /**
     * Nonzero while a rebind is pending, and read or written only under the instance lock.
     */
    private long mDirtyFlags;

    public FragmentAddEditVesselBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        // One pass over the view tree fills the array. For example, R.id.loa is mapped to 4, so
        // the loa view lands in bindings[4] and is cast to EditText below. A view of another type
        // under that id would make the cast throw ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.beam = (EditText) bindings[6];
        this.displacment = (EditText) bindings[8];
        this.draft = (EditText) bindings[7];
        this.engno = (EditText) bindings[10];
        this.hullid = (EditText) bindings[9];
        this.loa = (EditText) bindings[4];
        this.lwl = (EditText) bindings[5];
        this.manufacture = (EditText) bindings[2];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag. Because bind compares that tag, passing this same root to
        // bind afterwards is rejected.
        this.mboundView0.setTag(null);
        this.model = (EditText) bindings[3];
        this.officialNo = (EditText) bindings[11];
        this.vesselName = (EditText) bindings[1];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vessel_name, 1);
        sViewsWithIds.put(R.id.manufacture, 2);
        sViewsWithIds.put(R.id.model, 3);
        sViewsWithIds.put(R.id.loa, 4);
        sViewsWithIds.put(R.id.lwl, 5);
        sViewsWithIds.put(R.id.beam, 6);
        sViewsWithIds.put(R.id.draft, 7);
        sViewsWithIds.put(R.id.displacment, 8);
        sViewsWithIds.put(R.id.hullid, 9);
        sViewsWithIds.put(R.id.engno, 10);
        sViewsWithIds.put(R.id.official_no, 11);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentAddEditVesselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddEditVesselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAddEditVesselBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_edit_vessel, root, attachToRoot, bindingComponent);
    }

    public static FragmentAddEditVesselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddEditVesselBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_edit_vessel, null, false), bindingComponent);
    }

    public static FragmentAddEditVesselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddEditVesselBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals "layout/fragment_add_edit_vessel_0" is accepted. Any other
        // tag, null included, ends in a RuntimeException that names the tag found.
        if (!"layout/fragment_add_edit_vessel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddEditVesselBinding(bindingComponent, view);
    }
}
