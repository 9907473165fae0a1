/*
 * Pairs the given string with one of six analytics keys chosen by id, ignoring the DefaultReceiver
 * argument. Ids 0 to 4 select to_tab_id, amount, search_result_id, cid and action_url, and every
 * other id, negative ones included, selects purchase_dollar.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class StringParamMapper3(val value: String, val id: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(default: DefaultReceiver): Pair<String, String> {
        // The value is passed through as given, so amount and purchase_dollar carry whatever text
        // the caller formatted.
        return when (id) {
            0 -> {
                "to_tab_id" to value
            }

            1 -> {
                "amount" to value
            }

            2 -> {
                "search_result_id" to value
            }

            3 -> {
                "cid" to value
            }

            4 -> {
                "action_url" to value
            }

            else -> {
                "purchase_dollar" to value
            }
        }
    }
}
