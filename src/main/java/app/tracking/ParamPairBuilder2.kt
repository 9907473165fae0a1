/*
 * Pairs the fixed value with a key chosen by kind, and kinds 1 and 3 both produce cid. Any kind
 * above 4 instead fills an EventParamsBuilder with a name and a source param and returns Unit.
 */
package app.tracking

import com.synomex.base.stat.EventParamsBuilder
import kotlin.Pair

class ParamPairBuilder2(
    val value: String,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> Pair("select_gender", value)
            1 -> Pair("cid", value)
            2 -> Pair("from_vj_uid", value)
            3 -> Pair("cid", value)
            4 -> Pair("module_id", value)
            else -> {
                (p1 as EventParamsBuilder).apply {
                    setName(ServiceEventLambda(6))
                    putParam(SourceParamBuilder(value, 5))
                }
                Unit
            }
        }
    }
}
