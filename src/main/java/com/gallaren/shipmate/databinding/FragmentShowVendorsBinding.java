/*
 * Binds the vendor screen layout: eleven text views, a nested linear layout, a MapView and a
 * ListView become public fields under a private root linear layout. The inflate factories and bind
 * all end in the constructor. It resolves all fourteen views in a single mapBindings pass and
 * schedules the first rebind through invalidateAll. The layout carries no bound variables or
 * expressions, so filling the ListView and driving the MapView are left to whoever holds the
 * binding.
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

import com.google.android.gms.maps.MapView;
import com.gallaren.shipmate.R;

public class FragmentShowVendorsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Ids 1 to 14, with the root in slot 0, explain the 15-slot array. R.id.vendorList maps to 14,
     * so the list view is read from bindings[14].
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
    public final TextView tenThousand;
    public final TextView thousand;
    public final ListView vendorList;
    /**
     * Zero means no rebind is pending. The only nonzero values ever stored are the constructor's
     * -1 and the 1 from invalidateAll, and every access holds the instance lock.
     */
    private long mDirtyFlags;

    public FragmentShowVendorsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits start set, but invalidateAll at the end of the constructor replaces them with 1
        // before the binding is returned.
        this.mDirtyFlags = -1;

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.all = (TextView) bindings[1];
        this.allRanges = (TextView) bindings[12];
        this.fifty = (TextView) bindings[7];
        this.five = (TextView) bindings[6];
        this.fiveHundred = (TextView) bindings[9];
        this.hundred = (TextView) bindings[8];
        this.kilometer = (TextView) bindings[4];
        this.mapview = (MapView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so handing this root to bind a second time fails
        // the tag check.
        this.mboundView0.setTag(null);
        this.miles = (TextView) bindings[3];
        this.ranges = (TextView) bindings[2];
        this.rangesContainer = (LinearLayout) bindings[5];
        this.tenThousand = (TextView) bindings[11];
        this.thousand = (TextView) bindings[10];
        this.vendorList = (ListView) bindings[14];
        // Stores this binding on the root view, so data binding lookups can find it from the view.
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
        sViewsWithIds.put(R.id.vendorList, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released. It schedules executeBindings, which sets the flags
        // back to 0.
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

    public static FragmentShowVendorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowVendorsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentShowVendorsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_show_vendors, root, attachToRoot, bindingComponent);
    }

    public static FragmentShowVendorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowVendorsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and with no parent, then passes the result through bind. A layout
        // whose root lacks the expected tag therefore fails here.
        return bind(inflater.inflate(R.layout.fragment_show_vendors, null, false), bindingComponent);
    }

    public static FragmentShowVendorsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentShowVendorsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than exactly "layout/fragment_show_vendors_0", null included, throws a
        // RuntimeException naming the tag seen.
        if (!"layout/fragment_show_vendors_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowVendorsBinding(bindingComponent, view);
    }
}
