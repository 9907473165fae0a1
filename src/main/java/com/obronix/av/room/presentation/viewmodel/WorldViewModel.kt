/*
 * Queues world banners from the room's banner service and releases them one at a time through
 * showFlow, gated by canShow.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.model.Banner
import com.obronix.av.room.RoomAccessor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.LogHub
import java.util.concurrent.LinkedBlockingQueue

class WorldViewModel : BaseChatRoomViewModel() {
    /**
     * Holds at most 16 banners; offer drops a new banner when the queue is full.
     */
    val pendingQueue = LinkedBlockingQueue<Banner>(16)
    var canShow = true

    val showFlow = MutableSharedFlow<Banner>()

    val showStateFlow = showFlow.asSharedFlow()

    override fun onSwitchRoom(room: RoomAccessor) {
        super.onSwitchRoom(room)
        addJob(requireAVRoom().getWorldBannerService().bannerFlow.onEach { content ->
            LogHub.getMainLog().i("enqueue: $content")
            pendingQueue.offer(content)
            tryToShow()
        }.launchIn(viewModelScope))
    }

    fun tryToShow() {
        if (!canShow) return
        pendingQueue.poll()?.also {
            // Nothing here sets canShow back to true, so the consumer must do that and call
            // tryToShow to release the next banner.
            canShow = false
            viewModelScope.launch {
                LogHub.getMainLog().i("tryToShow: show")
                showFlow.emit(it)
            }
        }
    }
}
