package events

import analytics.StatEvent
import report.StatReporter

// Written from its caller (ClipBoardCheckAuthDialog): posts a pop-up's stat event through report.StatReporter.
object EventDispatcher {
    fun dispatch(event: StatEvent) = StatReporter.post(event)
}
