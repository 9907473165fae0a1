/*
 * One shared instance, once init has registered it with the application, forwards every activity
 * callback and configuration change to each registered SimpleLifecycleCallbacks in registration
 * order. It keeps a running count of started activities to raise the front and background events,
 * and it skips the transitions caused by an activity being recreated for a configuration change.
 * Callers must run init before any dispatch happens; callbacks may be added or removed at any
 * time.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the application's activity lifecycle to the registered callbacks, and tells them when the
 * app as a whole comes to the front (first activity started) or goes to the background (last one
 * stopped).
 */
public final class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks, ComponentCallbacks {
    private static final ActivityLifecycleHelper instance = new ActivityLifecycleHelper();

    /**
     * Copy-on-write lets a callback register or unregister during a dispatch loop without a
     * ConcurrentModificationException; the running loop keeps the old list.
     */
    private final CopyOnWriteArrayList<SimpleLifecycleCallbacks> callbacks = new CopyOnWriteArrayList<>();
    private int startedCount = 0;
    /**
     * Taken from the most recently stopped activity and only reset at the next stop.
     */
    private boolean changingConfigurations = false;
    private boolean initialized = false;

    private ActivityLifecycleHelper() {
    }

    public static ActivityLifecycleHelper get() {
        return instance;
    }

    /**
     * Synchronized and guarded so that repeated or concurrent calls register with the application
     * only once.
     */
    public synchronized void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        Application application = AppContext.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        application.registerComponentCallbacks(this);
    }

    public void register(SimpleLifecycleCallbacks callback) {
        // Null and already-registered callbacks are ignored, so each callback hears each event
        // once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregister(SimpleLifecycleCallbacks callback) {
        callbacks.remove(callback);
    }

    public boolean isAppFront() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Starting A gives a count of 1 and raises onAppFront; B started on top gives 2 and raises
        // nothing. After a rotation, the flag is still true when the recreated activity starts, so
        // no front event fires.
        startedCount++;
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivityStarted(activity);
        if (startedCount == 1 && !changingConfigurations) {
            for (SimpleLifecycleCallbacks c : callbacks) c.onAppFront();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so that a stop with no counted start, such as an activity started before
        // init, cannot push the count negative.
        startedCount = Math.max(0, startedCount - 1);
        // Read before dispatch, so a stop caused by recreation for a configuration change, which
        // brings the count to 0, does not raise onAppBackground.
        changingConfigurations = activity.isChangingConfigurations();
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivityStopped(activity);
        if (startedCount == 0 && !changingConfigurations) {
            for (SimpleLifecycleCallbacks c : callbacks) c.onAppBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (SimpleLifecycleCallbacks c : callbacks) c.onActivityDestroyed(activity);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        for (SimpleLifecycleCallbacks c : callbacks) c.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
    }
}
