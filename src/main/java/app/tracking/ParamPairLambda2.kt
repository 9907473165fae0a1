/*
 * Turns the captured string into one analytics parameter Pair whose key depends on kind. Kinds
 * above 4 all map to recommend_cid, and a null value is kept as it is.
 */
package app.tracking

import app.mtd.ParamBuilder

class ParamPairLambda2(
    @JvmField val value: String?,
    @JvmField val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        p1 as ParamBuilder
        return when (kind) {
            0 -> Pair("root_id", value)
            1 -> Pair("from_room_id", value)
            2 -> Pair("cid", value)
            3 -> Pair("module_name", value)
            4 -> Pair("search_id", value)
            else -> Pair("recommend_cid", value)
        }
    }
}
