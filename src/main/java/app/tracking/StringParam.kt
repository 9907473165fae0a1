/*
 * Wraps one captured string as an analytics pair keyed by kind: 0 gives cid, 1 and 2 give room_id,
 * and any other kind gives ad_placement.
 */
package app.tracking

class StringParam(private val value: String, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> "cid" to value
            1 -> "room_id" to value
            2 -> "room_id" to value
            else -> "ad_placement" to value
        }
    }
}
