package com.synomex;

import android.app.Activity;
import android.app.Application;

import com.synomex.base.app.ActivityStack;

/**
 * The Application base of ShortVideoApp. Callers reach the activity on top and the exit through
 * the app class (ShortVideoApp.topActivity(), ShortVideoApp.exitApp()); the activities are the
 * ones ShortVideoApp's lifecycle callbacks keep in ActivityStack.
 */
public abstract class IpResponse extends Application {

    public static Activity topActivity() {
        return ActivityStack.INSTANCE.getTopActivity();
    }

    public static Activity getTopActivity() {
        return topActivity();
    }

    public static Activity currentActivity() {
        return topActivity();
    }

    public static Activity getCurrentActivity() {
        return topActivity();
    }

    /** Finishes every open activity and ends the process. */
    public static void exitApp() {
        ActivityStack.INSTANCE.finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
