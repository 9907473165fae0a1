/*
 * Runs one of several switch tasks on target, chosen by taskId, with target cast to the type each
 * case expects. Case 1 does not do its work inline; it hands a DeferredTask to an executor. The
 * last branch flushes a marked string value from the hub's pending state, reading and unmarking it
 * under one lock and writing it afterwards.
 */
package app.task

import android.view.View
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.processing.SurfaceEdge
import androidx.room.QueryInterceptorDatabase
import app.tasks.DeferredTask
import com.applovin.impl.b4_2
import com.applovin.impl.h3_2
import com.applovin.impl.w1_2
import com.ss.ttvideoengine.playermetrcis.ThreadCPU
import libx.apm.stat.store.ApmStatData
import libx.apm.stat.store.StatDaoStore
import metrics.event.EventHub

class SwitchRunnable(
    val target: Any,
    val taskId: Int
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> StatDaoStore.b(target as ApmStatData)
            // The DeferredTask built with id 1 runs later on the executor returned by
            // CameraXExecutors.d(), not on this thread.
            1 -> CameraXExecutors.d().execute(
                DeferredTask(target as SurfaceEdge, 1)
            )

            2 -> {
                target as QueryInterceptorDatabase
                // This task always fails
                throw NullPointerException()
            }
            3 -> b4_2.l(target as b4_2)
            4 -> (target as h3_2).notifyDataSetChanged()
            5 -> w1_2.a(target as w1_2)
            6 -> (target as View).requestLayout()
            7 -> ThreadCPU.c(target as ThreadCPU)
            else -> {
                val eventHub = target as EventHub
                val state = eventHub.pending
                var value: String?
                var marked: Boolean
                // Reading the mark, taking the value and clearing the mark all happen under one
                // lock. If two runs race on the value "x", only one sees it marked and writes "x".
                synchronized(state) {
                    marked = state.isMarked
                    value = if (marked) state.reference else null
                    if (marked) state.set(value, false)
                }
                if (marked) {
                    // The write happens outside the lock. A null value is still written when the
                    // state was marked with null.
                    eventHub.reporter.writeValue(eventHub.feedKey, value)
                }
            }
        }
    }
}
