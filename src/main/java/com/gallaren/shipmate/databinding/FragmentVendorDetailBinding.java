/*
 * Binds the vendor detail layout to twenty typed TextViews, plus the root ScrollView and its
 * LinearLayout. Seventeen of the TextViews hold the vendor's name, contact, phone numbers, email,
 * website, address lines, city, state, zipcode, country, categories, manufacture, product and
 * retail. The other three are named for actions: showMap, sendEmail and goToWeb. The static
 * inflate and bind methods lead to the constructor, which uses sViewsWithIds to fill a 22-slot
 * array and copies each slot into a field. No variables are bound, so the single dirty flag only
 * tracks the pass queued at construction, and executeBindings sets no text.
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

public class FragmentVendorDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 2 to 21 in the order the ids are listed, and slots 0 and 1 are the
        // ScrollView and LinearLayout, which have no entry. Each number must agree with a cast in
        // the constructor, e.g. R.id.zipcode maps to 16 and bindings[16] becomes zipcode. A
        // mismatch would put the wrong view in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.show_map, 2);
        sViewsWithIds.put(R.id.send_email, 3);
        sViewsWithIds.put(R.id.go_to_web, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.contact_name, 6);
        sViewsWithIds.put(R.id.telephone, 7);
        sViewsWithIds.put(R.id.mobile, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.website, 10);
        sViewsWithIds.put(R.id.address1, 11);
        sViewsWithIds.put(R.id.address2, 12);
        sViewsWithIds.put(R.id.address3, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.state, 15);
        sViewsWithIds.put(R.id.zipcode, 16);
        sViewsWithIds.put(R.id.country, 17);
        sViewsWithIds.put(R.id.categories, 18);
        sViewsWithIds.put(R.id.manufacture, 19);
        sViewsWithIds.put(R.id.product, 20);
        sViewsWithIds.put(R.id.retail, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView address1;
    @NonNull
    public final android.widget.TextView address2;
    @NonNull
    public final android.widget.TextView address3;
    @NonNull
    public final android.widget.TextView categories;
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final android.widget.TextView contactName;
    @NonNull
    public final android.widget.TextView country;
    @NonNull
    public final android.widget.TextView email;
    @NonNull
    public final android.widget.TextView goToWeb;
    @NonNull
    public final android.widget.TextView manufacture;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView mobile;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView product;
    @NonNull
    public final android.widget.TextView retail;
    @NonNull
    public final android.widget.TextView sendEmail;
    @NonNull
    public final android.widget.TextView showMap;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView telephone;
    @NonNull
    public final android.widget.TextView website;
    @NonNull
    public final android.widget.TextView zipcode;

    /**
     * By the end of this constructor every public field refers to a view inside root, and one
     * binding pass is pending.
     */
    public FragmentVendorDetailBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count, the highest index 21 plus one; an id placed at a slot above 21
        // needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so the index in each cast is the only
        // link to the layout.
        this.address1 = (android.widget.TextView) bindings[11];
        this.address2 = (android.widget.TextView) bindings[12];
        this.address3 = (android.widget.TextView) bindings[13];
        this.categories = (android.widget.TextView) bindings[18];
        this.city = (android.widget.TextView) bindings[14];
        this.contactName = (android.widget.TextView) bindings[6];
        this.country = (android.widget.TextView) bindings[17];
        this.email = (android.widget.TextView) bindings[9];
        this.goToWeb = (android.widget.TextView) bindings[4];
        this.manufacture = (android.widget.TextView) bindings[19];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, which bind() checked, before setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mobile = (android.widget.TextView) bindings[8];
        this.name = (android.widget.TextView) bindings[5];
        this.product = (android.widget.TextView) bindings[20];
        this.retail = (android.widget.TextView) bindings[21];
        this.sendEmail = (android.widget.TextView) bindings[3];
        this.showMap = (android.widget.TextView) bindings[2];
        this.state = (android.widget.TextView) bindings[15];
        this.telephone = (android.widget.TextView) bindings[7];
        this.website = (android.widget.TextView) bindings[10];
        this.zipcode = (android.widget.TextView) bindings[16];
        // Stores this binding on the root view, then queues the first pass through invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so setting 0x1 marks everything dirty, and
                // hasPendingBindings reports true until executeBindings clears it.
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
        // No variables are declared for this layout, so any id returns false and is ignored.
        return false;
    }

      @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

          @Override
    protected void executeBindings() {
        // Clears the flags under the lock so a concurrent invalidateAll is not lost; the copied
        // value is not used to set any view.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; DataBindingUtil inflates into root and returns the binding,
        // attaching only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentVendorDetailBinding>inflate(inflater, R.layout.fragment_vendor_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached anywhere, and passes it to bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.fragment_vendor_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentVendorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVendorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged layout/fragment_vendor_detail_0 is accepted; any other tag, or none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/fragment_vendor_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVendorDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
