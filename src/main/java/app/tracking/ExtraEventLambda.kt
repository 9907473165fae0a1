/*
 * Fills an EventBuilder with the name from MixedEventLambda2(0), then adds label and count
 * parameters and, when enabled, a detail parameter.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class ExtraEventLambda(
    @JvmField val count: Int,
    @JvmField val label: String,
    @JvmField val detail: String,
    @JvmField val enabled: Boolean,
) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        val h = receiver as EventBuilder
        h.setEventName(element = MixedEventLambda2(0))
        h.addParam(element = TypeParamAdder(value = label, 0))
        h.addParam(element = PermissionCountParamLambda(count = count, 0))
        // When enabled is false, this lambda adds only the label and count parameters.
        if (enabled) h.addParam(element = PushIdParamLambda(value = detail, 0))
        return Unit
    }
}
