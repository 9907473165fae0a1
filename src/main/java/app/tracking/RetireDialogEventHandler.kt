/*
 * Works as a kind-dispatched callback for the video page. Kinds 0 and 1 build tracking pairs, kind
 * 2 fills an event builder, and kind 3 opens a user's room. Kinds 4 and 5 handle failed API
 * results. Any other kind sets the retire dialog's item list from a map. Target and p1 are cast
 * per branch, so each kind expects a specific pair of types.
 */
package app.tracking

import android.content.Context
import app.analytics.dsl.EventBuilder
import app.codes.GiftClickEvent
import app.codes.PageEvent
import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.fromFailure
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

class RetireDialogEventHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Pair("vj_uid", (target as HistoryRecord).endTime.toString())
            1 -> Pair("action", (target as GiftClickEvent).code.toString())
            // p1 is the builder: the event name goes first, then the page event parameter, then an
            // extra parameter that only clicks add.
            2 -> {
                (p1 as EventBuilder).setEventName(ClickEventFunction(3))
                val pageEvent = (target) as PageEvent
                p1.addParam(StateEventLambda(pageEvent, 3))
                // A PageClick adds its own parameters and PageShow adds nothing; any other
                // PageEvent subtype throws NoWhenBranchMatchedException.
                when (pageEvent) {
                    is PageEvent.PageClick -> p1.addParam(ParamLambda(pageEvent, 3))
                    PageEvent.PageShow -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            3 -> {
                val userInfo = p1 as ObservableAudioUserInfo
                // Starts as null, so a failed lookup leaves nothing to call.
                var navigator: MainNavigator? = null
                // The lookup is wrapped because it may throw; any exception is logged and printed,
                // not rethrown.
                try {
                    navigator = ServiceRegistry.getService(MainNavigator::class.java) as MainNavigator?
                } catch (e: Exception) {
                    LogHub.get().i("MainModuleService 获取失败")
                    e.printStackTrace()
                }
                // Skipped when no navigator was found; otherwise it opens the room of the user in
                // p1, using the video-room source code.
                navigator?.openRoom(
                    (target) as Context,
                    userInfo.user.uid,
                    FullScreenProfileShowSource.VideoRoom.code
                )
                Unit
            }

            // Stores the failure, converted to ApiResult, in the reference holder so that code
            // sharing that holder can read it after the callback.
            4 -> {
                ((target) as Ref.ObjectRef<ApiResult>).element =
                    (p1 as ApiResource.Failure<*>).fromFailure()
                LogHub.get().i("获取申请连麦的列表 请求失败:onFailure ")
                Unit
            }

            // Clears the recommended room on error and logs the error code and message.
            5 -> {
                val result = (p1 as ApiResource.Failure<*>)
                ((target) as VideoDetailMainViewModel).recPlotPageRoom = null
                LogHub.get().i("getRecVideoPageRoom:获取推荐出现错误code:${result.errorCode} msg:${result.msg}  ")
                Unit
            }

            else -> {
                (target as VideoRetireDialog).itemList = (p1 as Map<*, *>).values.toList()
                // The dialog gets the map's values in the map's iteration order; the keys are
                // dropped.
                Unit
            }
        }
    }
}
