/*
 * Holds nine callbacks behind one (Any) -> Any signature, selected by kind and acting on the
 * captured target. They build live-call and island analytics events, follow a room user after a
 * stats report, and open a ranked user's room through MainNavigator. Others store API results or
 * jobs in room services, report a subscription failure through a string callback, write a date
 * into a shared reference or count down a play counter. Every branch casts target and p1 to the
 * types its kind expects.
 */
package app.tracking

import android.content.Context
import app.codes.IslandEvent
import app.codes.LiveCallEvent
import app.tracking.RoomIdParam
import app.log.LogHub
import app.navigation.MainNavigator
import app.analytics.dsl.EventBuilder
import app.mtd.ParamBuilder
import app.service.ServiceRegistry
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.ObservablePkRanksItems
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.av.room.service.impl.PrileTecService
import com.obronix.av.room.service.impl.SeatService
import com.obronix.grpc.model.galdeto.GetInvitableListRespBinding
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.video.ui.main.reclive.VideoRecLiveViewModel
import kotlinx.coroutines.Job
import java.time.LocalDate
import kotlin.jvm.internal.Ref.ObjectRef

class RoomEventLambda2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                p1 as ParamBuilder
                return Pair("oncall_num", (target as LiveCallEvent.OnCall).onCallNum)
            }
            1 -> {
                p1 as EventBuilder
                // All five parameter lambdas receive the same IslandEvent with kind 1.
                p1.setEventName(IslandKeyLambda(1))
                val islandEvent = target as IslandEvent
                p1.addParam(ActionTargetParamLambda(islandEvent, 1))
                p1.addParam(IslandIdParamLambda(islandEvent, 1))
                p1.addParam(SourceParamLambda(islandEvent, 1))
                p1.addParam(VideoIdParamLambda(islandEvent, 1))
                p1.addParam(ProvinceParamLambda(islandEvent, 1))
                return Unit
            }
            2 -> {
                p1 as ObservableAudioUserInfo
                val cylaRaViewModel = target as CylaRaViewModels
                val activity = cylaRaViewModel.activity
                // The show is reported with the room's id, live session id and mode, and 5 as the
                // second Session argument, before the follow request is sent for the tapped user.
                LiveRoomStats.reportShowR(
                    RoomIdParam.Session(
                        activity.roomViewModel.roomId,
                        5,
                        activity.roomViewModel.roomSession.liveSessionId,
                        activity.roomViewModel.roomMode,
                    )
                )
                cylaRaViewModel.userViewModel.followUser(p1.user.uid)
                return Unit
            }
            3 -> {
                p1 as ObservablePkRanksItems
                val userInfo = p1.rankingItemBinding.userInfo
                if (userInfo != null) {
                    var mainModule: MainNavigator? = null
                    // A failed service lookup is logged and swallowed, leaving mainModule null so
                    // nothing opens. A null userInfo skips the lookup entirely.
                    try {
                        mainModule = ServiceRegistry.getService(MainNavigator::class.java) as MainNavigator?
                    } catch (e: Exception) {
                        LogHub.getMainLog().i("MainModuleService 获取失败")
                        e.printStackTrace()
                    }
                    if (mainModule != null) {
                        // target must be a Context for this kind.
                        mainModule.openRoom(
                            target as Context,
                            userInfo.uid,
                            FullScreenProfileShowSource.VideoRoom.value,
                        )
                    }
                }
                return Unit
            }
            4 -> {
                p1 as ApiResource.Success<*>
                (target as PrileTecService).invitableListState.value = p1.data as GetInvitableListRespBinding
                return Unit
            }
            5 -> {
                p1 as Job
                val seatService = target as SeatService
                // The job is only registered with SeatService; this callback neither starts nor
                // cancels it.
                seatService.addJob(p1)
                return Unit
            }
            6 -> {
                p1 as ApiResource.Failure<*>
                // The failure is logged with its error code and message and also passed to the
                // caller's string callback, which receives only the message.
                LogHub.getMainLog().e("获取指定订阅商品信息失败: ${p1.errorCode} ${p1.msg}")
                (target as (String) -> Unit).invoke("获取订阅信息失败: ${p1.msg}")
                return Unit
            }
            7 -> {
                p1 as LocalDate
                target as ObjectRef<LocalDate>
                // Writing through ObjectRef lets the enclosing code read the latest date after the
                // callback runs.
                target.element = p1
                return Unit
            }
            else -> {
                p1 as Int
                val videoRecLiveViewModel = target as VideoRecLiveViewModel
                // Decrements only while the count is positive, so the counter stops at 0. For
                // example, 1 becomes 0 and a later call leaves it at 0. The Int argument is
                // unused.
                if (videoRecLiveViewModel.playCountFlow.value.toInt() > 0) {
                    videoRecLiveViewModel.playCountFlow.value =
                        videoRecLiveViewModel.playCountFlow.value.toInt() - 1
                }
                return Unit
            }
        }
    }
}
