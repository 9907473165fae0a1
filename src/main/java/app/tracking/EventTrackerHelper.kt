/*
 * Sends one analytics event by handing the seat-state values to SeatStateEventLambda, which
 * sendEvent then runs.
 */
package app.tracking

import app.analytics.dsl.sendEvent

object EventTrackerHelper {
    fun track(
        area: ButtonType,
        cid: String = "",
        fromScene: Int = 0,
        reject: Boolean = false,
        ) {
        // The constructor takes area, reject, cid and fromScene in that order, which is not the
        // parameter order of track.
        sendEvent(
            SeatStateEventLambda(
                area,
                reject,
                cid,
                fromScene
            ),
        )
    }
}
