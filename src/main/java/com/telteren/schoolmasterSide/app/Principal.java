package com.telteren.schoolmasterSide.app;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the stored session (sp) and the open activities, so that a
 * "logged in elsewhere" answer can close them all at once.
 */
public class Principal extends Application {

    public static Principal instance;

    /** token, name, user_name, org_name, id, logo, MSMQ, versions */
    public SharedPreferences sp;

    private List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sp = getSharedPreferences("principal", MODE_PRIVATE);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every registered activity; the process and the caller go on.
     */
    public void exit() {
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
