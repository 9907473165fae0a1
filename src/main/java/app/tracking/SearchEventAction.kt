/*
 * Sets an event name and two string parameters on the builder, each through a function object
 * keyed by a kind index.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class SearchEventAction(
    val gameName: String,
    val sourceTabId: String,
) : Function1<EventBuilder, Unit> {
    override fun invoke(o: EventBuilder) {
                o.setEventName(AppEventCallbacks(2))
                o.addParam(SourceParamMapper(gameName, 1))
                o.addParam(StringParamMapper3(sourceTabId, 0))
    }
}
