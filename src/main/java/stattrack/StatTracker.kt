package stattrack

import report.StatReporter
import statevent.PopupStatEvent

// Written from its caller (GoldSubscriptionDialog): posts a pop-up's stat event through report.StatReporter.
object StatTracker {
    fun track(event: PopupStatEvent) = StatReporter.post(event)
}
