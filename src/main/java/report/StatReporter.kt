package report

import com.obronix.stat.MtdTracker
import stat.MtdShowEvent

// Written from its caller (SwitchLanguageDialog): posts a show event as the MTD event user_pop_ups_show, the
// key StateMtdPopUpUtils reports pop-up shows under.

object StatReporter : MtdTracker {
    fun post(event: MtdShowEvent) {
        onMtdEvent {
            key { "user_pop_ups_show" }
            addParam { "type" to event.type.kind.toString() }
            addParam { "button" to event.button.toString() }
            addParam { "id" to event.id }
            addParam { "action_url" to event.url }
        }
    }

    /** The same, under the name RenewSubscriptionDialogScreen calls. */
    fun report(event: MtdShowEvent) = post(event)
}
