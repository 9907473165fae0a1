package com.synomex.feature.main.ui.social.room.live

import android.content.Context
import app.analytics.dsl.sendEvent
import app.log.LogHub
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.synomex.base.db.mkv.AccountManager
import com.zalrimex.utils.ToastUtil as AppToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * What LiveRoomScreen calls beside its view models, written from its calls: the tab's event bus
 * (a gift click from a room card, a refresh request), the free-gift switch, leaving the live
 * previews when another square tab is chosen, and the click report of the free-gift window.
 */
sealed class LiveRoomEvent {
    data object ClickGift : LiveRoomEvent()
}

object LiveRoomEventBus {
    private val mutableEvents = MutableSharedFlow<LiveRoomEvent>(extraBufferCapacity = 8)
    val events: SharedFlow<LiveRoomEvent> = mutableEvents.asSharedFlow()

    private val mutableRefreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshes: SharedFlow<Unit> = mutableRefreshes.asSharedFlow()

    fun post(event: LiveRoomEvent) {
        mutableEvents.tryEmit(event)
    }

    fun refresh() {
        mutableRefreshes.tryEmit(Unit)
    }
}

object LiveRoomUtil {
    /** Set when a deep link opens a room for the live tab (no file sets it, so it stays false). */
    var isLinkToRoomByLiveTab = false

    /** The new user's free gift is offered until the server reports it expired. */
    fun isFreeGiftEnabled(context: Context): Boolean = !AccountManager.getUserInfoMkv().isFreeGiftExpired

    /** Leaving the live tab stops the room previews that its cards play. */
    fun exitLiveRoom(context: Context, from: String) {
        LogHub.mainLog.i("exitLiveRoom from: $from")
        AvRoomStreamService.removeConfig(AvRoomStreamConfig.UsageType.VideoPreview, true)
    }
}

/** The event names are this build's: the tree names none. */
object TrackerConst {
    const val CLICK_PIECE = "click_piece"
}

object ElementConst {
    const val ONE_GIFT_FRIENDLY_WINDOW = "one_gift_friendly_window"
}

object PageConst {
    const val FRIEND_LIVE = "friend_live"
}

object EventHub {
    fun trackEvent(name: String, params: org.json.JSONObject) {
        sendEvent {
            eventName = name
            params.keys().forEach { key -> addParam { key to params.optString(key) } }
        }
    }
}

object ToastUtil {
    fun toastFailResult(context: Context, message: String) = AppToast.showToast(message)
}
