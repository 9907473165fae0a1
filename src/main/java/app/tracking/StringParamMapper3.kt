package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * Pairs value with a fixed tracking key chosen by id. Ids 0 to 4 are listed, and any other id maps
 * to "purchase_dollar". The receiver is not read.
 */
class StringParamMapper3(val value: String, val id: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(default: DefaultReceiver): Pair<String, String> {
        val value = value
        val id = id
        return when (id) {
            0 -> {
                val stringN = value
                "to_tab_id" to stringN
            }

            1 -> {
                val stringN = value
                "amount" to stringN
            }

            2 -> {
                val stringN = value
                "search_result_id" to stringN
            }

            3 -> {
                val stringN = value
                "cid" to stringN
            }

            4 -> {
                val stringN = value
                "action_url" to stringN
            }

            else -> {
                val stringN = value
                "purchase_dollar" to stringN
            }
        }
    }
}
