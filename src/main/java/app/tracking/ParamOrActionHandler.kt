/*
 * Runs one of nine behaviours chosen by id, with delegate holding the object the branch needs. Ids
 * 0 to 3, and every id above 7, turn one field into an analytics key/value pair. Id 4 stores a
 * successful API result into a shared reference, 5 forwards value to a callback, 6 fills a
 * LazyGridScope with tag cells, and 7 writes a string into Compose state. Each branch casts
 * delegate and value to its expected types, so a wrong pairing throws ClassCastException.
 */
package app.tracking

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.codes.PayloadBase
import app.codes.ResultCode
import app.codes.SessionRecord
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.profile.TagsViewItems3
import com.synomex.feature.profile.TagsViewItems4
import com.lanvalix.cake.core.ApiResource
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class ParamOrActionHandler(val delegate: Any, val id: Int) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val delegate = delegate
        val id = id
        return when (id) {
            0 -> {
                val record = delegate as SessionRecord
                // endMs, as a decimal string, becomes the room_id value.
                record.endMs.toString().let { "room_id" to it }
            }

            1 -> {
                val record = delegate as PayloadBase.PayloadB
                // The banner's height, as a decimal string, becomes the banner_type value.
                record.height.toString().let { "banner_type" to it }
            }

            2 -> {
                val record = delegate as ProductType
                // The code is used as it is, without conversion.
                record.code.let { "goods_type" to it }
            }

            3 -> {
                val record = delegate as ResultCode.SynopsisRef
                record.toCid.let { "to_cid" to it }
            }

            4 -> {
                // Only a Success is accepted, and any other resource fails the cast. Writing into
                // the ObjectRef lets the code that shares this reference read data after this
                // call.
                val res = value as ApiResource.Success<*>
                (delegate as Ref.ObjectRef<Any?>).element = res.data
                Unit
            }

            5 -> {
                val functionN = delegate as (Any?) -> Any?
                functionN.invoke(value)
                Unit
            }

            6 -> {
                val lazyListScopeN = value as LazyGridScope
                val labels = delegate as List<String>
                // The grid gets one cell per label, with null for the next two arguments; both
                // cell builders share the same list, so their indices match.
                lazyListScopeN.items(
                    labels.size,
                    null,
                    null,
                    TagsViewItems3(labels),
                    ComposableLambdaImpl(1229287273, TagsViewItems4(labels), true)
                )
                Unit
            }

            7 -> {
                val mutableStateN = delegate as MutableState<String>
                val string = value as String
                // Assigning to a MutableState makes Compose recompose whatever reads it.
                mutableStateN.value = string
                Unit
            }

            else -> {
                // Reached by every id above 7; the fee type's code is stored as a decimal string
                // under is_fee.
                val type = delegate as StatMtdVideoUtils.FeeType
                type.code.toString().let { "is_fee" to it }
            }
        }
    }
}
