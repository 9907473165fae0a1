/*
 * Groups several click handlers into one no-argument function object, picking the handler by kind
 * and casting the two stored values to the types that handler needs. The handlers do different
 * jobs. One forwards a state value or a layout block to a callback. Another opens a game deeplink
 * and sends a tracking event. Another runs a callback only while a page grab is open. Another
 * reports a main tab click and cancels the main view model timer. The last resets two long states
 * to zero.
 */
package com.obronix.av.room.music.widget

import app.analytics.dsl.sendEvent
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.obronix.av.room.model.GameRewardParam
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.packet.PageGrabState
import com.obronix.av.room.presentation.viewmodel.BaseChatRoomViewModel
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.obronix.grpc.model.room.broadcast.GameWinWorldNotifyBinding
import com.obronix.stat.mtd.DeeplinkSource
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.vm.MainUIViewModel
import com.synomex.util.Timer
import app.deeplink.DeeplinkRouter
import app.tracking.LiveEventLambda
import stat.PageSource
import stat.StatEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class ClickActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0 to 4 falls to the last branch, which sets both long states to 0.
        when (kind) {
            // The state value is read when the click happens, not when the object is built, and is
            // then passed to the callback.
            0 -> (first as Function1<Any?, Unit>)((second as MutableState<*>).value)

            1 -> {
                val notify: GameWinWorldNotifyBinding = ((second as MutableState<GameRewardParam>).value).gameWinWorldNotify
                val viewModel: BaseChatRoomViewModel = first as GiftViewModel
                val intentBuilder: DeeplinkRouter.IntentBuilder = DeeplinkRouter.route(notify.action)
                // showTitle is added to the route as the string "false" before the intent is built
                // and dispatched.
                intentBuilder.addStringParam("showTitle", "false")
                DeeplinkRouter.dispatch(intentBuilder.build2(), DeeplinkSource.Other(0))
                val gameId = notify.gameId
                // When the room session is null, fromRoomId and fromUid become the string "null",
                // while fromLiveSessionId falls back to 0.
                val fromRoomId = notify.roomSession?.roomId.toString()
                // requireAVRoom is called three times, once for each of roomId, anchorUid and
                // liveSessionId, and each call reads the current room session.
                val roomId = viewModel.requireAVRoom().sessionInfo().roomId
                val anchorUid = viewModel.requireAVRoom().sessionInfo().anchorUid
                val liveSessionId = viewModel.requireAVRoom().sessionInfo().liveSessionId
                val fromLiveSessionId = notify.roomSession?.liveSessionId ?: 0L
                val fromUid = notify.roomSession?.uid.toString()
                sendEvent(
                    LiveEventLambda(
                        liveSessionId,
                        roomId,
                        anchorUid,
                        fromLiveSessionId,
                        fromRoomId,
                        fromUid,
                        gameId
                    )
                )
            }

            2 -> {
                if ((first as PageGrabState.PageGrab).isOpen) {
                    (second as Function0<*>).invoke()
                }
            }

            3 -> (first as Function1<LayoutInfo.Block, Unit>)(second as LayoutInfo.Block)
            4 -> {
                 // pageType sets both the page source and the flag argument; the flag is 1 only
                 // when the Me tab is clicked after the account was cleared, otherwise 0.
                 val pageType = first as MainPageType

                // 埋点统计
                StatMtdClickUtils.reportClick(
                    StatEvent.MainTabClick,
                    when {
                        // Me, MessageChat and CollectList each map to their own page source; every
                        // other tab reports Other.
                        pageType is MainPageType.Me -> PageSource.Me
                        pageType is MainPageType.MessageChat -> PageSource.MessageChat
                        pageType is MainPageType.CollectList -> PageSource.CollectList
                        else -> PageSource.Other
                    },
                    0L,
                    if (pageType is MainPageType.Me && AccountManager.accountCleared) 1 else 0,
                    12
                )
                // If the view model has a timer, the click cancels it; a null timer is skipped.
                val count: Timer? = (second as MainUIViewModel).timer
                if (count != null) {
                    count.cancel()
                }

            }

            else -> {
                (first as MutableLongState).longValue = 0L
                (second as MutableLongState).longValue = 0L
            }
        }
    }
}
