/*
 * Hosts the app's five sections as tabs over a pager with swiping turned off, so only tab taps
 * change pages. onCreate opens a Realm instance held until onDestroy, binds views, makes the image
 * folder and builds the tabs. onPageSelected then asks the fragment manager which fragment fills
 * that page's frame, stores it in currentFragment and sets the title and up button from its type.
 * Fragments can also push themselves in through setFragment or setCurrentFragment, and each path
 * that changes currentFragment calls invalidateOptionsMenu, which makes onCreateOptionsMenu
 * rebuild the menu from that fragment's type and arguments.
 */
package com.gallaren.shipmate;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.fragments.equipments.AddEditEquipmentFragment;
import com.gallaren.shipmate.fragments.equipments.EquipmentListFragment;
import com.gallaren.shipmate.fragments.equipments.EquipmentMainFragment;
import com.gallaren.shipmate.fragments.task.AddEditTaskFragment;
import com.gallaren.shipmate.fragments.task.TaskListFragment;
import com.gallaren.shipmate.fragments.task.TaskMainFragment;
import com.gallaren.shipmate.fragments.vendor.AddEditVendorFragment;
import com.gallaren.shipmate.fragments.vendor.DirectoryMainFragment;
import com.gallaren.shipmate.fragments.vendor.GotoWebsiteFragment;
import com.gallaren.shipmate.fragments.vendor.ShowMapFragment;
import com.gallaren.shipmate.fragments.vendor.SuppliersMainFragment;
import com.gallaren.shipmate.fragments.vendor.VendorCriteriaFragment;
import com.gallaren.shipmate.fragments.vendor.VendorDetailFragment;
import com.gallaren.shipmate.fragments.vendor.VendorListFragment;
import com.gallaren.shipmate.fragments.vendor.VendorSearchFragment;
import com.gallaren.shipmate.fragments.vessel.AddVesselFragment;
import com.gallaren.shipmate.fragments.vessel.VesselListFragment;
import com.gallaren.shipmate.fragments.vessel.VesselMainFragment;
import com.gallaren.shipmate.interfaces.ActivityImplementation;
import com.gallaren.shipmate.utils.NoneScrollableViewPager;
import com.gallaren.shipmate.utils.SharedPreferenceUtils;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, ActivityImplementation {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoneScrollableViewPager pager;
    /**
     * Opened in onCreate and closed in onDestroy; the title helpers and menu code query tasks and
     * vessel names through it.
     */
    Realm realm;
    private static final String TAG = "MainActivity";
    /**
     * The fragment that the menu and title logic key on; it is null until setTabs calls
     * setCurrentFragment.
     */
    Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Realm must be open before setTabs and setTitle, since both read the selected vessel name
        // through it.
        realm = Realm.getDefaultInstance();
        // Fills tabLayout and pager, so it must follow setContentView and come before setTabs.
        ButterKnife.bind(this);
        createImagesFolder();
        setTabs();
        setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Task");
    }

    private void setTabs() {

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        sectionsPagerAdapter.addFragment(new TaskMainFragment());
        sectionsPagerAdapter.addFragment(new EquipmentMainFragment());
        sectionsPagerAdapter.addFragment(new DirectoryMainFragment());
        sectionsPagerAdapter.addFragment(new SuppliersMainFragment());
        sectionsPagerAdapter.addFragment(new VesselMainFragment());
        pager.setAdapter(sectionsPagerAdapter);
        pager.addOnPageChangeListener(this);
        // A limit of 4 with five pages keeps every page alive, so each tab's fragment frame
        // survives switching and findFragmentById in the title helpers can still find it.
        pager.setOffscreenPageLimit(4);
        // With swiping off, pages change only through onTabSelected.
        pager.setPagingEnabled(false);

        // Tabs are added in the same order as the adapter's fragments, because onTabSelected uses
        // the tab position directly as the page index.
        TabLayout.Tab tab1 = tabLayout.newTab();
        tab1.setIcon(R.drawable.selector_task_tab);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tab2.setIcon(R.drawable.selector_equipment_tab);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tab3.setIcon(R.drawable.selector_directory_tab);

        TabLayout.Tab tab4 = tabLayout.newTab();
        tab4.setIcon(R.drawable.selector_supplier_tab);

        TabLayout.Tab tab5 = tabLayout.newTab();
        tab5.setIcon(R.drawable.selector_vessel_tab);

        tabLayout.addTab(tab1);
        tabLayout.addTab(tab2);
        tabLayout.addTab(tab3);
        tabLayout.addTab(tab4);
        tabLayout.addTab(tab5);

        // Tab 0 is selected before the listener is added, so this first selection does not run
        // onTabSelected.
        tabLayout.getTabAt(0).select();

        tabLayout.addOnTabSelectedListener(this);
        // A new TaskListFragment is used only so that its type picks the task list menu for the
        // first screen.
        setCurrentFragment(new TaskListFragment());
        checkVesselSelection();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // false turns off the scroll animation; changing the page fires onPageSelected, which does
        // the title and menu work.
        pager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Hides the up button, then each helper looks up the fragment in that page's frame, stores it
     * and may show the button again; positions follow the order in setTabs. Only the task and
     * equipment pages warn when no vessel is selected.
     */
    @Override
    public void onPageSelected(int position) {
        setHomeButtonVisibility(false);
        switch (position) {
            case 0:
                checkVesselSelection();
                setTaskFragmentTitle();
                break;

            case 1:
                checkVesselSelection();
                setEquipmentTitle();
                break;
            case 2:
                setDirectoryFragmentTitle();
                break;
            case 3:
                setVendorListFragmentTitle();
                break;
            case 4:
                setVesselFragmentTitle();
                break;
        }
        Log.d(TAG, currentFragment.getClass().getSimpleName());
        // Makes onCreateOptionsMenu run again for the fragment just found.
        invalidateOptionsMenu();
    }

    /**
     * An equipment_id of -1 in the arguments means add mode and gives "Add Equipment"; any other
     * id gives "Edit Equipment". A fragment of no listed type gets an empty title plus the up
     * button.
     */
    private void setEquipmentTitle() {
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_equipment);
        if (currentFragment instanceof EquipmentListFragment) {
            setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Equipments");
        } else if (currentFragment instanceof AddEditEquipmentFragment) {
            setTitle(currentFragment.getArguments().getInt("equipment_id") == -1 ? "Add Equipment" : "Edit Equipment");
        } else if (currentFragment instanceof AddEditVendorFragment) {
            setTitle("Add Supplier");
        } else {
            setTitle("");
            setHomeButtonVisibility(true);
        }
    }

    /**
     * Only editing an existing supplier (vendor_id not -1) shows the up button; add mode and the
     * list do not. Any other fragment type keeps the previous title and the hidden button.
     */
    private void setVendorListFragmentTitle() {
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_suppliers);
        if (currentFragment instanceof VendorListFragment) {
            setTitle("My Suppliers");
        } else if (currentFragment instanceof AddEditVendorFragment) {
            if (currentFragment.getArguments().getInt("vendor_id") == -1) {
                setTitle("Add Supplier");
            } else {
                setTitle("Edit Supplier");
                setHomeButtonVisibility(true);
            }
        } else if (currentFragment instanceof ShowMapFragment) {
            setTitle("");
            setHomeButtonVisibility(true);
        }
    }

    /**
     * Anything other than the vessel list is treated as the add/edit form and read for vessel_id,
     * where -1 means add.
     */
    private void setVesselFragmentTitle() {
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_vessel);
        if (currentFragment instanceof VesselListFragment) {
            setTitle("Vessels");
        } else {
            if (currentFragment.getArguments().getInt("vessel_id") == -1) {
                setTitle("Add Vessel");
            } else {
                setTitle("Edit Vessel");
            }
        }
    }

    /**
     * The search, detail and website fragments get a blank title and the up button; any other type
     * keeps the previous title.
     */
    private void setDirectoryFragmentTitle() {
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_vendor);

        if (currentFragment instanceof VendorCriteriaFragment) {
            setTitle("Directory");
        } else if (currentFragment instanceof VendorSearchFragment || currentFragment instanceof VendorDetailFragment || currentFragment instanceof GotoWebsiteFragment) {
            setHomeButtonVisibility(true);
            setTitle("");
        }

    }

    /**
     * A new task (task_id -1) never gets the up button; an existing one gets it only when its
     * stored status is above 0.
     */
    private void setTaskFragmentTitle() {
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_task);
        if (currentFragment instanceof TaskListFragment) {
            setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Tasks");
        } else {
            int task_id = currentFragment.getArguments().getInt("task_id");
            setTitle(task_id == -1 ? "Add Task" : "Edit Task");
            if (task_id != -1) {
                // Finds the task whose taskId field matches the argument.
                Task task = realm.where(Task.class).equalTo("taskId", task_id).findFirst();
                if (task.getStatus() > 0) setHomeButtonVisibility(true);
            }
        }

    }

    /**
     * Wraps the title in a font tag so the action bar shows it in #FFA500 orange. Java picks this
     * overload over setTitle(CharSequence) whenever the argument is a String.
     */
    public void setTitle(String title) {
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#FFA500" + "'>" + title + "</font>"));
    }

    public void setHomeButtonVisibility(boolean visibility) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(visibility);
    }

    /**
     * Has the same effect as setCurrentFragment: it records the fragment and rebuilds the menu.
     */
    public void setFragment(Fragment fragment) {
        currentFragment = fragment;
        Log.d(TAG, currentFragment.getClass().getSimpleName());
        invalidateOptionsMenu();
    }

    /**
     * Clears the menu first so items from the previous fragment never remain, then inflates by
     * currentFragment's type. A null or unlisted fragment leaves the menu empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        MenuInflater menuInflater = getMenuInflater();
        if (currentFragment instanceof TaskListFragment) {
            menuInflater.inflate(R.menu.task_list_menu, menu);
        } else if (currentFragment instanceof EquipmentListFragment) {
            menuInflater.inflate(R.menu.equipment_list_menu, menu);
        } else if (currentFragment instanceof VesselListFragment) {
            menuInflater.inflate(R.menu.vessel_list_menu, menu);
        } else if (currentFragment instanceof VendorListFragment) {
            menuInflater.inflate(R.menu.supplier_list_menu, menu);
        } else if (currentFragment instanceof AddVesselFragment) {
            menuInflater.inflate(R.menu.add_vessel_menu, menu);
        } else if (currentFragment instanceof VendorSearchFragment) {
            // A true showMap argument picks map_menu; otherwise show_map_menu is used.
            if (currentFragment.getArguments().getBoolean("showMap"))
                menuInflater.inflate(R.menu.map_menu, menu);
            else
                menuInflater.inflate(R.menu.show_map_menu, menu);
        } else if (currentFragment instanceof VendorCriteriaFragment) {
            menuInflater.inflate(R.menu.reset_menu, menu);
        } else if (currentFragment instanceof AddEditVendorFragment) {

            // A vendor_id of -1 means a new supplier and picks the save menu; an existing one gets
            // the edit menu.
            if (currentFragment.getArguments().getInt("vendor_id") == -1) {
                menuInflater.inflate(R.menu.save_supplier_menu, menu);
            } else {
                menuInflater.inflate(R.menu.add_edit_vendor_menu, menu);
            }

        } else if (currentFragment instanceof AddEditEquipmentFragment) {
            if (currentFragment.getArguments().getInt("equipment_id") == -1) {
                menuInflater.inflate(R.menu.save_menu, menu);
            } else {
                menuInflater.inflate(R.menu.edit_equipment_menu, menu);
            }
        } else if (currentFragment instanceof AddEditTaskFragment) {

            // A saved task whose status is above 0 gets no menu items, only the up button; new
            // tasks and tasks with status 0 get the save menu.
            int task_id = currentFragment.getArguments().getInt("task_id");
            if (task_id != -1) {
                Task task = realm.where(Task.class).equalTo("taskId", task_id).findFirst();
                if (task.getStatus() > 0) {
                    setHomeButtonVisibility(true);
                    return true;
                }
            }

            menuInflater.inflate(R.menu.save_task_menu, menu);
        }
        return true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Backed by a list that is filled before setAdapter; page i is the i-th fragment added, so the
     * order of addFragment calls sets the page order.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        List<Fragment> mFragments = new ArrayList<>();

        SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    /**
     * Sets the activity title through super, then shows the same text in orange in the action bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#FFA500" + "'>" + title + "</font>"));
    }

    /**
     * Creates the folder, with any missing parent folders, only when it does not exist yet.
     */
    private void createImagesFolder() {
        File file = new File(Constants.IMAGES_FOLDER);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
        Log.d(TAG, currentFragment.getClass().getSimpleName());
        invalidateOptionsMenu();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; realm must not be queried after this.
        realm.close();
    }

    public void showAlert(String msg, String title) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("Ok", null)
                .show();
    }

    /**
     * Compares the selected vessel name, ignoring case, with the fixed text "None Selected's"; a
     * match shows an error alert asking for a vessel.
     */
    public void checkVesselSelection() {
        if (SharedPreferenceUtils.getSelectedVesselName(realm).equalsIgnoreCase("None Selected's")) {
            showAlert("Please add/select a vessel", "Error");
        }
    }



}
