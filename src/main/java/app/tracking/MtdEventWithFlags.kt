/*
 * Sets up an event builder by naming the event and then adding three parameters, built from the
 * captured module kind, link text and flag, in a fixed order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventWithFlags(
    private val trackingInfo: ModuleKind,

    private val linkUrl: String,

    private val isEnabled: Boolean,
) : Function1<EventBuilder, Unit> {

    override fun invoke(trackBuilder: EventBuilder) {
        trackBuilder.setEventName(FlagEventNameLambda(2))

        trackBuilder.addParam(MixedActionLambda(trackingInfo, 2))

        trackBuilder.addParam(ParamPairLambda3(linkUrl, 4))

        trackBuilder.addParam(DefaultFlagParam(isEnabled))
    }
}
