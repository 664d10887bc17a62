/*
 * Lists the tasks of the vessel marked selected in Realm through a TaskListAdapter. Two
 * independent button groups narrow the list, one choosing all, mine or vendors and one choosing
 * open or completed. Tapping a row or the add menu item opens AddEditTaskFragment in frame_task
 * with a "task_id" argument, while the update item starts an ApiHandlerTask. The fragment
 * registers itself as a Realm change listener, so each committed write re-runs the vessel and task
 * queries and hands the fresh results to the adapter.
 */
package com.gallaren.shipmate.fragments.task;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.adapters.TaskListAdapter;
import com.gallaren.shipmate.async.ApiHandlerTask;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.database.Vessel;
import com.gallaren.shipmate.databinding.FragmentTaskListBinding;
import com.gallaren.shipmate.fragments.BaseFragment;
import com.gallaren.shipmate.utils.SharedPreferenceUtils;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TaskListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, RealmChangeListener<Realm> {

    private TaskListAdapter adapter;

    Vessel selectedVessel = null;

    RealmResults<Task> tasks;

    FragmentTaskListBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that the menu items handled in onOptionsItemSelected are routed to this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding = DataBindingUtil.bind(view);

        // The adapter shares the inherited realm and simpleDateFormat with this fragment.
        adapter = new TaskListAdapter(realm, simpleDateFormat);
        mBinding.taskList.setAdapter(adapter);
        mBinding.all.setOnClickListener(this);
        mBinding.mine.setOnClickListener(this);
        mBinding.vendors.setOnClickListener(this);
        mBinding.open.setOnClickListener(this);
        mBinding.closed.setOnClickListener(this);
        mBinding.taskList.setOnItemClickListener(this);

        // Initial load, because the change listener added below only fires on later commits. With
        // no vessel selected, setTasks is not called here at all.
        selectedVessel = realm.where(Vessel.class).equalTo("selected", true).findFirst();
        if (selectedVessel != null) {
            tasks = realm.where(Task.class).equalTo("vesselId", selectedVessel.getVesselId()).findAll();
            adapter.setTasks(tasks);
        }

        realm.addChangeListener(this);


        setCurrentFragment(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.update_date:
                String date;
                // When at least one Vendor is stored, today's date is sent as MM-dd-yyyy with a
                // fixed locale, so the digits do not depend on device settings. With no vendors, a
                // fixed fallback date string is sent instead.
                if (realm.where(Vendor.class).findAll().size() != 0) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.CHINA);
                    date = simpleDateFormat.format(Calendar.getInstance().getTime());
                } else {
                    date = "01-01-1990";
                }
                new ApiHandlerTask(getContext(), true).execute(date);
                result = true;
                break;
            case R.id.add_task:
                // A selected vessel name equal, ignoring case, to "None Selected's" blocks adding
                // and shows an alert instead of the add screen.
                if (SharedPreferenceUtils.getSelectedVesselName(realm).equalsIgnoreCase("None Selected's")) {
                    showAlert("Please add/select a vessel", "Error");
                    result = true;
                } else {
                    AddEditTaskFragment fragment = new AddEditTaskFragment();
                    Bundle bundle = new Bundle();
                    // -1 is passed where a row tap would supply a stored task id. The screen is
                    // added over the list and put on the back stack, so back returns here.
                    bundle.putInt("task_id", -1);
                    fragment.setArguments(bundle);
                    getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_task, fragment).commit();
                    result = true;
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        // The buttons are split into two groups, so choosing a type restyles only the type group
        // and choosing a status restyles only the status group.
        int[] views = {R.id.all, R.id.mine, R.id.vendors};
        int[] viewsProcess = {R.id.open, R.id.closed};
        switch (view.getId()) {
            case R.id.all:
                adapter.setType(TaskListAdapter.ALL);
                manageViews(view.getId(), views);
                break;
            case R.id.open:
                adapter.setStatus(TaskListAdapter.OPEN);
                manageViews(view.getId(), viewsProcess);
                break;
            case R.id.closed:
                adapter.setStatus(TaskListAdapter.COMPLETED);
                manageViews(view.getId(), viewsProcess);
                break;
            case R.id.mine:
                adapter.setType(TaskListAdapter.SELF);
                manageViews(view.getId(), views);
                break;
            case R.id.vendors:
                adapter.setType(TaskListAdapter.VENDOR);
                manageViews(view.getId(), views);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used as an index into filterData(), so it relies on that list matching the
        // rows currently shown, in the same order.
        List<Task> taskList = adapter.filterData();
        AddEditTaskFragment fragment = new AddEditTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("task_id", taskList.get(position).getTaskId());
        fragment.setArguments(bundle);
        getFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frame_task, fragment).commit();
    }

    /**
     * Within one group, every other button gets white text on colorPrimaryLight and the chosen one
     * gets colorPrimary text on white. Skipped when the fragment has no view.
     */
    private void manageViews(int id, int[] source) {
        View view = getView();
        if (view != null) {
            for (int i : source) {
                if (i != id) {
                    ((TextView) view.findViewById(i)).setTextColor(
                            ContextCompat.getColor(getContext(), android.R.color.white)
                    );
                    view.findViewById(i).setBackgroundColor(
                            ContextCompat.getColor(getContext(), R.color.colorPrimaryLight)
                    );
                }
            }
            ((TextView) view.findViewById(id)).setTextColor(
                    ContextCompat.getColor(getContext(), R.color.colorPrimary)
            );
            view.findViewById(id).setBackgroundColor(
                    ContextCompat.getColor(getContext(), android.R.color.white)
            );
        }
    }

    @Override
    public void onChange(Realm realm) {
        selectedVessel = realm.where(Vessel.class).equalTo("selected", true).findFirst();
        if (selectedVessel != null) {
            tasks = realm.where(Task.class).equalTo("vesselId", selectedVessel.getVesselId()).findAll();
            adapter.setTasks(tasks);
        } else {
            adapter.setTasks(new ArrayList<Task>());
        }
    }
}
