/*
 * Curried producers: each takes an id string and returns a DefaultReceiver block that yields a
 * key-value pair. For example, roomId "42" gives ("room_id", "42").
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val PURCHASE_MOCK_DATE_KEY: (purchaseGoodsId: String) -> (DefaultReceiver.() -> Pair<String, String>) = { purchaseGoodsId -> { "purchase_goods_id" to purchaseGoodsId } }

internal val LIVE_LIST_CLICK_KEY: (roomId: String) -> (DefaultReceiver.() -> Pair<String, String>) = { roomId -> { "room_id" to roomId } }
