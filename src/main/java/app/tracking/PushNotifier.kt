/*
 * Wraps push click arguments in event objects and hands each one to sendEvent.
 */
package app.tracking

import app.analytics.dsl.sendEvent

object PushNotifier {
    @JvmStatic
    fun sendPush(pushId: String, pushType: String, pushUrl: String, pushContent: String, method: PushMethod, enableNotification: Boolean) {
        sendEvent(ClickEventAction(pushId, pushType, pushUrl, pushContent, method, enableNotification))
    }

    @JvmStatic
    fun sendCustomPush(cusPushId: String, cusPushType: String, pusLink: String, pushTitle: String, pushMethod: PushMethod) {
        // The title is passed second, ahead of the type and the link, so this order differs from
        // the order of the method's parameters.
        sendEvent(CustomPushEvent(cusPushId, pushTitle, cusPushType, pusLink, pushMethod))
    }
}
