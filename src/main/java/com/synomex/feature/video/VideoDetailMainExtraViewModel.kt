/*
 * Queues red-packet banners arriving on the event bus and emits them one at a time to the playing
 * UI through showEventsFlow; init() must be called to start collecting. canShow acts as a gate:
 * tryToShow removes one banner only while it is true, then sets it false, and nothing in this
 * class sets it back, so the displaying side must reset canShow and call tryToShow again to
 * release the next banner. The current playing fragment is held separately in a StateFlow.
 */
package com.synomex.feature.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.log.LogHub
import com.obronix.av.room.model.Banner
import com.obronix.av.room.model.toRedPacketBanner
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.RedPackNtyNotifyMsg
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class VideoDetailMainExtraViewModel : ViewModel() {
    /**
     * Holds at most 16 banners; offer on a full queue returns false and that banner is discarded.
     */
    val pendingBanners: LinkedBlockingQueue<Banner> = LinkedBlockingQueue(16)

    fun changeNowPlayFragment(fragment: Fragment) {
        LogHub.defaultLog.d("changeNowPlayFragment: fragment:$fragment")
        viewModelScope.launch { 
            _nowPlayFragment.value = fragment
        }
    }

    // 用于播放 UI 弹横幅的事件流
    private val _showEvents = MutableSharedFlow<Banner>()
    val showEventsFlow: SharedFlow<Banner> = _showEvents.asSharedFlow()

    // 用来做最简单的互斥：同一时刻只能有一个在展示
    var canShow = true

    val _nowPlayFragment = MutableStateFlow<Fragment?>(null)
    val nowPlayFragmentFlow = _nowPlayFragment.asStateFlow()

    init {
        MutableStateFlow(true)
    }

    fun init() {
        viewModelScope.launch {
        }
        viewModelScope.launch {
            EventBus.flow.filterIsInstance<RedPackNtyNotifyMsg>().collectLatest { msg ->
                pendingBanners.offer(msg.redPack.toRedPacketBanner().also {
                    LogHub.mainLog.i("enqueue: $it")
                })
                // The offer result is ignored, so a dropped banner is never shown, but tryToShow
                // still runs.
                tryToShow()
            }
        }
    }

    fun tryToShow(){
        if (canShow) {
            pendingBanners.poll()?.let { next ->
                canShow = false
                viewModelScope.launch {
                    LogHub.mainLog.i("tryToShow: show")
                    // The shared flow has no replay, so a banner emitted while no collector is
                    // subscribed is not delivered, yet canShow remains false.
                    _showEvents.emit(next)
                }
            }
        }
    }
}
