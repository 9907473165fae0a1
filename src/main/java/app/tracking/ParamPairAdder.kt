/*
 * Returns one tracking pair whose key depends on kind; any kind other than 0 or 1 uses cid.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class ParamPairAdder(val value: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as DefaultReceiver
        return when (kind) {
            0 -> "title" to value
            1 -> "to_sub_tab_id" to value
            else -> "cid" to value
        }
    }
}
