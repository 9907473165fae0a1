/*
 * Turns the stored string into one key-value pair chosen by variant: module_name for 0, cid for 1
 * and root_id for any other. The receiver argument is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class ModuleParamLambda(private val value: String, private val variant: Int) :
    (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (variant) {
            0 -> "module_name" to value
            1 -> "cid" to value.toString()
            else -> "root_id" to value
        }
    }
}
