/*
 * Shows four spinners for category, product, manufacture and retail plus a vendor-name field, and
 * gathers the choices into a five-slot string array that VendorSearchFragment receives. The
 * spinners are filled from Realm results sorted by name, and any change to those results rebuilds
 * all four adapters. Selecting an item writes its id into the matching slot. The name slot is read
 * only when a search button is clicked. Both search buttons check that at least one criterion is
 * set, then stack a VendorSearchFragment over this screen, with a showMap flag that tells the two
 * apart.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.databinding.FragmentVendorCriteriaBinding;
import com.gallaren.shipmate.fragments.BaseFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class VendorCriteriaFragment extends BaseFragment implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    /**
     * Bound in onViewCreated, so it is null until the view exists.
     */
    FragmentVendorCriteriaBinding mBinding;


    RealmResults<Category> categories;
    RealmResults<Product> products;
    RealmResults<Manufactures> manufactures;
    RealmResults<Retail> retails;
    /**
     * Slots 0 to 3 hold the ids of the chosen category, product, manufacture and retail, and slot
     * 4 holds the name text; "99" means unset, which is the marker SearchVendorUtils skips.
     */
    String[] selectedArray = {"99", "99", "99","99","99"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This lets onOptionsItemSelected receive the reset menu item.
        setHasOptionsMenu(true);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_vendor_criteria, container,
                false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);


        // Sorting by name here fixes the order that onItemSelected relies on when it maps spinner
        // position i to entry i - 1.
        categories = realm.where(Category.class).findAllSorted("name");
        products = realm.where(Product.class).findAllSorted("name");
        manufactures = realm.where(Manufactures.class).findAllSorted("name");
        retails = realm.where(Retail.class).findAllSorted("name");
        // The listeners are attached before the first bindView, so a later change to the data
        // rebinds the spinners.
        addChangeListener();

        bindView();
    }

    /**
     * A change in any one of the four result sets rebuilds all four adapters; selectedArray is
     * left as it is.
     */
    private void addChangeListener() {
        categories.addChangeListener(new RealmChangeListener<RealmResults<Category>>() {
            @Override
            public void onChange(RealmResults<Category> element) {
                bindView();
            }
        });

        retails.addChangeListener(new RealmChangeListener<RealmResults<Retail>>() {
            @Override
            public void onChange(RealmResults<Retail> element) {
                bindView();
            }
        });

        manufactures.addChangeListener(new RealmChangeListener<RealmResults<Manufactures>>() {
            @Override
            public void onChange(RealmResults<Manufactures> element) {
                bindView();
            }
        });

        products.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> element) {
                bindView();
            }
        });
    }

    /**
     * The i - 1 offset in onItemSelected means each names list carries one entry ahead of the
     * results. Every call creates fresh adapters and sets the listeners again.
     */
    private void bindView() {
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, Category.getCategoryNames(categories));

        ArrayAdapter<String> manufactureAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item,
                Manufactures.getManufactureNames(manufactures));

        ArrayAdapter<String> productAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, Product.getProductNames(products));

        ArrayAdapter<String> retailAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, Retail.getRetailNames(retails));

        mBinding.categorySpinner.setAdapter(categoryAdapter);
        mBinding.manufactureSpinner.setAdapter(manufactureAdapter);
        mBinding.productSpinner.setAdapter(productAdapter);
        mBinding.retailSpinner.setAdapter(retailAdapter);

        mBinding.categorySpinner.setOnItemSelectedListener(this);
        mBinding.retailSpinner.setOnItemSelectedListener(this);
        mBinding.productSpinner.setOnItemSelectedListener(this);
        mBinding.manufactureSpinner.setOnItemSelectedListener(this);

        mBinding.search.setOnClickListener(this);
        mBinding.searchMap.setOnClickListener(this);


    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the placeholder entry of each spinner: it sets the slot back to "99", unset.
        switch (adapterView.getId()) {
            case R.id.category_spinner:
                // For example, position 3 stores the id of categories.get(2), the third category
                // by name.
                selectedArray[0] = i == 0 ? "99" : String.valueOf(categories.get(i - 1).getId());
                break;

            case R.id.product_spinner:
                selectedArray[1] = i == 0 ? "99" : String.valueOf(products.get(i - 1).getId());
                break;

            case R.id.manufacture_spinner:
                selectedArray[2] = i == 0 ? "99" : String.valueOf(manufactures.get(i - 1).getId());
                break;
            case R.id.retail_spinner:
                selectedArray[3] = i == 0 ? "99" : String.valueOf(retails.get(i - 1).getId());
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Moving each spinner to position 0 reaches onItemSelected only on the next layout, so
            // the slots are cleared at once below with a fresh array.
            case R.id.reset:
                mBinding.retailSpinner.setSelection(0);
                mBinding.categorySpinner.setSelection(0);
                mBinding.manufactureSpinner.setSelection(0);
                mBinding.productSpinner.setSelection(0);
                // Slot 4 needs no reset here, because onClick reads it from this field on every
                // click.
                mBinding.name.setText("");
                selectedArray = new String[]{"99", "99","99","99","99"};
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View v) {

        // Slot 4 is refreshed on every click, before either branch runs, so edits to the name
        // field take effect without any other event.
        selectedArray[4] = TextUtils.isEmpty(mBinding.name.getText().toString())? "99" :
                mBinding.name.getText().toString();

        switch (v.getId()) {
            case R.id.search:
                // The check goes by spinner positions and the name text, not by selectedArray.
                if(!validate()) {
                    showAlert("Please select search criteria","Error");
                    return;
                }

                VendorSearchFragment fragment = new VendorSearchFragment();
                Bundle bundle = new Bundle();
                // The fragment gets the criteria through arguments; the "selectedItems" key is
                // where it reads them.
                bundle.putStringArray("selectedItems",selectedArray);
                bundle.putBoolean("showMap",false);
                fragment.setArguments(bundle);

                // Using add rather than replace keeps this screen underneath, and addToBackStack
                // lets Back return to it.
                getFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frame_vendor, fragment).commit();
                break;

            case R.id.searchMap:
                if(!validate()) {
                    showAlert("Please select search criteria","Error");
                    return;
                }


                // This matches the search branch except that showMap is true.
                VendorSearchFragment vendorSearchFragment = new VendorSearchFragment();
                bundle = new Bundle();
                bundle.putStringArray("selectedItems",selectedArray);
                bundle.putBoolean("showMap",true);
                vendorSearchFragment.setArguments(bundle);

                getFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frame_vendor, vendorSearchFragment).commit();

                break;
        }

    }

    /**
     * Returns true if any spinner is off its placeholder or the name field is non-empty; it
     * returns false only when all five are unset.
     */
    private boolean validate() {
        return mBinding.categorySpinner.getSelectedItemPosition() != 0
                || mBinding.retailSpinner.getSelectedItemPosition() != 0
                || mBinding.productSpinner.getSelectedItemPosition() != 0
                || mBinding.manufactureSpinner.getSelectedItemPosition() != 0
                || !TextUtils.isEmpty(mBinding.name.getText().toString());

    }
}
