/*
 * Curried producers that pair a string with the source, tag_name or root_id key.
 * ROOT_ID_PARAM_PROVIDER and ROOT_ID_PARAM_FACTORY yield identical pairs and differ only in
 * visibility.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import kotlin.Pair

val SOURCE_PARAM_REPOSITORY: (originSource: String) -> (DefaultReceiver.() -> Pair<String, String>) = { source: String -> { "source" to source } }

val NORMAL_REPOSITORY: (tagName: String) -> (DefaultReceiver.() -> Pair<String, String>) = { tagName: String -> { "tag_name" to tagName } }

internal val ROOT_ID_PARAM_PROVIDER: (rootId: String) -> DefaultReceiver.() -> Pair<String, String> = { rootId -> { "root_id" to rootId } }

val ROOT_ID_PARAM_FACTORY: (rootId: String) -> (DefaultReceiver.() -> Pair<String, String>) = { rootId -> { "root_id" to rootId } }
