/*
 * Main equipment screen: lists the active equipment (status 0) of the selected vessel and opens
 * other screens from the menu and from row taps. Add-hours and add/edit forms are added over
 * R.id.frame_equipment on the back stack; the add/edit form receives "equipment_id" as -1 from the
 * menu or the tapped row's id. The add and edit paths first check the stored vessel name and show
 * an error alert when it matches a sentinel string. Registered as a realm change listener, it
 * reruns the query on every commit and empties the list when no vessel is selected.
 */
package com.gallaren.shipmate.fragments.equipments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.EquipmentListAdapter;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.databinding.FragmentEquipmentListBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.utils.SharedPreferenceUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;

public class EquipmentListFragment extends BaseFragment implements AdapterView.OnItemClickListener, RealmChangeListener<Realm> {

    private EquipmentListAdapter adapter;
    FragmentEquipmentListBinding mBinding;
    /**
     * Null until a selected vessel is found; onItemClick indexes it by row position.
     */
    RealmResults<Equipment> equipments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_equipment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        adapter = new EquipmentListAdapter();
        mBinding.equipmentList.setAdapter(adapter);
        mBinding.equipmentList.setOnItemClickListener(this);
        Vessel selectedVessel = realm.where(Vessel.class).equalTo("selected", true).findFirst();
        if (selectedVessel != null) {
            equipments = realm.where(Equipment.class).equalTo("status", 0).equalTo("vesselId", selectedVessel.getVesselId()).findAll();
            adapter.setEquipments(equipments);
        }
        realm.addChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_hours:
                // Uses add rather than replace, so this fragment stays underneath and its change
                // listener keeps running; this action skips the vessel check.
                getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_equipment, new AddHoursFragment()).commit();
                break;
            case R.id.add_equipment:
                if (checkVesselSelection()) {
                    AddEditEquipmentFragment fragment = new AddEditEquipmentFragment();
                    Bundle arg = new Bundle();
                    // -1 is passed instead of a real equipment id, unlike the row-tap path below.
                    arg.putInt("equipment_id", -1);
                    fragment.setArguments(arg);
                    getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_equipment, fragment).commit();
                } else {
                    showAlert("Please add/select a vessel", "Error");
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (checkVesselSelection()) {
            AddEditEquipmentFragment fragment = new AddEditEquipmentFragment();
            Bundle arg = new Bundle();
            // The id comes from the same results the adapter shows, so the tapped row and the
            // edited equipment match.
            arg.putInt("equipment_id", equipments.get(position).getEquipmentId());
            fragment.setArguments(arg);
            getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_equipment, fragment).commit();
        } else {
            showAlert("Please add/select a vessel", "Error");
        }
    }

    /**
     * True unless the selected vessel name equals "None Selected's", compared ignoring case.
     */
    public boolean checkVesselSelection() {
        if (!SharedPreferenceUtils.getSelectedVesselName(realm).equalsIgnoreCase("None Selected's")) {
            return true;
        }
        return false;
    }

    @Override
    public void onChange(Realm element) {
        Vessel selectedVessel = element.where(Vessel.class).equalTo("selected", true).findFirst();
        if (selectedVessel != null) {
            equipments = element.where(Equipment.class).equalTo("status", 0).equalTo("vesselId", selectedVessel.getVesselId()).findAll();
            adapter.setEquipments(equipments);
        } else {
            // An empty list clears the rows when the selected vessel is deselected or removed,
            // while equipments keeps its old results.
            adapter.setEquipments(new ArrayList<Equipment>());
        }
    }
}
