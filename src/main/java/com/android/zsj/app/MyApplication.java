/*
 * Application subclass that, on start, records itself in static fields for global access and
 * installs a default StrictMode VM policy on API 24 and later. It then creates the activity list,
 * initializes AppManager, reads the stored privacy-consent flag and initializes BlueToothManage.
 * Static helpers check whether a class is the top activity of the most recent task, or whether a
 * named process is running. Here the static activityStack is only removed from, through remove,
 * and activities is only added to, through addActivities.
 */
package com.android.zsj.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import com.android.zsj.bluetoothmanager.BlueToothManage;
import com.android.zsj.common.Constant;
import com.android.zsj.utils.PreUtils;
import com.dalmenix.frame.FrameApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class MyApplication extends FrameApp {

    private static Stack<Activity> activityStack = new Stack<>();
    private static MyApplication instance;
    private List<Activity> activities;

    /**
     * 隐私同意状态
     */
    private boolean isAgreedPrivate;

    public void addActivities(Activity activity) {
        // Throws NullPointerException if called before onCreate has created the list.
        activities.add(activity);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext=this;

        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // An empty builder gives a policy with no VM checks enabled, replacing whatever policy
            // was set before.
            StrictMode.setVmPolicy(builder.build());
        }
        activities = new ArrayList<>();
        /***
         * Activity管理初始化
         */
        AppManager.initialize(this);
        try {
            // Falls back to false when no value is stored, and also when the read or the cast
            // fails.
            isAgreedPrivate = (boolean) PreUtils.get(Constant.IS_AGREE_PRIVATE_RULE, false);
        } catch (Exception e) {
            e.printStackTrace();
            isAgreedPrivate = false;
        }
        //初始化蓝牙
        BlueToothManage.init(this);
    }


    public static MyApplication getInstance() {
        return instance;
    }
    /**
     * 移除一个提供的activity对象
     *
     * @param activity
     */
    public void remove(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            // The activity is finished even if it was not in the stack.
            activity.finish();
        }
    }
    /*** The Constant mContext. */
    public static Context mContext;
    /**
     * 检查某个Activity是否位于前台任务栈顶
     *
     * @param context 上下文
     * @param className Activity名称
     * @return true：该活动位于任务栈顶 反之亦然
     */
    public static boolean isForeground(Activity context, String className) {
        if (context == null || TextUtils.isEmpty(className))
            return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested; getRunningTasks is deprecated and on newer
        // platforms returns only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName topActivity = list.get(0).topActivity;
            if (className.equals(topActivity.getClassName()))
                return true;
        }
        return false;
    }
    /**
     * 作用是判断进程是否正在运行。
     *
     */
    public static boolean isProessRunning(Context context, String processName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName.equals(processName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }
    /** {@inheritDoc} */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
