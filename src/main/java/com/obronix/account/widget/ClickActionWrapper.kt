/*
 * Wraps a click lambda in a function object that runs it on invoke. Flag 3 first sends an
 * analytics event built from the secondary source and event codes. Every other flag value only
 * runs the action.
 */
package com.obronix.account.widget

import app.analytics.dsl.sendEvent
import app.tracking.EventSourceCode
import app.tracking.MtdEventRegistrar
import app.tracking.SourceKindCode

class ClickActionWrapper(private val clickAction: () -> Unit, private val flags: Int) :
    () -> Unit {
    override fun invoke() {
        when (flags) {
            1 -> {
                clickAction.invoke()
            }

            2 -> {
                clickAction.invoke()
            }

            3 -> {
                val PageCode = SourceKindCode.SecondarySourceKind.instance
                val ButtonCode = EventSourceCode.SecondarySourceKind.instance
                // The event is sent before the action runs, so it is recorded even if the action
                // throws.
                sendEvent(MtdEventRegistrar(ButtonCode, PageCode))
                clickAction.invoke()
            }
            else ->  clickAction.invoke()
        }
    }


}
