package stat

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.MiniProfileShowSource

// Written from its caller (MiniProfileDialog: sendEvent(ShowMiniProfileDialogEvent(source, 2)) for a card
// opened from a list): the event StateMtdPopUpUtils.userMiniProfileShow names, with the action code.

/** The mini profile's show report: live_mini_profile_detail with [action] and the [source] list's code. */
class ShowMiniProfileDialogEvent(private val source: MiniProfileShowSource, private val action: Int) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "live_mini_profile_detail" }
        builder.addParam { "action" to action.toString() }
        builder.addParam { "source" to source.code().toString() }
    }
}
