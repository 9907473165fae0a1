/*
 * Configures an EventBuilder for one event. Its name comes from LanguageClickLambda(0), and
 * thirdValue, fourthValue and count always become parameters. firstValue and secondValue are added
 * only when they are non-null.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class OnMtdEventBuilder(private val firstValue: String?, private val secondValue: String?, private val thirdValue: String?, private val fourthValue: String?, private val count: Int) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.apply {
            setEventName(LanguageClickLambda(0))
            addParam(StringParamLambda2(thirdValue, 0))
            // The adder object is built before addParamIf runs, even when the value is null and
            // the flag is false.
            addParamIf(FirstValueParamAdder(firstValue, 0), firstValue != null)
            addParamIf(SecondValueParamAdder(secondValue, 0), secondValue != null)
            addParam(StringParamMapper4(fourthValue, 1))
            addParam(VidParam(count))
        }
    }
}
