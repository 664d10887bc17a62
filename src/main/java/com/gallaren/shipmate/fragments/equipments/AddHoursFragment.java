/*
 * Lists the active equipment (status 0) of the vessel whose "selected" flag is set and lets the
 * user add a whole number of hours to one item's current hours through a numeric dialog.
 * onViewCreated binds the list, runs the query on the realm inherited from BaseFragment and
 * registers this fragment as a realm change listener. Each committed change reruns the same query
 * in onChange, so the adapter rows and the equipmentRealmResults field read by onItemClick stay
 * aligned by position. The home button pops this screen off the back stack and restores the
 * equipment list's title and flags.
 */
package com.gallaren.shipmate.fragments.equipments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.AddHoursListAdapter;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.utils.SharedPreferenceUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class AddHoursFragment extends BaseFragment implements AdapterView.OnItemClickListener, RealmChangeListener<Realm> {

    @BindView(R.id.hoursList)
    ListView hoursList;
    private AddHoursListAdapter adapter;
    /**
     * Null until a selected vessel is found; it and the adapter are always set from the same
     * query, so a row position indexes the right equipment.
     */
    RealmResults<Equipment> equipmentRealmResults;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_hours, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        adapter = new AddHoursListAdapter();
        hoursList.setAdapter(adapter);
        setCurrentFragment(this);
        setTitle("");
        setHomeButtonVisibility(true);
        hoursList.setOnItemClickListener(this);
        // findFirst returns null when no vessel has selected set to true, and then no equipment
        // query runs at all.
        Vessel selectedVessel = realm.where(Vessel.class).equalTo("selected", true).findFirst();
        if (selectedVessel != null) {
            equipmentRealmResults = realm.where(Equipment.class).equalTo("vesselId", selectedVessel.getVesselId()).equalTo("status", 0).findAll();
            adapter.setEquipments(equipmentRealmResults);
        }

        // The listener watches the whole realm, so any commit fires onChange, including the hours
        // commit made from the dialog below.
        realm.addChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getFragmentManager().popBackStack();
                // A fresh EquipmentListFragment instance is marked current, not the instance left
                // beneath on the back stack.
                setCurrentFragment(new EquipmentListFragment());
                setHomeButtonVisibility(false);
                setTitle(SharedPreferenceUtils.getSelectedVesselName(realm) + " Equipments");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Read when the row is tapped, so the dialog changes the equipment shown at that position
        // at tap time.
        final Equipment equipment = equipmentRealmResults.get(position);
        final EditText edittext = new EditText(getContext());
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(100, 0, 100, 0);
        edittext.setLayoutParams(lp);
        // Without the signed flag the keyboard offers digits only, so parsed values are zero or
        // positive.
        edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMessage("Enter hours to be added to the selected equipment");
        alert.setTitle("Input Required");
        alert.setView(edittext);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Ignore empty or out-of-range input instead of crashing with an open transaction
                final int added;
                try {
                    added = Integer.parseInt(edittext.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                realm.beginTransaction();
                // Read and write happen inside one transaction; for example 120 current hours plus
                // an entry of "35" stores 155.
                int hours = equipment.getCurrentHours();
                equipment.setCurrentHours(hours + added);
                // Committing notifies the listener registered in onViewCreated, which refreshes
                // the list with the new hours.
                realm.commitTransaction();
            }
        });

        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        alert.show();
    }

    @Override
    public void onChange(Realm element) {
        // Same query as onViewCreated; when no vessel is selected the previous results stay in the
        // adapter.
        Vessel selectedVessel = element.where(Vessel.class).equalTo("selected", true).findFirst();
        if (selectedVessel != null) {
            equipmentRealmResults = element.where(Equipment.class).equalTo("vesselId", selectedVessel.getVesselId()).equalTo("status", 0).findAll();
            adapter.setEquipments(equipmentRealmResults);
        }
    }
}
