package com.synomex.base.app

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

object ActivityStack {
    /**
     * Weak references keep no activity alive; copy-on-write lets finishAll iterate while entries
     * are added or removed.
     */
    val activities = CopyOnWriteArrayList<WeakReference<Activity>>()
    fun finishAll() {
        activities.forEach {
            val activity = it.get()
            if (activity != null && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    fun findActivityByClass(activity: Class<*>): Activity? = runCatching {
        // Subclasses also match; the earliest added match wins.
        activities.find { it.get()?.javaClass?.let(activity::isAssignableFrom) == true }?.get()
    }.getOrNull()

    // Most recently added activity that is still alive
    fun getTopActivity(): Activity? = activities
        .listIterator(activities.size)
        .run {
            var tmp: WeakReference<Activity>? = null
            while (hasPrevious()) {
                tmp = previous()
                // Cleared references are skipped; if every reference is cleared, tmp holds a
                // cleared one and the result is null.
                tmp.get() ?: continue
                break
            }
            tmp
        }?.get()

    // The lifecycle callbacks keep the stack; an activity already in it is not added twice.
    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activities.none { it.get() === activity }) activities.add(WeakReference(activity))
    }

    fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    // Resuming or pausing leaves the order of the stack as it is.
    fun onActivityResumed(activity: Activity) {
    }

    fun onActivityPaused(activity: Activity) {
    }

    // The names the callers use for the queries above.
    @JvmStatic
    fun getInstance(): ActivityStack = this

    @get:JvmName("topActivityValue")
    val topActivity: Activity? get() = getTopActivity()

    fun top(): Activity? = getTopActivity()

    fun getCurrentActivity(): Activity? = getTopActivity()

    /** The most recent activity that is not finishing or destroyed. */
    fun getAvailableActivity(): Activity? = activities.reversed()
        .mapNotNull { it.get() }
        .firstOrNull { !it.isFinishing && !it.isDestroyed }

    @get:JvmName("availableActivityValue")
    val availableActivity: Activity? get() = getAvailableActivity()

    fun hasActivity(activity: Class<*>): Boolean = findActivityByClass(activity) != null

    /** Finishes every activity of that class. */
    fun finish(activity: Class<*>) {
        activities.mapNotNull { it.get() }.filter { activity.isInstance(it) }.forEach { it.finish() }
    }
}
