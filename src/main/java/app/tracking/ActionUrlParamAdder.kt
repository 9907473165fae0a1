/*
 * Maps any input to a value chosen by kind: kind 0 gives an "action_url" pair, kind 1 a
 * "to_tab_id" pair, and any other kind the bare string.
 */
package app.tracking

class ActionUrlParamAdder(private val value: String, private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> Pair("action_url", value)
            1 -> Pair("to_tab_id", value)
            else -> value
        }
    }
}
