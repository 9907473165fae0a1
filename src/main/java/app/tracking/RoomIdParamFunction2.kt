/*
 * Turns a Long room id into a ("room_id", decimal string) parameter pair.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val ROOM_ID_PARAM_LONG_SUPPLIER: (Long) -> (DefaultReceiver.() -> Pair<String, String>) = { roomId -> { "room_id" to roomId.toString() } }
