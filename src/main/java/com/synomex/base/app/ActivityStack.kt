package com.synomex.base.app

import android.app.Activity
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
}
