/*
 * Keeps a chat room screen's room-scoped state and resets it when the room changes or closes.
 * switchRoom cancels the jobs added through addJob, stores the new accessor, lets subclasses
 * rebind in onSwitchRoom, and then watches the room flow. On CLOSED, every holder made by
 * createHolder returns to its initial value. requireAVRoom supplies the room that roomSession and
 * that watcher read, falling back to a cached AVRoom when RoomManager has none.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.AVRoom
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.RoomExtra
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.toRoomSessionEntity
import com.obronix.av.room.model.RoomSessionEntity
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.model.RoomToast
import com.synomex.base.utils.StateFlowWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Controller: 房间业务View模型, 有房间数据源.
 */
abstract class BaseChatRoomViewModel : ViewModel() {

    companion object {
        /**
         * Yields 0 when RoomManager has no current room or its session is null.
         */
        val currentRoomId: Long
            get() = RoomManager.currentRoom?.getSession()?.roomId ?: 0

    }

    /**
     * switchRoom cancels the previous watcher before launching a new one, so only one collector
     * runs.
     */
    private var roomJob: Job? = null

    var currentRoom: RoomAccessor? = null
        private set

    // 用于缓存当前房间对象，包含可查询和可操作的能力, 避免重复创建
    private var cachedRoom: AVRoom? = null

    val jobs = arrayListOf<Job>()

    private val stateHolders = arrayListOf<StateFlowWrapper<*>>()

    private val _toast = MutableStateFlow<RoomToast?>(null)
    val toasts = _toast.asStateFlow()

    /**
     * Re-resolved through requireAVRoom on every read, giving a snapshot of the profile flow's
     * current value rather than a live view.
     */
    val roomSession: RoomSessionEntity
        get() = requireAVRoom().getScope().roomProfileFlow.value.toRoomSessionEntity()

    fun addJob(job: Job) {
        jobs.add(job)
    }

    open fun onSwitchRoom(room: RoomAccessor) {}

    /**
     * Never returns null: a live RoomManager room wins, then a cached room whose mode and session
     * still match RoomManager's, and if resolution throws, an uncached room with an empty session.
     */
    fun requireAVRoom(): RoomAccessor {
        return try {
            // 优先使用主房间对象
            RoomManager.currentRoom ?: run {
                // 如果主房间也不存在，尝试使用缓存的房间对象(无则创建新的房间对象).
                cachedRoom?.apply {
                    // 模式变化或会话不一致，缓存房间对象置空
                    if (roomExtra.roomMode != RoomManager.roomConfig.roomMode || roomSession != RoomManager.roomSession)
                        cachedRoom = null
                }
                // 如果有缓存则使用，否则创建新的模式和房间会话一致的房间对象
                cachedRoom = cachedRoom ?: AVRoom(
                    true, RoomManager.roomSession,
                    RoomExtra(
                        roomMode = RoomManager.roomConfig.roomMode
                    )
                )
                cachedRoom ?: AVRoom(
                    true, RoomManager.roomSession,
                    RoomExtra(
                        roomMode = RoomManager.roomConfig.roomMode
                    )
                )
            }
        } catch (e: Exception) {
            LogHub.neLog.w("requireAVRoom: error state ${e.message}")

            // 都不存在，使用新的空异常状态
            AVRoom(
                true, roomSession = RoomSessionEntity(),
            )
        }
    }

    /**
     * Registering the holder is what lets a CLOSED room state reset it to its initial value.
     */
    fun <T> createHolder(
        tFlow: T,
    ): StateFlowWrapper<T> {
        val holder = StateFlowWrapper(tFlow)
        stateHolders.add(holder)
        return holder
    }

    /**
     * Reads currentRoom, which only switchRoom sets, so calls made before the first switch are
     * logged and ignored.
     */
    fun <T> withService(clz: Class<T>, action: T.() -> Unit) {
        val room = this.currentRoom
        if (room == null) {
            LogHub.mainLog.e("AVRoom exception on BaseViewModel: AVRoom is null!")
            return
        }
        @Suppress("UNCHECKED_CAST")
        (room.getService(clz) as T).action()
    }

    /**
     * 通过`switchRoom`切换和当前房间相关的数据对象, 避免数据残留
     */
    fun switchRoom(room: RoomAccessor) {
        // 清理数据源和与房间相关的协程
        jobs.forEach {
            it.cancel()
        }
        // Jobs are cleared before onSwitchRoom, so jobs that onSwitchRoom registers through addJob
        // survive this switch.
        jobs.clear()
        currentRoom = room
        onSwitchRoom(room)
        // 监听房间状态变化，然后通知依赖的状态流进行清理
        roomJob?.cancel()
        roomJob = viewModelScope.launch {
            // Observes the room from requireAVRoom rather than the room argument; collectLatest
            // drops unfinished handling when a newer state arrives.
            requireAVRoom().getRoomFlow().collectLatest { roomState ->
                when (roomState) {
                    RoomState.CLOSED -> {
                        LogHub.neLog.d("room closed reset all state ${stateHolders.size}")
                        stateHolders.forEach { s ->
                            @Suppress("UNCHECKED_CAST")
                            s as StateFlowWrapper<Any?>
                            s.tryEmit(s.initialValue)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * 功能接口：向房间提示widget发送消息
     */
    fun emitToast(toast: RoomToast) {
        // A StateFlow skips values equal to the current one, so emitting an equal toast again does
        // not notify collectors.
        viewModelScope.launch {
            _toast.update { toast }
        }
    }
}
