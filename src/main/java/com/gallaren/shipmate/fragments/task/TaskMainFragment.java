/*
 * Tasks tab page: frame_task is its frame, and a new TaskListFragment is the screen added while
 * that frame is empty.
 */
package com.gallaren.shipmate.fragments.task;

import android.support.v4.app.Fragment;

import com.gallaren.shipmate.R;
import com.gallaren.shipmate.fragments.TabPageFragment;

/**
 * The Tasks tab: shows TaskListFragment in frame_task.
 */
public class TaskMainFragment extends TabPageFragment {

    public TaskMainFragment() {
        super(R.id.frame_task);
    }

    @Override
    protected Fragment createFirstScreen() {
        return new TaskListFragment();
    }
}
