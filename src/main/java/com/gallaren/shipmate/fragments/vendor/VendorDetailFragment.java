/*
 * Shows one vendor and its first stored location, and the fragment's arguments must contain
 * "vendor_id". The linked categories, manufactures, products and retails are looked up through the
 * location join tables, and all fields are filled in bindView. The vendor and location are kept in
 * fields so that the map, email and website buttons can use them later.
 */
package com.gallaren.shipmate.fragments.vendor;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Category;
import com.gallaren.shipmate.database.Manufactures;
import com.gallaren.shipmate.database.Product;
import com.gallaren.shipmate.database.Retail;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.VendorLocation;
import com.gallaren.shipmate.database.VendorLocationCategory;
import com.gallaren.shipmate.database.VendorLocationManufacture;
import com.gallaren.shipmate.database.VendorLocationProduct;
import com.gallaren.shipmate.database.VendorLocationRetail;
import com.gallaren.shipmate.databinding.FragmentVendorDetailBinding;
import com.gallaren.shipmate.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VendorDetailFragment extends BaseFragment implements View.OnClickListener {

    FragmentVendorDetailBinding mBinding;
    /**
     * Set in onViewCreated and read by onClick for the email address.
     */
    VendorLocation vendorLocation;
    /**
     * Set in onViewCreated and read by onClick for the website link.
     */
    Vendor vendor;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vendor_detail, container, false);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // A missing argument gives -1, and the vendor lookup then returns null.
        int vendorId = getArguments().getInt("vendor_id", -1);

        vendor = realm.where(Vendor.class).equalTo("vendorId", vendorId).findFirst();

        // When no vendor matches, bindView never runs, so the fields stay empty and the buttons
        // get no click listeners.
        if (vendor != null) {
            // Only the first location with this vendorid is shown, even when the vendor has
            // several.
            vendorLocation = realm.where(VendorLocation.class).equalTo("vendorid", vendor.getVendorId()).findFirst();
            List<Category> categories = getCategoriesList(vendorLocation.getVendorlocationId());
            List<Manufactures> manufacture = getManufactureList(vendorLocation.getVendorlocationId());
            List<Product> products = getProductList( vendorLocation.getVendorlocationId());
            List<Retail> retails = getRetailList(vendorLocation.getVendorlocationId());

            bindView(vendor, vendorLocation, categories, manufacture, products, retails);

        }

        setCurrentFragment(this);
        setHomeButtonVisibility(true);
    }

    private void bindView(Vendor vendor, VendorLocation vendorLocation, List<Category> categories,
                          List<Manufactures> manufactures, List<Product> products, List<Retail> retails) {


        mBinding.name.setText(vendor.getVendorname());
        mBinding.contactName.setText(vendorLocation.getContactname());
        mBinding.telephone.setText(vendorLocation.getTelno());
        mBinding.mobile.setText(vendorLocation.getMobileno());
        mBinding.email.setText(vendorLocation.getEmail());
        mBinding.website.setText(vendor.getWebsite());
        mBinding.address1.setText(vendorLocation.getAddress1());
        mBinding.address2.setText(vendorLocation.getAddress2());
        mBinding.address3.setText(vendorLocation.getAddress3());
        mBinding.city.setText(vendorLocation.getCity());
        mBinding.state.setText(vendorLocation.getState());
        mBinding.zipcode.setText(vendorLocation.getZip());
        mBinding.country.setText(vendorLocation.getCountry());

        // Each name is followed by ", ", so two categories A and B show as "A, B, ".
        for (Category item : categories)
            mBinding.categories.append(item.getName() + ", ");

        for (Manufactures item : manufactures)
            mBinding.manufacture.append(item.getName() + ", ");

        for (Product item : products)
            mBinding.product.append(item.getName() + ", ");

        for (Retail item : retails)
            mBinding.retail.append(item.getName() + ", ");

        mBinding.showMap.setOnClickListener(this);
        mBinding.sendEmail.setOnClickListener(this);
        mBinding.goToWeb.setOnClickListener(this);

    }

    /**
     * Works in two steps: it finds the join rows for the location, then makes one findFirst query
     * per row for the linked category, keeping the join rows' order.
     */
    private List<Category> getCategoriesList(Integer vendorlocationId) {
        List<VendorLocationCategory> vendorLocationsCategories =
                realm.where(VendorLocationCategory.class).equalTo("vendorlocationid",
                        vendorlocationId).findAll();
        List<Category> categories = new ArrayList<>();
        for (VendorLocationCategory item : vendorLocationsCategories)
            categories.add(realm.where(Category.class).equalTo("id", item.getCategoryId()).findFirst());

        return categories;

    }

    /**
     * The join table's location field is queried as "vendorLocationId" here, but as
     * "vendorlocationid" in the category and product lookups.
     */
    private List<Manufactures> getManufactureList( int vendorlocationId) {
        List<VendorLocationManufacture> vendorLocationManufactures =
                realm.where(VendorLocationManufacture.class).equalTo("vendorLocationId",
                        vendorlocationId).findAll();
        List<Manufactures> manufactures = new ArrayList<>();
        for (VendorLocationManufacture item : vendorLocationManufactures)
            manufactures.add(realm.where(Manufactures.class)
                    .equalTo("id", item.getManufactureId()).findFirst());

        return manufactures;

    }
    private List<Product> getProductList( int vendorlocationId) {
        List<VendorLocationProduct> vendorLocationsProducts =
                realm.where(VendorLocationProduct.class).equalTo("vendorlocationid",
                        vendorlocationId).findAll();
        List<Product> products = new ArrayList<>();
        for (VendorLocationProduct item : vendorLocationsProducts)
            products.add(realm.where(Product.class).equalTo("id", item.getProductId()).findFirst());

        return products;

    }
    private List<Retail> getRetailList( int vendorlocationId) {
        List<VendorLocationRetail> vendorLocationRetails =
                realm.where(VendorLocationRetail.class).equalTo("vendorLocationId",
                        vendorlocationId).findAll();
        List<Retail> retails = new ArrayList<>();
        for (VendorLocationRetail item : vendorLocationRetails)
            retails.add(realm.where(Retail.class).equalTo("id", item.getRetailId()).findFirst());

        return retails;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_map:
                ShowMapFragment mapFragment = new ShowMapFragment();
                // The map fragment gets this fragment's own arguments, including "vendor_id".
                mapFragment.setArguments(getArguments());
                getFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.frame_vendor, mapFragment).commit();
                break;

            case R.id.send_email:

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setType("plain/text");

                // EXTRA_EMAIL takes an array of recipients, so the single location address is
                // wrapped in one.
                emailIntent.putExtra(Intent.EXTRA_EMAIL,
                        new String[]{vendorLocation.getEmail()});
                // The chooser lets the user pick an app to send with; its title is empty.
                startActivity(Intent.createChooser(emailIntent, ""));

                break;

            case R.id.go_to_web:
                GotoWebsiteFragment gotoWebsiteFragment = new GotoWebsiteFragment();
                Bundle bundle = new Bundle();
                // The target fragment reads the vendor's website under the "webLink" key.
                bundle.putString("webLink", vendor.getWebsite());
                gotoWebsiteFragment.setArguments(bundle);
                getFragmentManager().beginTransaction().addToBackStack(null)
                        .add(R.id.frame_vendor, gotoWebsiteFragment).commit();
                break;

        }
    }
}
