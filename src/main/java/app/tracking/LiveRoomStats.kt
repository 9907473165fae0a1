/*
 * Gives callers one entry point per live-room statistic: each function wraps its arguments in an
 * event-building lambda and passes it to MtdEvents.onMtdEvent. The integer appended to most
 * lambdas is fixed here, so callers choose only the payload, never that selector.
 */
package app.tracking

import app.analytics.dsl.MtdEvents
import app.codes.GiftTiming
import app.codes.HomeEvent
import app.codes.PayloadBase
import app.codes.SessionRecord
import app.codes.ShowEvent
import app.codes.TimedRecord
import app.codes.ViewRecord
import com.obronix.stat.mtd.LiveRoomModuleType

object LiveRoomStats {
    fun reportButtonJ(btnType: GiftTiming) {
        MtdEvents.onMtdEvent(GiftTimingEventLambda(btnType, 0))
    }

    fun reportButtonK(btnType: HomeEvent) {
        MtdEvents.onMtdEvent(HomeEventLambda(btnType, 1))
    }

    fun reportButtonL(btnType: ShowEvent) {
        MtdEvents.onMtdEvent(ShowEventLambda(btnType, 0))
    }

    /**
     * Room, target and position default to null and are forwarded as they are; the view and click
     * reporters share this parameter list.
     */
    fun reportModuleView(moduleType: LiveRoomModuleType, roomId: Long? = null, toUid: Long? = null, position: Int? = null) {
        MtdEvents.onMtdEvent(ModuleViewEventLambda(moduleType, roomId, toUid, position, 0))
    }

    fun reportModuleClick(moduleType: LiveRoomModuleType, roomId: Long? = null, toUid: Long? = null, position: Int? = null) {
        // Unlike the other reporters, no trailing integer is passed to this lambda.
        MtdEvents.onMtdEvent(ModuleClickEventLambda(moduleType, roomId, toUid, position))
    }

    fun reportClickM(click: TimedRecord) {
        MtdEvents.onMtdEvent(TimedRecordEventLambda(click, 1))
    }

    fun reportClickO(click: SessionRecord) {
        MtdEvents.onMtdEvent(SessionRecordEventLambda(click, 1))
    }

    fun reportShowR(show: ViewRecord) {
        MtdEvents.onMtdEvent(ViewRecordEventLambda(show, 3))
    }

    fun reportButtonU(btnType: PayloadBase) {
        MtdEvents.onMtdEvent(PayloadEventLambda(btnType, 1))
    }
}
