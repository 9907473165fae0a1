/*
 * Base for room services: subclasses create state holders and register coroutine jobs here, and
 * release cancels those jobs, then resets each holder to the value it was created with. Room
 * events reach subclasses through overridable hooks that do nothing by default.
 */
package com.obronix.av.room.service.impl

import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.JoinRoomRspBinding
import com.obronix.av.room.model.RoomSessionEntity
import com.synomex.base.utils.AppDispatchers
import com.synomex.base.utils.StateFlowWrapper
import com.synomex.protobuf.LiveRoomSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.log.LogHub
import app.room.msg.RoomNotifyMsg
import java.lang.ref.WeakReference

abstract class AbstractService(val avRoom: RoomAccessor) {
    private val jobs = ArrayList<WeakReference<Job>>()
    private val holders = ArrayList<StateFlowWrapper<*>>()

    open fun onReset() {}
    open fun onInit() {}
    fun <T> createHolder(data: T): StateFlowWrapper<T> {
        val holder = StateFlowWrapper(data)
        holders.add(holder)
        return holder
    }

    @Synchronized
    fun addJob(job: Job) {
        // Held weakly, so this list does not keep a job alive; once a job is garbage-collected,
        // cancelJobs skips it.
        jobs.add(WeakReference(job))
    }

    // Cancels all tracked jobs, then resets every holder to its initial value.
    open fun release() {
        cancelJobs()
        // The reset runs in a launched coroutine, so holders may still show old values when
        // release returns.
        AppDispatchers.dispatcher().launch {
            holders.forEach {
                // The cast lets tryEmit accept initialValue whatever the holder's type argument
                // is.
                @Suppress("UNCHECKED_CAST")
                val holder = it as StateFlowWrapper<Any?>
                holder.tryEmit(holder.initialValue)
            }
        }
    }

    /** Cancels every tracked job; the holders keep their values. */
    fun cancelJobs() {
        synchronized(this) {
            try {
                jobs.forEach {
                    LogHub.getNetworkLog().d("clearJobs service=${this::class.simpleName} job=${it.get()}")
                    it.get()?.cancel()
                }
                // Clearing afterwards means a second call finds nothing to cancel until addJob
                // runs again.
                jobs.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun onMessage(msg: RoomNotifyMsg<*>) {}

    open fun onJoinRoomFailed(canTrace: Boolean, binding: JoinRoomRspBinding?) {}

    open fun onJoinRoomInfo(isJoinRoom: Boolean, joinRoomInfo: JoinRoomRspBinding) {}


    companion object {
        @JvmStatic
        fun toPbRoomSession2(sessionEntity: RoomSessionEntity): LiveRoomSession = sessionEntity.toPbRoomSession()
    }
}
