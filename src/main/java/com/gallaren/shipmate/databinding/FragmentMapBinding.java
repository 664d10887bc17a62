/*
 * Binds the map screen layout, exposing a MapView, a nested linear layout and thirteen text views
 * as public fields under a root linear layout. Callers obtain it through the inflate or bind
 * factories. These lead into a constructor that resolves all fifteen views in one mapBindings pass
 * and then schedules a first rebind. Nothing is bound to data, so the rebind only resets the dirty
 * flag. The binding holds the MapView but forwards none of its lifecycle calls, which the owner of
 * the binding has to make.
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
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.gallaren.shipmate.R;

public class FragmentMapBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Fifteen ids mapped to slots 1 to 15, plus the root in slot 0, account for the 16 passed to
     * mapBindings. Adding a view to this table means raising that count and reading the new slot
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView all;
    public final TextView allRanges;
    public final TextView fifty;
    public final TextView five;
    public final TextView fiveHundred;
    public final TextView hundred;
    public final TextView kilometer;
    public final MapView mapview;
    private final LinearLayout mboundView0;
    public final TextView miles;
    public final TextView ranges;
    public final LinearLayout rangesContainer;
    public final TextView satellite;
    public final TextView standard;
    public final TextView tenThousand;
    public final TextView thousand;
    private long mDirtyFlags;

    public FragmentMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.all = (TextView) bindings[1];
        this.allRanges = (TextView) bindings[12];
        this.fifty = (TextView) bindings[7];
        this.five = (TextView) bindings[6];
        this.fiveHundred = (TextView) bindings[9];
        this.hundred = (TextView) bindings[8];
        this.kilometer = (TextView) bindings[4];
        // R.id.mapview maps to 13, so the MapView comes from bindings[13]. The cast fails with
        // ClassCastException if the layout puts another view type under that id.
        this.mapview = (MapView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.miles = (TextView) bindings[3];
        this.ranges = (TextView) bindings[2];
        this.rangesContainer = (LinearLayout) bindings[5];
        this.satellite = (TextView) bindings[15];
        this.standard = (TextView) bindings[14];
        this.tenThousand = (TextView) bindings[11];
        this.thousand = (TextView) bindings[10];
        this.setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all, 1);
        sViewsWithIds.put(R.id.ranges, 2);
        sViewsWithIds.put(R.id.miles, 3);
        sViewsWithIds.put(R.id.kilometer, 4);
        sViewsWithIds.put(R.id.rangesContainer, 5);
        sViewsWithIds.put(R.id.five, 6);
        sViewsWithIds.put(R.id.fifty, 7);
        sViewsWithIds.put(R.id.hundred, 8);
        sViewsWithIds.put(R.id.fiveHundred, 9);
        sViewsWithIds.put(R.id.thousand, 10);
        sViewsWithIds.put(R.id.tenThousand, 11);
        sViewsWithIds.put(R.id.allRanges, 12);
        sViewsWithIds.put(R.id.mapview, 13);
        sViewsWithIds.put(R.id.standard, 14);
        sViewsWithIds.put(R.id.satellite, 15);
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
            // Takes and clears the flags in one locked step, so an invalidateAll arriving later
            // sets a fresh bit instead of being lost. With no expressions, the taken value is
            // never read.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMapBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply. It then
        // sends the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_map, null, false), bindingComponent);
    }

    public static FragmentMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/fragment_map_0"; otherwise a
        // RuntimeException reports the tag actually found.
        if (!"layout/fragment_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMapBinding(bindingComponent, view);
    }
}
