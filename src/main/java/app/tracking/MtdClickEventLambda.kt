/*
 * Fills an event builder for a click event: the name comes from PlayerSideContent(0), then a
 * source parameter and a target parameter are added in that order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.StatMtdClickUtils

class MtdClickEventLambda(
    val clickInfo: StatMtdClickUtils.ClickSource,
    val extraInfo: StatMtdClickUtils.ClickTarget
) : Function1<EventBuilder,Unit>{
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(PlayerSideContent(0))
        p1.addParam(ParamLambda3(clickInfo, 0))
        p1.addParam(ClickParamFunction(extraInfo, 0))
    }
}
