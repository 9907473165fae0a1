/*
 * Acts on source according to kind. Kinds 0 to 2 return an analytics key-value pair read from an
 * event, while kind 3 and above run a side effect with p1 and return Unit.
 */
package app.tracking

import androidx.compose.ui.unit.IntSize
import com.obronix.gift.widget.streamer.StreamerGiftEvent
import com.obronix.stat.mtd.StatMtdEvents
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref
import liveevent.BannerEvent
import liveevent.ZoneLiveEvent
import theater.ActionHost

class ParamBuilderLambda(val source: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> Pair("is_red_envelope", if ((source as ZoneLiveEvent.Show).isRedEnvelope) "1" else "0")
        1 -> Pair("banner_id", (source as BannerEvent.Click).bannerId.toString())
        2 -> Pair("live_type", (source as StatMtdEvents.ViewEvent).liveType.toString())
        3 -> {
            val event = p1 as StreamerGiftEvent
            (source as ActionHost).streamerPanel().showSender(event.sender)
            Unit
        }
        4 -> {
            val measured = p1 as IntSize
            (source as (Int) -> Unit).invoke((measured.packedValue and 0xFFFFFFFFL).toInt())
            Unit
        }
        else -> {
            val success = p1 as ApiResource.Success<*>
            (source as Ref.ObjectRef<Any?>).element = success
            Unit
        }
    }
}
