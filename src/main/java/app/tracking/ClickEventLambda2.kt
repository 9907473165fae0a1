/*
 * Fills an analytics event builder with an event name and four parameters built from the
 * constructor values, so an instance can be passed wherever a builder setup block is taken.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class ClickEventLambda2(
    private val name: String,
    private val label: String,
    private val pageInfo: EventReporter2.EventType,
    private val itemInfo: EventReporter2.EventSource,
) : (EventBuilder) -> Unit {
    /**
     * Each value goes to its own mapper with a fixed variant; itemInfo reaches ParamMapper2
     * variant 1, which emits its code as the "source" parameter.
     */
    override fun invoke(p1: EventBuilder) {
        p1.apply {
            setEventName(DialogEventFunction(0))
            addParam(SimpleStringParamMapper(name, 0))
            addParam(ParamPairLambda(label, 0))
            addParam(CapturedSwitchLambda(pageInfo, 1))
            addParam(ParamMapper2(itemInfo, 1))
        }
    }
}
