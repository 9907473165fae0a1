/*
 * Implements one Function1 whose invoke picks a branch by the selector fixed at construction and
 * casts the captured value and the argument to the types that branch expects. Branches 0 to 2
 * return analytics key/value pairs. The others run side effects and return Unit or a callback's
 * result: configuring an event builder, emitting lazy list items, opening a room, drawing a
 * drawable, updating Compose state or sending an ad event. A captured value or argument of the
 * wrong type for the chosen selector fails with a ClassCastException.
 */
package app.tracking

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c
import app.analytics.dsl.EventBuilder
import app.analytics.dsl.sendEvent
import app.codes.HomeEvent
import app.codes.ViewRecord
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.dialog.minicard.GiftWallContentType
import com.obronix.av.room.presentation.dialog.minicard.GiftWallItemContent
import com.obronix.grpc.model.pbuserrewardtask.SyncViewLiveTaskRspBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.main.ui.foryou.ForYouAudioViewModel
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.gpadvertise.AdInfo

/**
 * Any selector outside 0 to 11, negatives included, falls through to the scroll-state branch at
 * the end.
 */
class CapturedSwitchLambda(val captured: Any?, val selector: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (selector) {
            0 -> {
        // The argument is ignored; the room id is turned into text.
        Pair("room_id", (captured as StatMtdEvents.ViewEvent).roomId.toString())
            }
    1 -> Pair("type", (captured as TypeParam.EventType).typeCode.toString())
    2 -> Pair("room_id", (captured as HomeEvent.HomeRoomItemClick).roomId)
    3 -> {
        val it = p1 as EventBuilder
        val record = captured as ViewRecord
        // The name is set first, then four parameters built from the same record are added in this
        // order.
        it.setEventName(UiEventFunction(0))
        it.addParam(StateLambda(record, 0))
        it.addParam(ExtraParamFunction(record, 1))
        it.addParam(EventCallbackLambda(record, 1))
        it.addParam(UserInfoCallbacks(record, 0))
    Unit
    }

    4 -> run {
        val scope = p1 as LazyListScope
        val items = captured as List<*>
        val contentType = GiftWallContentType(items)
        val itemContent = GiftWallItemContent(items)
        // The item count passed is the list size, so an empty list adds no items; content type and
        // item content both read the same captured list.
        scope.b(items.size, null, contentType, ComposableLambdaImpl(-1091073711, itemContent, true))
        Unit
    }

    5 -> run {
                    val userInfo = p1 as ObservableAudioUserInfo
                    
                    // Get MainModuleService using ServiceRegistry
                    val mainService = try {
                        app.service.ServiceRegistry.getService(MainNavigator::class.java)
                    } catch (e: Exception) {
                        LogHub.mainLog.i("MainModuleService 获取失败")
                        e.printStackTrace()
                        null
                    }
                    
                    if (mainService != null) {
                        val uid = userInfo.user.uid
                        val sourceCode = FullScreenProfileShowSource.VideoRoom.value
                        // The captured value must be a Context, and the source passed is always
                        // the VideoRoom value.
                        mainService.openRoom(captured as Context, uid, sourceCode)
                    }
                    Unit
                }
            6 -> run {
            val canvas = p1 as DrawScope
            val d = captured as Drawable?
            
            d?.setBounds(0, 0, canvas.size.width.toInt(), canvas.size.height.toInt())
            
            d?.draw(canvas.drawContext.canvas.nativeCanvas)
            Unit
        }
            7 -> run {
            captured as (Rect) -> Unit
            val it = p1 as Rect
            captured(it)
        }
            8 -> {
                    val task = p1 as SyncViewLiveTaskRspBinding
                    val deleteList = captured as androidx.compose.runtime.snapshots.SnapshotStateList<SyncViewLiveTaskRspBinding>
                    // Removal matches by equality and leaves the list unchanged when the task is
                    // absent.
                    deleteList.remove(task)
                    Unit
                }
            9 -> {
        val bounds = captured as MutableState<Rect>
        bounds.value = c(p1 as LayoutCoordinates)
    Unit
    }

    10 -> run {
        val map = p1 as Map<*, *>
        // The current state value must be a UiState; the map is submitted before its entries are
        // logged.
        val uiState = (captured as ForYouAudioViewModel).uiState.value as ForYouAudioViewModel.UiState
        uiState.seatVoiceFlow.submit(map)
        for (info in map.entries) {
            LogHub.defaultLog.d("setupSoundEnergy: " + info.key + "  value" + info.value)
        }
        Unit
    }

    11 -> run {
            val it = p1 as AdInfo
            // A missing video info gives an empty cid instead of null.
            val cid = VideoDetailsDataSourceRepo.videoInfo?.cid ?: ""
            sendEvent(
                AdEventLambda(
                    ResultCode.IdleCode,
                    VideoDetailsDataSourceRepo.playingVid,
                    cid,
                    it.channel,
                    6,
                    it.adPlacement,
                    it.unitId,
                    ItemKind.FirstKind
                )
            )
            Unit
        }
    else -> run {
            val it = p1 as GraphicsLayerScope
        // The value read from the scroll state is negated before it is passed as a Float.
        it.c(-(captured as ScrollState).a.c().toFloat())
        Unit
    }
        }
    }
}
