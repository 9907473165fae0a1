package app.analytics.dsl

import report.StatReporter
import stat.MtdShowEvent

// Written from its caller (RecommendEpisodeDialog: sendEvent of a pop-up's stat event): posts it
// through report.StatReporter.
fun sendEvent(event: MtdShowEvent) = StatReporter.post(event)
