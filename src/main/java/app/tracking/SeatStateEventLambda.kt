/*
 * Fills an analytics EventBuilder whose parameters depend on the captured ButtonType. Every button
 * adds the area through DispatchLambda2 kind 3, Button1 and Button3 add the string capture, and
 * Button3 also adds the Int rank. Only Button4 adds the Boolean, encoded as 1 or 0. For example,
 * Button3 yields area, the string parameter and rank, while Button2 yields area alone.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class SeatStateEventLambda(
    val capture1: ButtonType,
    val capture2: Boolean,
    val capture3: String?,
    val capture4: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        val builder = receiver as EventBuilder
        builder.setEventName(OptionParamFunction(1))
        val capture = capture1
        builder.addParam(DispatchLambda2(capture, 3))
        when (capture1) {
            ButtonType.Button1, ButtonType.Button3 -> builder.addParam(StringKeyParamAdder(capture3, 4))
            ButtonType.Button2, ButtonType.Button4 -> { }
        }
        when (capture1) {
            ButtonType.Button1 -> { }
            ButtonType.Button3 -> builder.addParam(RankParam(capture4))
            ButtonType.Button2, ButtonType.Button4 -> { }
        }
        if (capture1 == ButtonType.Button4) {
            builder.addParam(IntParamLambda(if (capture2) 1 else 0, 1))
        }
        return Unit
    }
}
