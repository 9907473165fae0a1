/*
 * One function object whose flow value selects how to use p1 with the captured fromKey. Several
 * flows return a string-keyed analytics pair read from fromKey. Two flows fill an event builder
 * with a key and params. Others write into shared holders owned by the caller: a Ref, a
 * MutableState, or a Float callback. The last flow derives a 0-to-1 scale from an animatable and
 * applies it to a graphics layer. Both p1 and fromKey are cast per flow, so a mismatch throws
 * ClassCastException.
 */
package app.tracking

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.EventBuilder
import app.codes.GiftStatusCode
import app.codes.GiftTiming
import app.codes.LiveIdHolder
import app.codes.ShowEvent
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.fromFailure
import com.obronix.stat.mtd.DeepLinkSourceExtraMsg
import com.obronix.stat.mtd.StatMtdRechargeUtils
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref

/**
 * The runtime type of fromKey must match what the chosen flow casts it to.
 */
class StatLambda(val fromKey: Any?, val flow: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (flow) {
            0 -> {
                // p1 only has its type checked; the value comes from the gift status code in
                // fromKey.
                p1 as DefaultReceiver
                "action" to (fromKey as GiftStatusCode).code.toString()
            }

            1 -> {
                p1 as DefaultReceiver
                "pixel_id" to (fromKey as DeepLinkSourceExtraMsg).pixelId
            }

            2 -> {
                p1 as DefaultReceiver
                "room_id" to (fromKey as ShowEvent.CylaRaItemShow).roomId
            }

            3 -> {
                (p1 as EventBuilder).run {
                    // The key is set first; then four params built from the same holder are added,
                    // in this order.
                    key(LiveIdHolderEventKey(0))
                    val holder = fromKey as LiveIdHolder
                    addParam(HolderLiveIdParam(holder, 0))
                    addParam(ScreenStatusParam(holder, 0))
                    addParam(ScreenOpenFromParam(holder, 0))
                    addParam(BackParam(holder, 0))
                }
                Unit
            }

            4 -> {
                // The pair's value is the GiftTiming interval from fromKey, sent under the vj_uid
                // name.
                p1 as DefaultReceiver
                "vj_uid" to (fromKey as GiftTiming).interval.toString()
            }

            5 -> {
                (p1 as EventBuilder).run {
                    // The builder gets the recharge key, then one post-id param built from the
                    // recharge result.
                    key(RechargeEventKey(1))
                    addParam(
                        PostIdParam(
                            fromKey as StatMtdRechargeUtils.RechargeResult, 3
                        )
                    )
                }
                Unit
            }

            6 -> {
                // fromKey may be null, and so may its value; either way the returned pair carries
                // a null second element.
                p1 as DefaultReceiver
                "subs_type" to (fromKey as Period?)?.value
            }

            7 -> {
                val failure = p1 as ApiResource.Failure
                // The failure is converted and then stored in the caller's Ref. The caller can
                // read element after this lambda has run.
                val mtdResult = fromFailure(failure)
                (fromKey as Ref.ObjectRef<ApiResult?>).element = mtdResult
                Unit
            }

            // Only the height of the measured size is written into the state; the width is
            // dropped.
            8 -> {
                (fromKey as MutableState<Int>).value = (p1 as IntSize).height
                Unit
            }

            // The float is forwarded to the captured callback, and that call's result is returned.
            9 -> {
                (fromKey as (Float) -> Unit).invoke(p1 as Float)
            }

            else -> {
                // scale is the negated result of e(), clamped to 0..1. For example, -0.5 gives
                // 0.5, -2 gives 1, and 0.3 gives 0.
                val fromKey = fromKey as Animatable<Float, AnimationVector1D>
                val scale =
                    (-fromKey.e()).coerceIn(0.0f, 1.0f)
                (p1 as GraphicsLayerScope).run {
                    b(scale)
                    // This maps scale from 0..1 onto 0.8..1.0, so scale 0.5 gives 0.9; i and k
                    // receive the same value.
                    i(0.8f + scale * 0.2f)
                    k(0.8f + scale * 0.2f)
                }
            }

        }
    }


}
