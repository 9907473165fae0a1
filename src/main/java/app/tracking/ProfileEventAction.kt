/*
 * Fills an event builder with a show event name and with page-source, live, room and user-type
 * parameters, each produced by a function object built from one field.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.codes.IntCodeB
import app.codes.ViewMode

class ProfileEventAction(
    val uid: Long,
    val pageSource: ViewMode,
    val liveId: String,
    val roomId: String,
    val userType: IntCodeB,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName(ShowEventKeyProvider(1))
                o.addParam(ParamLambda2(pageSource, 3))
                o.addParam(CaptureActionLambda(liveId, 4))
                o.addParam(ParamPairLambda5(roomId, 6))
                o.addParam(ClickActionLambda(userType, 4))
                // A uid of 0 is treated as absent, so the VjUidParam pair is left out.
                if (uid != 0L) {
                    o.addParam(VjUidParam(uid, 1))
                }
    }
}
