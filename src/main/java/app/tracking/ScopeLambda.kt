/*
 * Works like the other kind-dispatched function objects: the constructor fixes a source and a
 * branch, and each call casts the source and argument to that branch's types. Kinds 0 to 4 return
 * analytics pairs read from the source. Kinds 5 and 6 set values on a graphics layer from
 * animation state. Any other kind adds coupon rows to a lazy list.
 */
package app.tracking

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.codes.GiftTiming
import app.codes.ShowEvent
import com.obronix.stat.mtd.DeepLinkSourceExtraMsg
import com.obronix.stat.mtd.StatMtdEvents

class ScopeLambda(private val source: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                source as DeepLinkSourceExtraMsg
                "param_json" to source.paramJson
            }
            1 -> {
                source as ShowEvent.CylaRaItemShow
                "in_room_user_cnt" to source.inRoomUserCnt
            }
            2 -> {
                source as GiftTiming
                "button_type" to source.kind.toString()
            }
            3 -> {
                source as Variant
                "search_result_type" to source.typeId.toString()
            }
            4 -> {
                source as StatMtdEvents.ViewEvent
                "room_id" to source.roomId.toString()
            }
            5 -> {
                val scope = param as GraphicsLayerScope
                val progressState = source as State<Number>
                // Passes the current progress as a float to f and the density times 8 to d; for
                // example, a density of 2.5 gives 20.
                scope.f(progressState.value.toFloat())
                scope.d(scope.density * 8)
                Unit
            }
            6 -> {
                val scope = param as GraphicsLayerScope
                val animatable = source as Animatable<*, *>
                val progress = (animatable.e() as Number).toFloat()
                // Clamps progress to 0..1, and that value also drives the scale from 0.8 to 1.0.
                // Progress 0.5 gives alpha 0.5 and scale 0.9; progress 1.4 gives alpha 1 and scale
                // 1.0.
                val alpha = progress.coerceIn(0f, 1f)
                scope.b(alpha)
                val scale = 0.8f + alpha * 0.2f
                scope.i(scale)
                scope.k(scale)
                Unit
            }
            else -> {
                val lazyScope = param as LazyListScope
                val coupons = source as ArrayList<PlatformCouponItem>
                lazyScope.itemsIndexed(coupons) { index, coupon ->
                    val firstSelectedIndex = coupons.indexOfFirst { it.getIsSelected() }
                    val isSelected = firstSelectedIndex == index
                    PlatformCouponItemView(
                        couponInfo = coupon,
                        index = index,
                        isCouponSelected = isSelected,
                        onItemClick = { },
                        onCouponClick = {}
                    )
                }
                Unit
            }
        }
    }
}
