/*
 * Fills the base two-line rows from Task objects: the task detail on top, and below it a status
 * label followed by either a due date or a due hour count.
 */
package com.gallaren.shipmate.adapters;

import com.gallaren.shipmate.database.Task;

import java.util.List;

/**
 * Lists the tasks of one equipment, each row with its description, status and due date.
 */
public class AssociatedTaskAdapter extends TwoLineListAdapter<Task> {

    /**
     * Indexed by the task status; a status outside 0 to 2 gets an empty label. A date task with
     * status 1 reads "Closed - Due: " followed by its date.
     */
    private static final String[] STATUS = {"Open", "Closed", "Cancelled"};

    public void setTasks(List<Task> tasks) {
        setItems(tasks);
    }

    @Override
    String firstLine(Task task) {
        return task.getDetail();
    }

    @Override
    String secondLine(Task task) {
        // Status 0 is open, 1 completed and 2 cancelled.
        String status = task.getStatus() >= 0 && task.getStatus() < STATUS.length ? STATUS[task.getStatus()] : "";
        // Hour-based tasks (taskDayHour 1) have no date: they are due at last hours plus service hours.
        return status + " - Due: " + (task.getTaskDayHour() == 1 ? (task.getTaskLastHour() + task.getTaskServiceHours()) + " hours" : task.getDate());
    }
}
