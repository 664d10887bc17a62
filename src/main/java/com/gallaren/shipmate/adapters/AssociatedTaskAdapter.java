package com.gallaren.shipmate.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gallaren.shipmate.database.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tasks of one equipment, each row with its description, status and due date.
 */
public class AssociatedTaskAdapter extends BaseAdapter {

    private static final String[] STATUS = {"Open", "Closed", "Cancelled"};

    private List<Task> tasks = new ArrayList<>();

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int i) {
        return tasks.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2,
                parent, false);
        }
        Task task = tasks.get(position);
        // Status 0 is open, 1 completed and 2 cancelled.
        String status = task.getStatus() >= 0 && task.getStatus() < STATUS.length ? STATUS[task.getStatus()] : "";
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(task.getDetail());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(status + " - Due: " + task.getDate());
        return convertView;
    }
}
