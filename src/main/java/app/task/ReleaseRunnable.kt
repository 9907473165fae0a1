/*
 * Runs one of several release or cleanup tasks on target, chosen by taskId. Every case casts
 * target to the type it expects. The last branch flushes a pending map: under the pending lock it
 * copies the store's entries if the current reference is marked, then clears the mark. It writes
 * the copy out after leaving the lock.
 */
package app.task

import androidx.camera.core.impl.DeferrableSurface
import androidx.room.QueryInterceptorDatabase
import com.applovin.impl.b4_2
import com.applovin.impl.w5_2
import com.facebook.login.DeviceAuthDialog
import java.util.Collections
import libx.apm.stat.store.StatDaoStore
import metrics.event.EventHub

class ReleaseRunnable(
    val target: Any,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> StatDaoStore.a(target as List<*>?)
            1 -> (target as DeferrableSurface).a()
            2 -> {
                target as QueryInterceptorDatabase
                // This task always fails
                throw NullPointerException()
            }
            3 -> b4_2.u(target as b4_2)
            4 -> w5_2.e(target as w5_2)
            5 -> DeviceAuthDialog.i(target as DeviceAuthDialog)
            else -> {
                val pending = target as EventHub.PendingState
                // The callback is cleared before the flush, so a callback set earlier is dropped
                // even when nothing is marked.
                pending.callback.set(null)
                var snapshot: Map<*, *>? = null
                // Locks are always taken in the order pending, then store, so the copy and the
                // unmarking happen as one step for other code that locks pending.
                synchronized(pending) {
                    if (pending.current.isMarked) {
                        val store = pending.current.reference
                        synchronized(store) {
                            // The entries are copied into a new HashMap, so later changes to the
                            // store do not reach the snapshot that is written.
                            snapshot = Collections.unmodifiableMap(HashMap(store.entries))
                        }
                        val current = pending.current
                        // The reference is kept and only the mark is cleared, so a second run with
                        // no new mark writes nothing.
                        current.set(current.reference, false)
                    }
                }
                // writeMap is called outside both locks, so a slow reporter does not hold up code
                // waiting on pending.
                if (snapshot != null) {
                    val outer = pending.outer
                    outer.reporter.writeMap(outer.feedKey, snapshot, pending.tag)
                }
            }
        }
    }
}
