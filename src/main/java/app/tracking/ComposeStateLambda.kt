/*
 * Maps one captured object, mCaller, and the invoke argument to a value chosen by caseIndex. Cases
 * 0–4 take a DefaultReceiver and return an analytics key/value Pair read from mCaller. Case 5
 * reads a uid from a paged list, case 6 passes a PathParam to a wrapped function, and case 7
 * builds seat info carrying the notification's lock flag. The fallback turns an animated Offset
 * into an IntOffset shifted up and left.
 */
package app.tracking

import androidx.compose.animation.core.Transition
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.paging.compose.LazyPagingItems

import app.codes.IntCodeCPair
import app.codes.ShowEvent
import app.codes.SwitchBase
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.gift.widget.path.PathParam
import com.obronix.grpc.model.room.broadcast.AudioMngMicOnoffNtyBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.stat.mtd.DeepLinkSourceExtraMsg
import com.obronix.stat.mtd.StatMtdRechargeUtils
import com.synomex.base.utils.ResourceUtils2
import app.analytics.dsl.DefaultReceiver

import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ComposeStateLambda(
    @JvmField val mCaller: Any?,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            0 -> with(p1 as DefaultReceiver) {
                Pair("url", (mCaller as DeepLinkSourceExtraMsg).url)
            }
            1 -> with(p1 as DefaultReceiver) {
                Pair("in_room_user_cnt", (mCaller as ShowEvent.HomeRoomItemShow).inRoomUserCnt)
            }
            2 -> with(p1 as DefaultReceiver) {
                Pair("button_type", (mCaller as SwitchBase).code.toString())
            }
            3 -> with(p1 as DefaultReceiver) {
                // A null ClickType still yields a Pair, with the value "null" from toString on a
                // null code.
                Pair("click_type", ((mCaller as StatMtdRechargeUtils.ClickType?)?.code).toString())
            }
            4 -> with(p1 as DefaultReceiver) {
                Pair("page_level", (mCaller as IntCodeCPair).value.toString())
            }
            // A null item or null user gives 0 instead of a uid.
            5 -> ((mCaller as LazyPagingItems<*>).b(p1 as Int) as ObservableAudioUserInfo?)?.user?.uid
                ?: 0
            6 -> {
                (mCaller as Function1<Any?, Any?>).invoke(p1 as PathParam)
                Unit
            }
            7 ->
                with(mCaller as AudioMngMicOnoffNtyBinding) {
                    // 没有座位信息时按座位号新建
                    ((p1 as AudioSeatInfoBinding?) ?: AudioSeatInfoBinding(
                        seatNo = seatNo
                    )).copy(
                        lock = lock,
                        locked = lock
                    )
                }

            else -> with(p1 as Density) {
                (mCaller as Transition<*>.TransitionAnimationState<*, *>)

                // toInt truncates before the dp shift; e.g. x 100.7 with dpToPx(20) at 60 gives
                // left 40.
                val left: Int = (
                        (mCaller.value as Offset).x.toInt() -
                                ResourceUtils2.dpToPx(20)
                        )
                // The vertical shift is 30 dp against 20 dp horizontally, so y 200.9 with
                // dpToPx(30) at 90 gives top 110.
                val top: Int = (
                        (mCaller.value as Offset).y.toInt() -
                                ResourceUtils2.dpToPx(30)
                        )

                IntOffset(
                    x = left,
                    y = top,
                )
            }
        }
}
