/*
 * Curried producers that wrap a string unchanged into a named parameter pair. The value is not
 * trimmed or checked, so an empty string is paired as is.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val RANK_VIDEO_CLICK_EVENT: (rank: String) -> (DefaultReceiver.() -> Pair<String, String>) = { rank -> { "rank" to rank } }

val VJ_UID_PARAM_PROVIDER: (vjUid: String) -> (DefaultReceiver.() -> Pair<String, String>) = { vjUid -> { "vj_uid" to vjUid } }

val SEARCH_RESULT_ID_PARAM_ADDER: (searchResultId: String) -> (DefaultReceiver.() -> Pair<String, String>) = { searchResultId -> { "search_result_id" to searchResultId } }
