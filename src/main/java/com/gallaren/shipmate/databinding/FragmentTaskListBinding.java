/*
 * Binds the task list layout: five text views and a ListView under a root linear layout are
 * resolved once in the constructor and exposed as public fields. The inflate and bind factories
 * are the entry points, and bind accepts only a root tagged for this layout. With no variables or
 * observable fields, invalidateAll and executeBindings just set and clear a pending flag.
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

public class FragmentTaskListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Six ids in slots 1 to 6, plus the root in slot 0, yield the 7 slots requested below.
     * R.id.task_list maps to 6, so the ListView is read from bindings[6].
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView all;
    public final TextView closed;
    private final LinearLayout mboundView0;
    public final TextView mine;
    public final TextView open;
    public final ListView taskList;
    public final TextView vendors;
    private long mDirtyFlags;

    public FragmentTaskListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.all = (TextView) bindings[1];
        this.closed = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mine = (TextView) bindings[2];
        this.open = (TextView) bindings[4];
        this.taskList = (ListView) bindings[6];
        this.vendors = (TextView) bindings[3];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.mine, 2);
        sViewsWithIds.put(R.id.vendors, 3);
        sViewsWithIds.put(R.id.open, 4);
        sViewsWithIds.put(R.id.closed, 5);
        sViewsWithIds.put(R.id.task_list, 6);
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
            // True from the constructor's invalidateAll until executeBindings has run and zeroed
            // the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // There are no layout variables, so every id is refused with false.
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
            // Reading and clearing together under the lock means a concurrent invalidateAll either
            // lands before and is cleared with this pass, or lands after and leaves a fresh
            // pending bit.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentTaskListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the view to root only if attachToRoot is true, and returns the
        // binding for R.layout.fragment_task_list.
        return (FragmentTaskListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_task_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentTaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_task_list, null, false), bindingComponent);
    }

    public static FragmentTaskListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires exactly the tag "layout/fragment_task_list_0" on the root. Any other tag throws
        // a RuntimeException with the tag found.
        if (!"layout/fragment_task_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskListBinding(bindingComponent, view);
    }
}
