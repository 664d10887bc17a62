/*
 * Binds the vendor criteria layout to typed fields: a name EditText, four Spinners and two
 * TextViews, plus the root ScrollView and its LinearLayout. The static inflate and bind methods
 * lead to the constructor. The constructor uses sViewsWithIds to fill a nine-slot array and copies
 * each slot into a field. No variables are bound, so the one dirty flag only tracks whether the
 * pass queued at construction has run. executeBindings clears that flag and sets no view values.
 */
package com.gallaren.shipmate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaren.shipmate.R;

public class FragmentVendorCriteriaBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1, the
        // ScrollView and LinearLayout, have no entry here. Each number must agree with a cast in
        // the constructor, e.g. R.id.retail_spinner maps to 6 and bindings[6] becomes
        // retailSpinner.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.category_spinner, 3);
        sViewsWithIds.put(R.id.product_spinner, 4);
        sViewsWithIds.put(R.id.manufacture_spinner, 5);
        sViewsWithIds.put(R.id.retail_spinner, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.searchMap, 8);
    }
    // views
    @NonNull
    public final android.widget.Spinner categorySpinner;
    @NonNull
    public final android.widget.Spinner manufactureSpinner;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.EditText name;
    @NonNull
    public final android.widget.Spinner productSpinner;
    @NonNull
    public final android.widget.Spinner retailSpinner;
    @NonNull
    public final android.widget.TextView search;
    @NonNull
    public final android.widget.TextView searchMap;

    public FragmentVendorCriteriaBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count, one more than the highest index used (8).
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.categorySpinner = (android.widget.Spinner) bindings[3];
        this.manufactureSpinner = (android.widget.Spinner) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, which bind() checked, before setRootTag below stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (android.widget.EditText) bindings[2];
        this.productSpinner = (android.widget.Spinner) bindings[4];
        this.retailSpinner = (android.widget.Spinner) bindings[6];
        this.search = (android.widget.TextView) bindings[7];
        this.searchMap = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0, the single flag in the mapping at the end, so
                // hasPendingBindings stays true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is refused with false and nothing is stored.
        return false;
    }

      @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }

          @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock, which makes hasPendingBindings return false;
        // no views are updated from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVendorCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding, and
        // attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVendorCriteriaBinding>inflate(inflater, R.layout.fragment_vendor_criteria, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVendorCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorCriteriaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.fragment_vendor_criteria, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVendorCriteriaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorCriteriaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_vendor_criteria_0; any other view, or one
        // with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_vendor_criteria_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVendorCriteriaBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
