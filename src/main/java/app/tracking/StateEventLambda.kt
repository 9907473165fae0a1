/*
 * Dispatches on variant to build a tracking parameter pair, fill a home-screen event builder, or
 * run a side effect on the stored value. Variant 1 is the main path. It names the event, adds
 * three parameters common to every HomeEvent, then adds more depending on which HomeEvent subtype
 * the value is. The other side-effect variants write Compose state, store a converted API failure
 * in a shared reference, open a context, forward an Int to a callback, or pass a mute flag to a
 * player listener.
 */
package app.tracking

import android.content.Context
import androidx.compose.runtime.MutableIntState
import app.analytics.dsl.EventBuilder
import app.codes.HomeEvent
import app.codes.IntCodeBig
import app.codes.PageEvent
import app.log.LogHub
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.fromFailure
import com.obronix.stat.mtd.StatMtdEvents
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.utils.ContextUtils
import com.synomex.video_sdk.volcengine.TTPlayerController
import kotlin.jvm.internal.Ref

class StateEventLambda(
    private val value: Any,
    private val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> Pair(
                "live_type",
                (value as StatMtdEvents.ViewEvent).liveType.toString()
            )

            // Here p1 must be the builder and value must be the HomeEvent; the three addParam
            // calls before the when apply to every subtype.
            1 -> {
                p1 as EventBuilder
                p1.setEventName(EventKeyLambda2(0))
                val event = value as HomeEvent
                p1.addParam(StatValueMapper(event, 0))
                p1.addParam(TabParamFunction(event, 0))
                p1.addParam(MixedUiEventHandler(event, 2))
                // Room item clicks and CylaRa item clicks get long parameter lists and banner
                // clicks add two, while the four grouped tab, prepared, name and label clicks add
                // nothing.
                when (event) {
                    is HomeEvent.HomeBannerClick -> {
                        p1.addParam(BannerRankParamAdder(event, 0))
                        p1.addParam(BannerModuleParamAdder(event, 0))
                    }

                    is HomeEvent.HomeRoomItemClick -> {
                        p1.addParam(UserParamMapper(event, 0))
                        p1.addParam(RankParamMapper(event, 0))
                        p1.addParam(RoomParamMapper(event, 0))
                        p1.addParam(CapturedSwitchLambda(event, 2))
                        p1.addParam(RoomEventLambda(event, 1))
                        p1.addParam(CallParamFunction(event, 1))
                        p1.addParam(MixedEventLambda(event, 0))
                        // The preview parameter is added only when isPreview holds something, so
                        // an empty value leaves that key out.
                        if (event.isPreview.isNotEmpty()) {
                            p1.addParam(TabParamFunction(event, 1))
                        }
                        p1.addParam(LiveTypeParamLambda(0))
                        p1.addParam(BannerRankParamAdder(event, 1))
                    }

                    is HomeEvent.HomeClickHotTab,
                    is HomeEvent.HomePreparedClick,
                    is HomeEvent.HomeClickFollowName,
                    is HomeEvent.HomeClickHotLabel,
                        -> {
                        // These events carry no extra params
                    }

                    is HomeEvent.CylaRaItemClick -> {
                        p1.addParam(ResponseHandlerLambda(1))
                        p1.addParam(UserParamMapper(event, 1))
                        p1.addParam(RankParamMapper(event, 1))
                        p1.addParam(RoomParamMapper(event, 1))
                        p1.addParam(ParamMapper(event, 1))
                        p1.addParam(CallParamFunction(event, 0))
                        p1.addParam(EventMiscFunction(1))
                    }
                }
                return Unit
            }

            2 -> Pair(
                "type",
                (value as HomeDramaBarType).value.toString()
            )

            3 -> Pair(
                "action",
                (value as PageEvent).type.toString()
            )

            // Does the same Compose state write as ParamMapper2 variant 5, but returns Unit.
            4 -> {
                (value as MutableIntState).intValue = p1 as Int
                return Unit
            }

            5 -> {
                // The failure is converted with fromFailure and stored in the caller's
                // Ref.ObjectRef, so the enclosing code can read the result after this callback has
                // run; a failure log line follows.
                val it = p1 as ApiResource.Failure
                (value as Ref.ObjectRef<ApiResult>).element =
                    it.fromFailure()
                LogHub.getMainLog()
                    .i("直播连麦关闭麦克风 请求失败:onFailure ")
                return Unit
            }

            6 -> {
                ContextUtils.open(value as Context)
                return Unit
            }

            7 -> {
                p1 as Int
                (value as (Int) -> Unit).invoke(p1)
                return Unit
            }

            8 -> {
                p1 as Boolean
                val playerController = value as TTPlayerController
                // The listener is nullable; with none set, the mute change is dropped.
                playerController.listener?.onMuteChanged(p1)
                return Unit
            }

            else -> Pair("action", (value as IntCodeBig).value.toString())
        }
    }
}
