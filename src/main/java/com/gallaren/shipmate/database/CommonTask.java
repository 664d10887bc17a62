/*
 * Realm entity for a common task, with a helper that builds display names from a list of tasks.
 */
package com.gallaren.shipmate.database;

import android.text.TextUtils;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class CommonTask extends RealmObject {

    private int cTaskId;

    private String name;

    private boolean isSynced;

    /**
     * New instances start as synced unless setSynced(false) is called on them.
     */
    public CommonTask() {
        isSynced=true;
    }

    public int getcTaskId() {
        return cTaskId;
    }

    public void setcTaskId(int cTaskId) {
        this.cTaskId = cTaskId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSynced() {
        return isSynced;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    /**
     * Skips null or empty names, then puts "None Selected" first: [Wash, "", Paint] gives [None
     * Selected, Wash, Paint], so positions match commonTaskList shifted by one only when no name
     * was skipped.
     */
    public static List<String> getCommonTaskNames(List<CommonTask> commonTaskList) {
        List<String> commonTaskNames = new ArrayList<>();
        for (CommonTask commonTask : commonTaskList) {
            if (!TextUtils.isEmpty(commonTask.getName()))
                commonTaskNames.add(commonTask.getName());
        }
        commonTaskNames.add(0, "None Selected");
        return commonTaskNames;
    }
}
