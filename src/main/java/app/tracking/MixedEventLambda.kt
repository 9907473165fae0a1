/*
 * Dispatches on kind to one of eleven unrelated callbacks, and each callback casts the captured
 * target and the call argument to the types it needs. Kinds 0, 2, 3, 4 and the default branch
 * return analytics key-value Pairs, and kind 1 fills an EventBuilder. Kinds 5, 6, 7 and 9 act on a
 * context, a view model or a dialog and return Unit. Kind 8 returns a vertical IntOffset computed
 * from an animated Dp.
 */
package app.tracking

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.codes.GiftTiming
import app.codes.HomeEvent
import app.log.LogHub
import com.obronix.av.room.model.ScoreSettingState
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.BlockListPopupClickType
import com.obronix.stat.mtd.FullScreenProfileShowSource
import com.synomex.base.ext.DragAnchors
import com.synomex.base.utils.ContextUtils
import com.synomex.base.widget.dialog.simpleDialog.NormalDialog
import com.synomex.feature.profile.MiniProfileDialog
import android.content.Context

class MixedEventLambda(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        return when (kind) {
            // Kind 0 and the default branch pair their field without converting it, while kinds 2,
            // 3 and 4 convert theirs with toString.
            0 -> {
                val h = receiver as DefaultReceiver
                val b = target as HomeEvent.HomeRoomItemClick
                "popularity_score" to b.hotScore
            }

            1 -> {
                val builder = receiver as EventBuilder
                builder.setEventName(element = EventNameLambda(1))
                builder.addParam(element = TrackParamsMapper(target as BlockListPopupClickType, 3))
                Unit
            }

            2 -> {
                val receiver = receiver as DefaultReceiver
                val b = target as ModuleKind
                "from_page" to b.code.toString()
            }

            3 -> {
                val receiver = receiver as DefaultReceiver
                // The target may be null. In that case t?.value is null and toString gives the
                // text "null", so the pair becomes ("type", "null").
                val t = target as IntTag?
                "type" to t?.value.toString()
            }

            4 -> {
                val h = receiver as DefaultReceiver
                val s = target as FullScreenProfileShowSource
                "source" to s.code.toString()
            }
            5 -> {
                val dialog = receiver as NormalDialog
                // ContextUtils.open receives the captured target as a Context, and the dialog
                // argument is only type-checked.
                ContextUtils.open(target as Context)
                Unit
            }

            6 -> {

                val uiModel = receiver as ScoreSettingState
                target as AudioScoreViewModel
                val b = target
                // Each item's selectedState is compared with uiModel using equals. If no item
                // equals uiModel, every item ends up unselected, and if several are equal, all of
                // them are selected.
                val currentItems = b.scoreItems
                // Marks only the given item as selected.
                currentItems.map { item ->
                    if (item == uiModel) {
                        item.selectedState.value = true
                    } else {
                        item.selectedState.value = false
                    }
                }
                Unit
            }

            7 -> {
                val anchors = receiver as DragAnchors
                // Every anchor change is logged, whether or not it leads to a report below.
                LogHub.instance().d("FullScreenLayout: onAnchorChanged: $anchors")
                val targetLambda = target as RoomViewModel
                // Only Start and Center report anything. Start sends code 21 and Center sends 22,
                // both with the session, room and anchor ids read from the view model at the time
                // of the change.
                if (anchors == DragAnchors.Start) {
                    val sessionId = targetLambda.avRoomSession.liveSessionId
                    val roomId = targetLambda.roomId
                    val anchorUid = targetLambda.avRoomSession.anchorUid

                    LiveRoomStats.reportButton(
                        GiftTiming.StartAnchorEvent(
                            21,
                            sessionId,
                            roomId,
                            anchorUid,
                        )
                    )
                } else if (anchors == DragAnchors.Center) {
                    val sessionId = targetLambda.avRoomSession.liveSessionId
                    val roomId = targetLambda.roomId
                    val anchorUid = targetLambda.avRoomSession.anchorUid

                    LiveRoomStats.reportButton(
                        GiftTiming.CenterAnchorEvent(
                            22,
                            sessionId,
                            roomId,
                            anchorUid,
                        )
                    )
                }
                Unit
            }

            8 -> {
                val density = receiver as Density
                val animatable = target as Animatable<Dp, *>
                // roundToPx, run under the receiver density, turns the Dp into whole pixels for
                // the y coordinate. The x coordinate is always 0, so the offset moves only
                // vertically.
                IntOffset(0, with(density) { animatable.e().roundToPx() })
            }
            9 -> {
                val it = receiver as Int
                val dialog = target as MiniProfileDialog
                // The selected int goes to stateHolder before dismiss, so the holder runs while
                // the dialog is still showing.
                dialog.stateHolder.invoke(it)
                dialog.dismiss()
                Unit
            }

            else -> {
                // The default branch covers kind 10 and any other unlisted value, and it requires
                // the target to be EntryVideoSource.MainPage.
                val source = target as EntryVideoSource.MainPage
                val h = receiver as DefaultReceiver
                val b = source
                val id = b.moduleId
                "source_module_id" to id
            }

        }
    }
}
