/*
 * Keeps one process-wide list of open activities so they can be finished together, and launches
 * activities from a stored context. Callers add and remove activities themselves, and init must
 * run before startActivity does anything.
 */
package com.gy.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityManagers {

    private static ActivityManagers instance = null;
    /**
     * Holds strong references to the activities until removeActivity or logoutActivity drops them.
     */
    private List<Activity> activityList = new ArrayList<>();
    private Context context;

    public static ActivityManagers getInstance() {
        if (instance == null) {
            instance = new ActivityManagers();
        }
        return instance;
    }

    public void init(Context context){
        this.context=context;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every tracked activity except the given one, skipping any that are already
     * finishing, and leaves the list itself unchanged.
     */
    public void removeElseSelf(Activity activity){
        for (Activity a : activityList)
            if(activity!=a&&!a.isFinishing())
                a.finish();
    }

    public void logoutActivity() {
        for (Activity a : activityList)
            a.finish();
        activityList.clear();
    }

    public void startActivity(Class<?> clazz){
        if (context!=null){
            Intent intent=new Intent();
            intent.setClass(context,clazz);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
