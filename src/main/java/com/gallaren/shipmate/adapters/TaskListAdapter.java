/*
 * Shows tasks as list rows, each with its description, due text, equipment name, vendor name and a
 * colored indicator image. setTasks, setType and setStatus each store their value, rebuild the
 * filtered list through filterData and then notify the list. getCount, getItem and getView all
 * read that filtered list, not the full one. A row's due text is either date-based, parsed with
 * the given DateFormat and compared with the current time, or hour-based, using the equipment's
 * current hours from the Realm. Each getView call also runs Realm queries for the equipment and
 * vendor names.
 */
package com.gallaren.shipmate.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.database.Equipment;
import com.gallaren.shipmate.database.Task;
import com.gallaren.shipmate.database.Vendor;
import com.gallaren.shipmate.utils.Utils;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TaskListAdapter extends BaseAdapter {

    /**
     * Status values, compared with Task.getStatus in filterData.
     */
    public static final int OPEN = 0;
    public static final int COMPLETED = 1;

    /**
     * Type filter values: ALL keeps every vendor id, SELF keeps vendor id 1 and VENDOR keeps ids
     * above 1.
     */
    public static final int ALL = 0;
    public static final int SELF = 1;
    public static final int VENDOR = 2;

    private Realm realm;
    private DateFormat simpleDateFormat;
    private List<Task> tasks = new ArrayList<>();
    /**
     * Positions passed to getItem and getView refer to this list, not to tasks.
     */
    private List<Task> filteredTask = new ArrayList<>();
    private int type = ALL;
    private int status = OPEN;

    public TaskListAdapter(Realm realm, DateFormat simpleDateFormat) {
        this.realm = realm;
        this.simpleDateFormat = simpleDateFormat;
    }

    public void setType(int type) {
        this.type = type;
        filterData();
        notifyDataSetChanged();
    }

    public void setStatus(int status) {
        this.status = status;
        filterData();
        notifyDataSetChanged();
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
        filterData();
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the tasks whose status matches and whose vendor id fits the type. For
     * example, with SELF and OPEN, a status 0 task with vendor id 1 is kept and one with vendor id
     * 5 is not. Under SELF or VENDOR, vendor ids of 0 or below are never kept. The returned list
     * is the adapter's own, so changes to it show in the rows.
     */
    public List<Task> filterData() {
        filteredTask = new ArrayList<>();
        for (Task task : tasks) {
            if (task.getStatus() == status) {
                if (type == ALL) {
                    filteredTask.add(task);
                } else if (task.getVendorId() == 1 && type == SELF) {
                    filteredTask.add(task);
                } else if (task.getVendorId() > 1 && type == VENDOR) {
                    filteredTask.add(task);
                }
            }
        }
        return filteredTask;
    }

    @Override
    public int getCount() {
        return filteredTask.size();
    }

    @Override
    public Object getItem(int i) {
        return filteredTask.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position in the filtered list, so it changes whenever the filters do.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and given a holder as its tag; a recycled row reuses the
        // holder already on it.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_list,
                parent, false);
            TaskHolder taskHolder = new TaskHolder(convertView);
            convertView.setTag(taskHolder);
        }

        TaskHolder mHolder = (TaskHolder) convertView.getTag();

        Task task = filteredTask.get(position);
        mHolder.desc.setText(task.getDetail());

        // A day hour of zero marks a date-based task; any other value uses equipment hours.
        if (task.getTaskDayHour() == 0) {
            // Date Based
            Calendar thatDay = getThatDay(task.getDate());
            Calendar today = Calendar.getInstance();

            // If the date fails to parse, the row shows no due text and no indicator.
            if (thatDay != null) {
                long diff = thatDay.getTimeInMillis() - today.getTimeInMillis(); //result in millis

                // A positive difference means the due time lies ahead. Integer division truncates
                // to whole days, so 36 hours ahead shows 1 day and less than 24 hours shows 0. A
                // difference of exactly zero falls into the overdue branch.
                if (diff > 0) {
                    //Date Comes first than today
                    long diffDay = diff / (24 * 60 * 60 * 1000);
                    changeColorToBlack(parent.getContext(), mHolder);
                    mHolder.indicator.setImageResource(R.drawable.rag100);
                    String dayLeftText = String.format(" Due in : %s days", diffDay);
                    // dayLeftText is never empty here, so the day count always follows the display
                    // date.
                    mHolder.duedate.setText("Due Date :- " +
                        Utils.convertToDisplayFormat(parent.getContext(), task.getDate()) +
                        (TextUtils.isEmpty(dayLeftText) ? "" : dayLeftText));
                } else {
                    // Today comes First And Due DAte has been past
                    long diffDay = (diff * -1) / (24 * 60 * 60 * 1000);
                    changeColorToRed(parent.getContext(), mHolder);
                    mHolder.indicator.setImageResource(R.drawable.rag00);
                    // Overdue days truncate the same way, so less than 24 hours past shows 0 days.
                    String dayLeftText = String.format("Overdue by : %s days", diffDay);
                    mHolder.duedate.setText(dayLeftText);
                }
            } else {
                changeColorToBlack(parent.getContext(), mHolder);
                // Clearing the image and text matters because the row may be recycled from another
                // task.
                mHolder.indicator.setImageDrawable(null);
                mHolder.duedate.setText("");
            }

        } else {
            // Missing equipment counts as 0 current hours, so with non-negative last and service
            // hours the task is never shown overdue.
            Equipment equipment = realm.where(Equipment.class).
                equalTo("equipmentId", task.getEquipmentId()).
                findFirst();

            int currentHours = equipment != null ? equipment
                .getCurrentHours()
                : 0;

            // Service falls due at the last serviced hour plus the interval, for example 500 + 250
            // = 750.
            int nextServiceHours = task.getTaskLastHour() + task.getTaskServiceHours();
            // The comparison is strict, so reaching exactly the due hour shows "Due in : 0 hours"
            // rather than overdue.
            if (currentHours > nextServiceHours) {
                // Overdue task
                mHolder.indicator.setImageResource(R.drawable.rag00);
                changeColorToRed(parent.getContext(), mHolder);
                mHolder.duedate.setText("Overdue by" + (currentHours - nextServiceHours) + " hours");
            } else {
                // Hours based
                changeColorToBlack(parent.getContext(), mHolder);
                int diff = nextServiceHours - currentHours;
                mHolder.duedate.setText("Current Hours :- " + currentHours + " Due in : " + diff +
                    " hours");
                // The hours left are taken as a percentage of the interval. With 750 due, 700
                // current and an interval of 250, diff 50 gives 20 and shows rag20. A diff of 0
                // gives 100.
                int rag = (diff > 0) ? (diff * 100) / task.getTaskServiceHours() : 100;
                setRag(rag, mHolder);
            }
        }

        // An equipment id of -1 skips the lookup, and the equipment text is left empty.
        if (task.getEquipmentId() != -1) {
            // The equipment is looked up again for its description; an id with no match shows
            // "None".
            Equipment foundEquipment = realm.where(Equipment.class)
                .equalTo("equipmentId", task.getEquipmentId())
                .findFirst();
            mHolder.equipment.setText((foundEquipment != null) ? foundEquipment.getDescription() :
                "None");
        } else {
            mHolder.equipment.setText("");
        }

        if (task.getVendorId() != -1) {
            Vendor vendor = realm.where(Vendor.class)
                .equalTo("vendorId", task.getVendorId())
                .findFirst();

            // Vendor id 0 shows "None Selected" and 1 shows "MySelf". Any other id shows the found
            // vendor's name, or "None Selected" when no vendor matches.
            mHolder.vendor.setText(task.getVendorId() == 0 ? "None Selected" : (task.getVendorId() == 1 ? "MySelf" : (vendor != null ? vendor.getVendorname() : "None Selected")));
        } else {
            mHolder.vendor.setText("");
        }

        return convertView;
    }

    /**
     * Maps 0 to 100 onto indicator images in bands of 10, for example 47 gives rag40. Values
     * above 100, more hours left than the interval, show rag100 too.
     */
    private void setRag(int rag, TaskHolder taskHolder) {

        // A negative value matches no branch and leaves whatever image the row already had.
        if (rag >= 0 && rag < 10) {
            taskHolder.indicator.setImageResource(R.drawable.rag00);
        } else if (rag >= 10 && rag < 20) {
            taskHolder.indicator.setImageResource(R.drawable.rag10);
        } else if (rag >= 20 && rag < 30) {
            taskHolder.indicator.setImageResource(R.drawable.rag20);
        } else if (rag >= 30 && rag < 40) {
            taskHolder.indicator.setImageResource(R.drawable.rag30);
        } else if (rag >= 40 && rag < 50) {
            taskHolder.indicator.setImageResource(R.drawable.rag40);
        } else if (rag >= 50 && rag < 60) {
            taskHolder.indicator.setImageResource(R.drawable.rag50);
        } else if (rag >= 60 && rag < 70) {
            taskHolder.indicator.setImageResource(R.drawable.rag60);
        } else if (rag >= 70 && rag < 80) {
            taskHolder.indicator.setImageResource(R.drawable.rag70);
        } else if (rag >= 80 && rag < 90) {
            taskHolder.indicator.setImageResource(R.drawable.rag80);
        } else if (rag >= 90 && rag < 100) {
            taskHolder.indicator.setImageResource(R.drawable.rag90);
        } else if (rag >= 100) {
            taskHolder.indicator.setImageResource(R.drawable.rag100);
        }

    }

    /**
     * Both color methods set all four text views, so a recycled row never keeps the previous
     * task's color.
     */
    private void changeColorToRed(Context context, TaskHolder holder) {
        holder.desc.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
        holder.vendor.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
        holder.equipment.setTextColor(ContextCompat.getColor(context, android.R.color
            .holo_red_light));
        holder.duedate.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_light));
    }

    private void changeColorToBlack(Context context, TaskHolder holder) {
        holder.desc.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        holder.vendor.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        holder.equipment.setTextColor(ContextCompat.getColor(context, android.R.color.black));
        holder.duedate.setTextColor(ContextCompat.getColor(context, android.R.color.black));
    }

    /**
     * Returns a Calendar set to the parsed date, or null when parsing throws; the caller treats
     * null as having no date.
     */
    private Calendar getThatDay(String date) {
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance();
            Date thatDate = simpleDateFormat.parse(date);
            calendar.setTime(thatDate);
        } catch (ParseException e) {
            e.printStackTrace();
            calendar = null;
        }

        return calendar;
    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    private class TaskHolder {
        TextView desc, duedate, equipment, vendor;
        ImageView indicator;

        TaskHolder(View view) {
            desc = view.findViewById(R.id.task_desc);
            duedate = view.findViewById(R.id.dueHours);
            equipment = view.findViewById(R.id.equipment);
            vendor = view.findViewById(R.id.vendor);
            indicator = view.findViewById(R.id.indicator);
        }
    }
}
