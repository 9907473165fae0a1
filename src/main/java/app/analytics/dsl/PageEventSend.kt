package app.analytics.dsl

import app.codes.PageEvent

/**
 * Written from its caller (the subscription centre): its page show and a plan's click as stat
 * events. The event names and the parameter are this build's; the tree doesn't give them.
 */
fun sendEvent(event: PageEvent): EventBuilder = sendEvent {
    eventName = if (event is PageEvent.PageClick) "subscription_page_click" else "subscription_page_show"
    if (event is PageEvent.PageClick) addParam { "subs_type" to event.subsType.toString() }
}
