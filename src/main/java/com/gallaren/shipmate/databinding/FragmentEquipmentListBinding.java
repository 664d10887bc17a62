/*
 * Binding for fragment_equipment_list. The constructor resolves the root and the list into fields
 * once. After that, only the dirty-flag cycle of ViewDataBinding runs: invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings clears the mark. The layout has no
 * variables, so no rebind ever changes a view.
 */
package com.gallaren.shipmate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;


import com.gallaren.shipmate.R;

/**
 * Holds the equipmentList ListView of fragment_equipment_list under a LinearLayout root. The layout
 * declares no variables or expressions.
 */
public class FragmentEquipmentListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps equipment_list to slot 1 of the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ListView equipmentList;
    private final LinearLayout mboundView0;
    /**
     * 0 means nothing is pending; invalidateAll sets 1, the only bit this layout uses.
     */
    private long mDirtyFlags;

    public FragmentEquipmentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set first, so the binding counts as pending until its first rebind.
        this.mDirtyFlags = -1;
        // Two slots, the root and the list; the two casts below rely on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.equipmentList = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, before setRootTag records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.equipment_list, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock because executeBindings swaps the flags out during the rebind.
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
        // The layout declares no variables, so every id is turned down with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together makes hasPendingBindings report false
            // afterwards; no view is updated.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentEquipmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEquipmentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentEquipmentListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_equipment_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentEquipmentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEquipmentListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_equipment_list, null, false), bindingComponent);
    }

    public static FragmentEquipmentListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEquipmentListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is missing, belongs to another layout, or was already cleared by an
        // earlier binding throws here instead of being cast wrongly.
        if (!"layout/fragment_equipment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEquipmentListBinding(bindingComponent, view);
    }
}
