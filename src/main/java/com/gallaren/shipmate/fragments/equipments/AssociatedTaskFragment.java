/*
 * Shows the tasks linked to one equipment, chosen by the "equipment_id" int argument, and lets the
 * user switch between all, open and closed tasks through three tab views. onViewCreated loads the
 * matching tasks once into tasks and shows the open ones. A tab click maps its id to a filter
 * code, filterData builds a new list for the adapter, and manageViews recolors the tabs. The home
 * button pops back and gives the same arguments to a new AddEditEquipmentFragment, so the edit
 * screen reopens for the same equipment.
 */
package com.gallaren.shipmate.fragments.equipments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.AssociatedTaskAdapter;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.databinding.FragmentAssociatedTaskBinding;
import com.gallaren.shipmate.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class AssociatedTaskFragment extends BaseFragment implements View.OnClickListener {

    FragmentAssociatedTaskBinding mBinding;
    List<Task> tasks;
    /**
     * Rebuilt as a new list on every filter change rather than edited in place.
     */
    List<Task> filteredTasks;
    AssociatedTaskAdapter associatedTaskAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_associated_task, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        // Arguments must be set before the view is created; a missing key reads as 0 under
        // Bundle.getInt.
        tasks = realm.where(Task.class).equalTo("equipmentId", getArguments().getInt("equipment_id")).findAll();
        associatedTaskAdapter = new AssociatedTaskAdapter();
        mBinding.taskList.setAdapter(associatedTaskAdapter);
        setCurrentFragment(this);
        setHomeButtonVisibility(true);
        mBinding.all.setOnClickListener(this);
        mBinding.open.setOnClickListener(this);
        mBinding.closed.setOnClickListener(this);
        setTitle("");
        // Open tasks are shown first, but manageViews is not called here, so tab colors come from
        // the layout until a tab is clicked.
        filterData(1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getFragmentManager().popBackStack();
                AddEditEquipmentFragment fragment = new AddEditEquipmentFragment();
                fragment.setArguments(AssociatedTaskFragment.this.getArguments());
                setCurrentFragment(fragment);
                setTitle("Edit Equipment");
                setHomeButtonVisibility(false);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all:
                filterData(0);
                break;
            case R.id.open:
                filterData(1);
                break;
            case R.id.closed:
                filterData(2);
                break;
        }
        // Runs after the filter so the highlighted tab matches the list just shown.
        manageViews(v.getId());
    }

    /**
     * Code 0 keeps every task, 1 keeps status 0 and 2 keeps status 1; any other code leaves the
     * list empty. With statuses 0, 1, 0, code 1 yields two tasks and code 2 yields one, while a
     * status other than 0 or 1 appears only under code 0.
     */
    private void filterData(int filter) {
        filteredTasks = new ArrayList<>();
        for (Task t : tasks) {
            switch (filter) {
                case 0:
                    filteredTasks.add(t);
                    break;
                case 1:
                    if (t.getStatus() == 0) {
                        filteredTasks.add(t);
                    }
                    break;
                case 2:
                    if (t.getStatus() == 1) {
                        filteredTasks.add(t);
                    }
                    break;
            }
        }

        associatedTaskAdapter.setTasks(filteredTasks);
    }

    /**
     * The chosen tab gets colorPrimary text on white and the others white text on
     * colorPrimaryLight; nothing happens once the fragment's view is gone.
     */
    private void manageViews(int id) {
        View parent = getView();
        if (parent != null) {
            int[] tabs = new int[]{R.id.all, R.id.open, R.id.closed};
            for (int i : tabs) {
                if (i != id) {
                    ((TextView) parent.findViewById(i)).setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
                    parent.findViewById(i).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryLight));
                }
            }
            ((TextView) parent.findViewById(id)).setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            parent.findViewById(id).setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        }
    }
}
