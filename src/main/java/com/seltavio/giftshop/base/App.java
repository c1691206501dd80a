package com.seltavio.giftshop.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.seltavio.giftshop.bean.DaoMaster;
import com.seltavio.giftshop.bean.DaoSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口。current is set in onCreate; every created activity is tracked until it is destroyed,
 * so finishActivities() can close the whole stack (e.g. after logout).
 */
public class App extends Application {

    public static App current;

    private final List<Activity> activities = new ArrayList<>();

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /**
     * Finishes every activity created so far. An activity started just before this call is not
     * created yet, so it survives.
     */
    public void finishActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * 搜索历史数据库，第一次使用时打开
     */
    public DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "giftshop.db").getWritableDb()).newSession();
        }
        return daoSession;
    }
}
