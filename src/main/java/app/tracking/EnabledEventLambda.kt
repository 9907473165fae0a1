/*
 * Fills an EventBuilder by setting its name from ShowEventKeyProvider(0) and adding one
 * CameraOnParam that carries the enabled flag.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class EnabledEventLambda(@JvmField val enabled: Boolean) : Function1<Any?, Any> {
    override fun invoke(receiver: Any?): Any {
        val h = receiver as EventBuilder
        h.setEventName(element = ShowEventKeyProvider(0))
        h.addParam(element = CameraOnParam(enabled = enabled, 0))
        return Unit
    }
}
