/*
 * Binds the feedback dialog layout: five text views, a comment input, and cancel and submit text
 * views, all under a root linear layout, become public typed fields resolved once in the
 * constructor. The static factories either inflate the layout or take an inflated root, and bind
 * refuses a view without this layout's tag. No variables or observable fields exist, so a rebind
 * only clears the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.shipmate.R;

public class FragmentAddFeedbackDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Ids 1 to 8 here, plus the root in slot 0, give the 9 slots requested from mapBindings.
     * R.id.comment maps to 6, so the comment field reads bindings[6].
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView cancel;
    public final EditText comment;
    public final TextView five;
    public final TextView four;
    private final LinearLayout mboundView0;
    public final TextView one;
    public final TextView submit;
    public final TextView three;
    public final TextView two;
    private long mDirtyFlags;

    public FragmentAddFeedbackDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[7];
        this.comment = (EditText) bindings[6];
        this.five = (TextView) bindings[5];
        this.four = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.one = (TextView) bindings[1];
        this.submit = (TextView) bindings[8];
        this.three = (TextView) bindings[3];
        this.two = (TextView) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.one, 1);
        sViewsWithIds.put(R.id.two, 2);
        sViewsWithIds.put(R.id.three, 3);
        sViewsWithIds.put(R.id.four, 4);
        sViewsWithIds.put(R.id.five, 5);
        sViewsWithIds.put(R.id.comment, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any pending state collapses to the single bit 1. The requestRebind call runs after
            // the lock is released and schedules executeBindings, which clears the flag again.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the constructor ends in invalidateAll, until
            // executeBindings resets the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // The layout declares no variables, so every variableId is refused with false and the
        // argument is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are registered, so any change report is declined and
                // schedules no rebind.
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

    public static FragmentAddFeedbackDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddFeedbackDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil attaches the inflated layout to root only when attachToRoot is true, and
        // returns the binding for this layout id.
        return (FragmentAddFeedbackDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_add_feedback_dialog, root, attachToRoot, bindingComponent);
    }

    public static FragmentAddFeedbackDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddFeedbackDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_add_feedback_dialog, null, false), bindingComponent);
    }

    public static FragmentAddFeedbackDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddFeedbackDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking exactly the tag "layout/fragment_add_feedback_dialog_0" raises a
        // RuntimeException. That includes a root already bound here, whose tag the constructor
        // cleared.
        if (!"layout/fragment_add_feedback_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddFeedbackDialogBinding(bindingComponent, view);
    }
}
