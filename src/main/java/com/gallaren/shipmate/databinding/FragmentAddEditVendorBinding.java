/*
 * Connects the add/edit vendor form, a scrolling column of text fields plus a Spinner, to typed
 * fields. mapBindings fills a 15-slot array using the id table, and the constructor casts each
 * slot and clears the tags of the two container views. The inflate and bind factories lead to the
 * constructor. No variables are bound, so the dirty-flag methods only track and clear a pending
 * rebind.
 */
package com.gallaren.shipmate.databinding;

import android.view.View;

import com.gallaren.shipmate.R;

public class FragmentAddEditVendorBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no bound included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-bearing views take slots 2 to 14, for example name at 2 and country at 14. Slots 0 and 1
     * go to the ScrollView and LinearLayout found by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.contact_name, 3);
        sViewsWithIds.put(R.id.telephone, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.email, 6);
        sViewsWithIds.put(R.id.website, 7);
        sViewsWithIds.put(R.id.address1, 8);
        sViewsWithIds.put(R.id.address2, 9);
        sViewsWithIds.put(R.id.address3, 10);
        sViewsWithIds.put(R.id.city, 11);
        sViewsWithIds.put(R.id.state, 12);
        sViewsWithIds.put(R.id.zipcode, 13);
        sViewsWithIds.put(R.id.country, 14);
    }
    public final android.widget.EditText address1;
    public final android.widget.EditText address2;
    public final android.widget.EditText address3;
    public final android.widget.EditText city;
    public final android.widget.EditText contactName;
    public final android.widget.Spinner country;
    public final android.widget.EditText email;
    /**
     * Guarded by this. It starts fully dirty at -1, and invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.EditText mobile;
    public final android.widget.EditText name;
    public final android.widget.EditText state;
    public final android.widget.EditText telephone;
    public final android.widget.EditText website;
    public final android.widget.EditText zipcode;


    /**
     * Root must come from fragment_add_edit_vendor. The 0 passed to super means no observable
     * fields.
     */
    public FragmentAddEditVendorBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is one above the highest slot, 14. A view that is missing from the layout leaves a
        // null slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.address1 = (android.widget.EditText) bindings[8];
        this.address2 = (android.widget.EditText) bindings[9];
        this.address3 = (android.widget.EditText) bindings[10];
        this.city = (android.widget.EditText) bindings[11];
        this.contactName = (android.widget.EditText) bindings[3];
        // country is the only Spinner here; the other slots are cast to EditText, and any type
        // mismatch throws ClassCastException.
        this.country = (android.widget.Spinner) bindings[14];
        this.email = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag that let mapBindings find the view is reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobile = (android.widget.EditText) bindings[5];
        this.name = (android.widget.EditText) bindings[2];
        this.state = (android.widget.EditText) bindings[12];
        this.telephone = (android.widget.EditText) bindings[4];
        this.website = (android.widget.EditText) bindings[7];
        this.zipcode = (android.widget.EditText) bindings[13];
        setRootTag(root);
        // Requests the first rebind only after every field is set.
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
    public static FragmentAddEditVendorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditVendorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_add_edit_vendor under root and attaches it only if attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentAddEditVendorBinding>inflate(inflater, R.layout.fragment_add_edit_vendor, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddEditVendorBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditVendorBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_add_edit_vendor, null, false), bindingComponent);
    }
    public static FragmentAddEditVendorBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddEditVendorBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view is the root of this layout, carrying exactly this tag.
        if (!"layout/fragment_add_edit_vendor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddEditVendorBinding(bindingComponent, view);
    }
}
