package app.tracking

import app.analytics.dsl.DefaultReceiver

/**
 * Pairs value with a tracking key chosen by id. Any id above 2 maps to "visit_uid", and the
 * receiver is not read.
 */
class SimpleStringParamMapper(val value: String, val id: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(default: DefaultReceiver): Pair<String, String> {
        val value = value
        val id = id
        return when (id) {
            0 -> {
                val stringN = value
                "cid" to stringN
            }

            1 -> {
                val stringN = value
                "to_uid" to stringN
            }

            2 -> {
                val stringN = value
                "module_name" to stringN
            }

            else -> {
                val stringN = value
                "visit_uid" to stringN
            }
        }
    }
}
