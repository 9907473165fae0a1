/*
 * Configures an analytics event builder with an event name and three parameters, taken from a page
 * id, a timestamp in milliseconds and a show type.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.ForYouShowType

class ForYouShowEvent(
    private val pageId: Long,
    private val timestampMillis: Long,
    private val showType: ForYouShowType,
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.apply {
            setEventName(ClickEventFunction(0))
            addParam(UidParamMapper(pageId, variant = 0))
            addParam(LongParamMapper2(timestampMillis, variant = 0))
            // The show type goes through variant 2 of its handler, while both longs use variant 0
            // of their mappers.
            addParam(StatCallbackHandler(showType, variant = 2))
        }
    }
}
