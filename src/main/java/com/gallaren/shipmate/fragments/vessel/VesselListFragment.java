/*
 * Lists all vessels from Realm and routes to adding, editing, selecting and deleting them. An
 * async query feeds the adapter through the change listener, which also toggles the empty view and
 * starts a vendor fetch while vessels exist but no vendor is stored. Tapping a row asks whether to
 * select it or open AddVesselFragment for it, and swiping offers delete, which removes the vessel
 * with its tasks and equipment. Row positions index realmResults, the same results handed to the
 * adapter, so the displayed order and the lookup order agree.
 */
package com.gallaren.shipmate.fragments.vessel;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.VesselListAdapters;
import com.gallaren.shipmate.async.ApiHandlerTask;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.fragments.BaseFragment;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

public class VesselListFragment extends BaseFragment implements RealmChangeListener<RealmResults<Vessel>>,
        AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener {

    /**
     * Receives the latest results on every change and renders the rows from them.
     */
    VesselListAdapters adapter;

    @BindView(R.id.vessel_list)
    SwipeMenuListView vesselList;
    /**
     * Kept as a field so the change listener stays attached to it and the dialogs can look up
     * vessels by row position.
     */
    RealmResults<Vessel> realmResults;
    @BindView(R.id.emptyView)
    TextView emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vessel_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds vesselList and emptyView, which everything below depends on.
        ButterKnife.bind(this, view);
        adapter = new VesselListAdapters();
        vesselList.setAdapter(adapter);

        // create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                // set item width
                deleteItem.setWidth(300);
                // set item title
                deleteItem.setTitleColor(ContextCompat.getColor(getContext(), android.R.color.white));
                deleteItem.setTitle("Delete");
                // set item title fontsize
                deleteItem.setTitleSize(20);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        vesselList.setMenuCreator(creator);
        // Swipe-menu clicks go to onMenuItemClick and row taps go to onItemClick.
        vesselList.setOnMenuItemClickListener(this);
        vesselList.setOnItemClickListener(this);
        // The async query loads in the background. The listener runs once loading finishes and
        // again after each later change, such as a save in AddVesselFragment or a delete here, so
        // the list needs no manual refresh.
        realmResults = realm.where(Vessel.class).findAllAsync();
        realmResults.addChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onChange(RealmResults<Vessel> element) {
        // With no vessels the empty view is shown. The adapter still receives the empty results
        // below, so old rows disappear.
        if (element.size() == 0)
            emptyView.setVisibility(View.VISIBLE);
        else {
            // get the Vendor List
            List<Vendor> vendors = realm.where(Vendor.class).findAll();
            // This check runs on each change notification while the Vendor table is empty, and
            // each run starts an ApiHandlerTask with a fixed last-sync string.
            if (vendors.size() == 0) {
                // vendor list empty: fetch the list of vendors
                String lastSync = "01-01-1990";
                new ApiHandlerTask(getContext(), false).execute(new String[]{lastSync});
            }
            emptyView.setVisibility(View.GONE);
        }
        adapter.setVesselList(element);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
        new AlertDialog.Builder(getContext())
                .setTitle("Action")
                .setMessage("So you want to select or edit the vessel ?")
                .setPositiveButton("Select", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Selecting rewrites every vessel's flag in one transaction; see
                        // setSelectedVessel.
                        setSelectedVessel(position);
                    }
                })
                .setNegativeButton("Edit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Vessel vessel = realmResults.get(position);
                        AddVesselFragment fragment = new AddVesselFragment();

                        Bundle bundle = new Bundle();
                        bundle.putInt("vessel_id", vessel.getVesselId());
                        fragment.setArguments(bundle);


                        // Adding rather than replacing keeps the list underneath. The back-stack
                        // entry is what AddVesselFragment pops when it saves or cancels.
                        getFragmentManager().beginTransaction().addToBackStack("addEditVessel").add(R.id.frame_vessel, fragment).commit();
                    }
                })
                .show();
    }

    /**
     * Marks only the row at position as selected. With three vessels and position 1, the flags
     * become false, true, false.
     */
    private void setSelectedVessel(int position) {
        realm.beginTransaction();
        for (int i = 0; i < realmResults.size(); i++) {
            Vessel vessel = realmResults.get(i);
            vessel.setSelected(i == position);
        }
        realm.commitTransaction();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_vessel:
                Log.d(TAG, "Add");
                AddVesselFragment fragment = new AddVesselFragment();

                Bundle bundle = new Bundle();
                // -1 tells AddVesselFragment to start an empty form and assign a new id on save.
                bundle.putInt("vessel_id", -1);
                fragment.setArguments(bundle);

                getFragmentManager().beginTransaction().addToBackStack("addEditVessel").add(R.id.frame_vessel, fragment).commit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onMenuItemClick(final int position, SwipeMenu menu, int index) {

        new AlertDialog.Builder(getContext())
                .setTitle("Warning")
                .setMessage("This will delete Vessel, Associated Tasks and Associated Equipments")
                .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Looked up before the transaction, so the id is read while the vessel
                        // still exists.
                        Vessel vessel = realmResults.get(position);
                        realm.beginTransaction();
                        // Equipment and tasks with the vessel's id are deleted first and the
                        // vessel last, all committed together. The change listener then refreshes
                        // the list.
                        List<Equipment> equipments = realm.where(Equipment.class).equalTo("vesselId", vessel.getVesselId()).findAll();
                        List<Task> tasks = realm.where(Task.class).equalTo("vesselId", vessel.getVesselId()).findAll();
                        for (Equipment equip : equipments) {
                            equip.deleteFromRealm();
                        }

                        for (Task task : tasks) {
                            task.deleteFromRealm();
                        }

                        vessel.deleteFromRealm();

                        realm.commitTransaction();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();

        return true;
    }
}
