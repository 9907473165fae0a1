/*
 * Drives a paged list of live rooms. It mirrors LiveListManager's room list and index into flows
 * the screen collects. It turns load-more, next-room and dislike actions into page indexes on one
 * shared flow. The local curPage, which setCurPage also writes back to
 * LiveListManager.currentIndex, is the base for the next and dislike targets. Switching rooms
 * drops a pending room-closed task, restarts a stay timer for non-host viewers and copies cover
 * updates of the first listed room into LiveListManager.liveListState.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.zalrimex.thread.Scheduler
import com.obronix.av.R
import com.obronix.av.room.LiveListManager
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason
import com.synomex.base.utils.ResourceUtils2
import com.synomex.base.utils.ToastHelper
import com.synomex.base.utils.timer.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel

class LiveListViewModel : BaseChatRoomViewModel() {

    data class RefreshingState(val isRefreshing: Boolean)

    private val _refreshStateFlow = MutableStateFlow(RefreshingState(false))
    val refreshStateFlow = _refreshStateFlow.asStateFlow()

    private val _liveListFlow = MutableStateFlow<List<AvRoomItemUiModel>>(emptyList())
    val liveListFlow = _liveListFlow.asStateFlow()

    private var curPage = 0
    /**
     * With no replay, indexes emitted while nothing collects are lost; the single extra buffer
     * slot lets an emission go through without waiting on a slow collector while the slot is free.
     */
    private val _pageIndexFlow = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val pageIndexes = _pageIndexFlow.asSharedFlow()

    /**
     * Only changes in this counter matter, not its value; each completed load bumps it so the
     * screen can react.
     */
    private val _scrollTriggerFlow = MutableStateFlow(0)
    val scrollTriggerFlow = _scrollTriggerFlow.asStateFlow()

    // Tells the user the room was closed and leaves it
    internal val deleteAndGoNextRoomRunnable = Runnable {
        // The toast waits 500 ms in its own coroutine, so the quit request emitted by the second
        // coroutine is not held behind that delay.
        viewModelScope.launch {
            delay(500)
            ToastHelper.show(ResourceUtils2.getString2(R.string.delete_closed))
        }
        viewModelScope.launch {
            _quitReasonFlow.emit(QuitReason.LeaveRoom(false, "deleteAndGoNextRoomRunnable"))
        }
    }

    private var stayRoomTimers: Timer? = null

    private var roomProfileJob: Job? = null
    /**
     * 3 × 60 × 1000 = 180,000 ms, which is three minutes.
     */
    private val stayRoomTimeoutMs = 3 * 60 * 1000L

    private val _quitReasonFlow = MutableSharedFlow<QuitReason>(extraBufferCapacity = 1)

    val quitReasons = _quitReasonFlow.asSharedFlow()

    /**
     * Zero means no delete task is pending; cancelDeleteTask treats any other value as pending and
     * resets it to zero.
     */
    var deleteRoomId = 0L

    /**
     * Read once at construction, so later writes to LiveListManager.currentIndex do not change it.
     */
    val initPage = LiveListManager.currentIndex

    init {
        LogHub.networkLog.i("LiveListViewModel, initPage = $initPage, size = ${_liveListFlow.value.size}")
        LiveListManager.liveListFlow
            .onEach {
                LogHub.networkLog.i("LiveListViewModel, receive new list:${it.size}")
                it.forEach { room ->
                    LogHub.defaultLog.d(":LiveListViewModel hostUid:${room.hostUid}" +
                        " roomId:${room.roomId}  name:${room.name} ${room.liveTypeValue}")
                }
                // Empty emissions are ignored, so the previous list stays visible instead of being
                // cleared.
                if (it.isNotEmpty()) {
                    _liveListFlow.value = it
                }
            }.launchIn(viewModelScope)
        LiveListManager.indexFlow
            .onEach {
                // Manager index changes share the same flow as scroll2NextRoom and dislike, so
                // collectors see all page moves in one place.
                _pageIndexFlow.emit(it)
            }
            .launchIn(viewModelScope)
    }

    fun cancelDeleteTask() {
        // Returns early when nothing is pending, so repeated calls from onCleared and onSwitchRoom
        // do nothing.
        if (deleteRoomId == 0L) {
            return
        }
        LogHub.networkLog.i("LiveListScreen cleanDeleteTask roomId=$deleteRoomId")
        deleteRoomId = 0L
        Scheduler.removeCallbacks(deleteAndGoNextRoomRunnable)
    }

    /**
     * The lock covers the check and set of the refreshing state; the loadMore callback runs after
     * this method has returned the lock.
     */
    @Synchronized
    fun loadMoreLive(isDelete: Boolean, onComplete: () -> Unit) {
        // Only delete loads set the refreshing flag, so a delete refresh in progress makes any new
        // call finish at once without loading, while plain loads never block each other.
        if (_refreshStateFlow.value.isRefreshing) {
            LogHub.networkLog.w("AVRoom LiveListViewModel is loading...")
            onComplete.invoke()
            return
        }
        if (isDelete) {
            _refreshStateFlow.value = RefreshingState(true)
        }
        LiveListManager.loadMore(isDelete) {
            if (isDelete) {
                _refreshStateFlow.value = RefreshingState(false)
            }
            viewModelScope.launch {
                // The 300 ms pause comes before both the scroll signal and onComplete.
                delay(300)
                _scrollTriggerFlow.value++ // 通知滚动
                _scrollTriggerFlow.value = _scrollTriggerFlow.value
                onComplete.invoke()
                LogHub.networkLog.d("loadMoreLive _scrollToTop = ${_scrollTriggerFlow.value}")
            }
        }
    }

    fun setCurPage(page: Int) {
        LogHub.networkLog.i("setCurPage page = $page, curPage = $curPage")
        curPage = page
        LogHub.networkLog.i("AVRoom LiveListManager setCurrentIndex:${page}")
        LiveListManager.currentIndex = page
    }

    fun stopStayRoomTimer() {
        LogHub.mainLog.i("stopStayRoomTimeTimer")
        stayRoomTimers?.cancel()
        stayRoomTimers = null
    }

    override fun onCleared() {
        cancelDeleteTask()
        stopStayRoomTimer()
    }

    fun scroll2NextRoom(isNext: Boolean) {
        viewModelScope.launch {
            // With isNext false the current page is emitted again. Example: curPage 4 with five
            // rooms and isNext true gives target 5, which is out of range, so index 0 is emitted
            // instead.
            val target = if (isNext) curPage + 1 else curPage
            if (target > -1 && target < liveListFlow.value.size) {
                _pageIndexFlow.emit(target)
            } else {
                LogHub.networkLog.e("scroll2NextRoom 数组越界")
                if (liveListFlow.value.isNotEmpty()) {
                    _pageIndexFlow.emit(0)
                }
            }
        }
    }

    fun dislike() {
        viewModelScope.launch {
            if (liveListFlow.value.isEmpty()) return@launch
            // Wraps past the end: with curPage 4 and five rooms, (4 + 1) % 5 gives 0; coerceIn
            // maps a negative remainder, such as from curPage -3, to 0.
            val target = (curPage + 1) % liveListFlow.value.size
            val validTarget = target.coerceIn(0, liveListFlow.value.size - 1)
            _pageIndexFlow.emit(validTarget)
        }
    }

    override fun onSwitchRoom(room: RoomAccessor) {
        LogHub.mainLog.i("onSwitchRoom：room = ${room.getLiveSessionId()}")
        cancelDeleteTask()
        // Only non-host users get a stay timer; the old one is stopped before a new one starts.
        if (!room.isHost()) {
            stopStayRoomTimer()
            LogHub.mainLog.i("startStayRoomTimeTimer")
            // The timer runs in viewModelScope with a 180,000 ms interval, and its tick and
            // completion handlers are empty.
            stayRoomTimers = Timer(viewModelScope).apply {
                setInterval(stayRoomTimeoutMs)
                onTick = { }
                onCompleted = { }
            }.also {
                it.start(true)
            }
        }
        room.getScope().let { service ->
            // Keeps the first room of the list in sync with profile updates
            roomProfileJob?.cancel()
            // The previous collection is cancelled first, so only the latest room's profile flow
            // is collected.
            roomProfileJob = service.roomProfileFlow.onEach { data ->
                val firstLiveRoom = liveListFlow.value.firstOrNull() ?: return@onEach
                // Only the first entry of the list is compared; updates for rooms further down are
                // ignored.
                if (data.roomId == firstLiveRoom.roomId) {
                    // Only cover takes the new profile value; every other named argument repeats
                    // the existing field.
                    val newRoom = firstLiveRoom.copy(
                        name = firstLiveRoom.name,
                        cover = data.cover,
                        hostUid = firstLiveRoom.hostUid,
                        hostAvatar = firstLiveRoom.hostAvatar,
                        notice = firstLiveRoom.notice,
                        liveTypeValue = firstLiveRoom.liveTypeValue,
                        status = firstLiveRoom.status,
                        userCount = firstLiveRoom.userCount,
                        hotScore = firstLiveRoom.hotScore,
                        seatMode = firstLiveRoom.seatMode,
                        hostStreamId = firstLiveRoom.hostStreamId,
                        roomMode = firstLiveRoom.roomMode,
                        userList = firstLiveRoom.userList,
                        coverFrame = firstLiveRoom.coverFrame,
                        isLock = firstLiveRoom.isLock,
                        background = firstLiveRoom.background
                    )

                    // Every entry in the manager's state whose roomId matches is replaced with the
                    // updated copy.
                    LiveListManager.liveListState.value = LiveListManager.liveListState.value.map {
                        if (it.roomId == newRoom.roomId) newRoom else it
                    }
                }
            }.launchIn(viewModelScope)
        }
    }
}
