/*
 * Maps a Boolean to the notification_permission parameter, "1" for true and "0" for false.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val NOTIFICATION_PERMISSION_PARAM_PRODUCER: (enabled: Boolean) -> (DefaultReceiver.() -> Pair<String, String>) = { enabled -> {
    "notification_permission" to if (enabled) "1" else "0"
} }
