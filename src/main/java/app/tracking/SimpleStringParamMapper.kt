/*
 * Pairs a fixed string with one of four analytics keys chosen by id, ignoring the DefaultReceiver
 * argument. Ids 0 to 2 select cid, to_uid and module_name, and any other id selects visit_uid.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class SimpleStringParamMapper(val value: String, val id: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(default: DefaultReceiver): Pair<String, String> {
        return when (id) {
            0 -> {
                "cid" to value
            }

            1 -> {
                "to_uid" to value
            }

            2 -> {
                "module_name" to value
            }

            else -> {
                "visit_uid" to value
            }
        }
    }
}
