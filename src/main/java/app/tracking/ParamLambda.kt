/*
 * Dispatches on kind to one of ten callbacks that each use the captured target. Some return a
 * key/value Pair for an analytics ParamBuilder and one fills an EventBuilder. Others log a sticker
 * send, reload room lists, switch video quality or return a disposable for a timer. Both target
 * and p1 are cast per branch, so target must match the kind chosen at construction.
 */
package app.tracking

import androidx.compose.runtime.DisposableEffectScope
import app.codes.PageClick
import app.log.LogHub
import app.analytics.dsl.EventBuilder
import app.mtd.ParamBuilder
import app.dalneza.tag.DalneZaTagBean
import app.state.ScreenState
import com.obronix.av.room.presentation.screen.widget.CountTimerDisposable
import com.obronix.grpc.model.room.RoomListTagsCfgBinding
import com.obronix.stat.mtd.ExposureEvent
import com.lanvalix.cake.core.ApiResource
import com.lanvalix.corelib.mlog.Log
import com.synomex.base.ext.compose.CountTimer
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.video.VideoDetailMainViewModel
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.synomex.protobuf.Sticker
import com.synomex.video_sdk.base.PlaybackController
import com.synomex.video_sdk.exo.player.player.QualityItem
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

class ParamLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any) -> Any? {
    /**
     * The return type is nullable because kind 5 can hand back a null target.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                p1 as ParamBuilder
                return Pair(
                    "cid",
                    (target as ExposureEvent.Content).cid
                )
            }
            1 -> {
                p1 as EventBuilder
                p1.setEventName(NicknameKeyLambda(0))
                p1.addParam(NicknameParamLambda(target as UidParamMapper, 2))
                return Unit
            }
            2 -> {
                p1 as ParamBuilder
                return Pair(
                    "action",
                    (target as ActionLambdaKind).kind.toString()
                )
            }
            3 -> {
                p1 as ParamBuilder
                return Pair("subs_type", (target as PageClick.Subscription).subsType.toString())
            }
            4 -> {
                p1 as DisposableEffectScope
                // Returning this object makes it the effect's DisposableEffectResult, whose
                // dispose runs when the effect leaves composition or restarts.
                return CountTimerDisposable(target as CountTimer)
            }
            5 -> {
                p1 as ScreenState
                // The incoming state is ignored; the captured state, possibly null, becomes the
                // result.
                return target as ScreenState?
            }
            6 -> {
                p1 as ApiResource.Success<*>
                val logInstance: Log.LogInstance = LogHub.getChatLog()
                val sticker = target as Sticker
                logInstance.i("sendSticker success：${sticker.stickerId}：${sticker.stickerName}")
                return Unit
            }
            7 -> {
                p1 as List<DalneZaTagBean>
                val model = target as SocialSquareViewModel
                // Tab type 0 loads rooms once with an empty RoomListTagsCfgBinding, tab type 1
                // loads once per tag in p1, and any other tab type loads nothing.
                val intValue = model.tabType.value.toInt()
                if (intValue != 0) {
                    if (intValue == 1) {
                        for (t in p1 as List<DalneZaTagBean>) {
                            model.loadRoomList(intValue, t.tagItem, false)
                        }
                    }
                } else {
                    model.loadRoomList(
                        intValue,
                        RoomListTagsCfgBinding(),
                        false,
                    )
                }
                return Unit
            }
            8 -> {
                p1 as QualityItem
                val fragment = target as VideoDetailV2Fragment
                val model: VideoDetailMainViewModel = fragment.detailViewModel
                // The chosen quality is recorded in the view model before the player type is
                // switched to the same item.
                model.selectedQuality.value = p1
                (fragment.player as PlaybackController)
                    .setPlayerType(p1)
                return Unit
            }
            else -> {
                // Both casts only check types; every type projection renders as the star string.
                p1 as KTypeProjection
                target as TypeReference
                return "*"
            }
        }
    }
}
