package app.tracking

import app.analytics.dsl.EventBuilder

/**
 * The home page's recent-watch bar came on screen (HistoryWatchViewModel): where it shows (bottom
 * bar or float), how long, and its series and episode. The event's name is nowhere in the tree, so
 * it goes out nameless (the stat DSL only logs such an event).
 */
class SeatGridLambda(
    private val type: HomeDramaBarType,
    private val duration: Long,
    private val vid: String,
    private val cid: String,
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.addParam { "type" to type.value.toString() }
        builder.addParam { "duration" to duration.toString() }
        builder.addParam { "vid" to vid }
        builder.addParam { "cid" to cid }
    }
}
