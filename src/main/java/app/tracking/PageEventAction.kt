/*
 * Configures an event builder for a page-level event. The event name and each parameter come from
 * function objects, each built from one constructor value and a kind index that selects its key.
 * The parameters are added in a fixed order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.IntCodeB
import app.codes.StrCode
import app.codes.ViewMode

class PageEventAction(
    val tabType: IntCodeB,
    val pageSource: ViewMode,
    val liveId: String,
    val roomId: String,
    val startTime: Long,
    val cardInfo: StrCode,
    val duration: Long,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName(KeyLambda2(3))
                o.addParam(ComposeEventHandler(pageSource, 2))
                o.addParam(StringParamLambda2(liveId, 4))
                o.addParam(OfferParamLambda(roomId, 4))
                o.addParam(ActionLambda2(tabType, 3))
                o.addParam(UserIdParamMapper(startTime))
                o.addParam(TrackParamsMapper(cardInfo, 4))
                // The duration parameter is added only when tabType is IntCodeBThree; every other
                // tab type sends no duration.
                if (tabType == IntCodeB.IntCodeBThree) {
                    o.addParam(RoomDurationParamAdder(duration, 1))
                }
    }
}
