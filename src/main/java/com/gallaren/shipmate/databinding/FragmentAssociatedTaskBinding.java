/*
 * Binding for fragment_associated_task. The constructor resolves the layout's views into the
 * public fields once. The rest is the dirty-flag cycle of ViewDataBinding: invalidateAll sets the
 * flag, requestRebind schedules executeBindings, and executeBindings clears it. The layout has no
 * variables, so a rebind changes no view.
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
import android.widget.TextView;


import com.gallaren.shipmate.R;

/**
 * Holds the three filter TextViews and the taskList ListView of fragment_associated_task under a
 * LinearLayout root. The layout declares no variables or expressions.
 */
public class FragmentAssociatedTaskBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is taken by the
     * root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView all;
    public final TextView closed;
    private final LinearLayout mboundView0;
    public final TextView open;
    public final ListView taskList;
    /**
     * 0 means nothing is pending; invalidateAll sets 1, the single bit this layout needs.
     */
    private long mDirtyFlags;

    public FragmentAssociatedTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set before anything else, so the binding counts as pending until its first
        // rebind.
        this.mDirtyFlags = -1;
        // Five slots: the root plus the four ids mapped below. Each cast that follows relies on
        // its slot number.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.all = (TextView) bindings[1];
        this.closed = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, the marker that bind checks, before setRootTag records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.open = (TextView) bindings[2];
        this.taskList = (ListView) bindings[4];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.open, 2);
        sViewsWithIds.put(R.id.closed, 3);
        sViewsWithIds.put(R.id.task_list, 4);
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together makes hasPendingBindings report false from
            // here on; no view is touched.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentAssociatedTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAssociatedTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAssociatedTaskBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_associated_task, root, attachToRoot, bindingComponent);
    }

    public static FragmentAssociatedTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAssociatedTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_associated_task, null, false), bindingComponent);
    }

    public static FragmentAssociatedTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAssociatedTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's own root carries this tag. Any other view throws, and so does a view
        // with no tag or one whose tag an earlier binding cleared.
        if (!"layout/fragment_associated_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAssociatedTaskBinding(bindingComponent, view);
    }
}
