/*
 * Fills an EventBuilder for a StatMtdEvents value. It sets the event name, adds kind-specific
 * parameters in two independent checks, then adds parameters that every event gets. Because the
 * checks are separate, one event can match both: an ExposureEvent gets the searchId parameter from
 * the first and the ParamLambda one from the second.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.StatMtdEvents

class StatEventBuilder(val event: StatMtdEvents, val extraId: String, val sourceId: String, val searchId: String, val position: Int) : (EventBuilder) -> Unit {
    override fun invoke(loggerEvent: EventBuilder) {
        loggerEvent.setEventName(ParamKeyFunction(0))
        // ClickEvent, ShareEvent, FollowEvent and CloseEvent are matched by equality, not by type,
        // so only those exact values take this branch.
        when (event) {
            is StatMtdEvents.ExposureEvent,
            StatMtdEvents.ClickEvent,
            StatMtdEvents.ShareEvent,
            StatMtdEvents.FollowEvent,
            StatMtdEvents.CloseEvent -> {
                loggerEvent.addParam(StringParamMapper(searchId, 0))
            }
            is StatMtdEvents.ViewEvent -> {
                loggerEvent.addParam(CapturedSwitchLambda(event, 0))
                loggerEvent.addParam(ParamMapper2(event, 0))
                loggerEvent.addParam(StateEventLambda(event, 0))
            }
            else -> {}
        }
        when (event) {
            is StatMtdEvents.ExposureEvent -> {
                loggerEvent.addParam(ParamLambda(event, 0))
            }
            is StatMtdEvents.ClickStatType -> {
                loggerEvent.addParam(StatCallbackHandler(event, 0))
                loggerEvent.addParam(ParamPairProvider(event, 0))
            }
            is StatMtdEvents.EventType2 -> {
                // An empty extraId adds nothing for this kind.
                if (extraId.isNotEmpty()) {
                    loggerEvent.addParam(ParamPairBuilder2(extraId, 0))
                }
            }
            else -> {}
        }
        // These two parameters are added for every event, with position passed through unchanged.
        loggerEvent.addParam(MixedFunction(event, 0))
        loggerEvent.addParam(ButtonParamFunction(position))
        // sourceId and searchId are added only when non-empty. searchId is handed here to a
        // different adder, regardless of whether the first check already used it.
        if (sourceId.isNotEmpty()) {
            loggerEvent.addParam(IdUrlParamAdder(sourceId, 0))
        }
        if (searchId.isNotEmpty()) {
            loggerEvent.addParam(ActionUrlParamAdder(searchId, 0))
        }
    }
}
