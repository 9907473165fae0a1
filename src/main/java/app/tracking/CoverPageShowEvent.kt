package app.tracking

import app.analytics.dsl.EventBuilder

/** The cover page's show event (variant 0; the event key is this build's: the tree names none). */
class CoverPageShowEvent(private val variant: Int) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.eventName = "live_cover_page_show"
    }
}
