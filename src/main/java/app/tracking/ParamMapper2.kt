/*
 * Maps a stored value to a tracking parameter pair or runs a side effect on it, with the integer
 * variant picking the branch. Pair branches read one field of the value and stringify it under a
 * fixed key. Side-effect branches write Compose state, forward the argument to a stored callback,
 * run a lifecycle callback or refresh a view model with the given string.
 */
package app.tracking

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Rect
import app.codes.PageTypeCode
import app.codes.TypeBase
import com.obronix.av.room.service.helper.RoomLifecycleOwner
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.feature.main.ui.square.SquareViewModel

class ParamMapper2(private val value: Any, private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A value or argument that does not match its branch's type throws ClassCastException.
        return when (variant) {
            0 -> Pair("vj_uid", (value as StatMtdEvents.ViewEvent).vjUid.toString())
            1 -> Pair("source", (value as EventReporter2.EventSource).code.toString())
            2 -> Pair("game_name", value as String)
            3 -> Pair("position", (value as TypeBase).type.toString())
            4 -> Pair("area", (value as LiveSourceType).value.toString())
            // Writes the incoming Int into the Compose state, so readers of that state see the new
            // value.
            5 -> {
                (value as MutableIntState).intValue = p1 as Int

                // This branch returns null, while the other side-effect branches return Unit.
                return null
            }

            6 -> {
                (value as (Rect) -> Unit).invoke(p1 as Rect)
                return Unit
            }

            // The Int argument is only cast, and the callback runs whatever its value.
            7 -> {
                p1 as Int
                (value as RoomLifecycleOwner).callback()
                return Unit
            }

            8 -> {
                (value as SquareViewModel).refresh(p1 as String)
                return Unit
            }

            // Variants 1 and 9 both emit a "source" key, each from a different source type.
            9 -> Pair("source", (value as EntryVideoSource.SelfEntryVideoSource).sourceCode.toString())
            else -> Pair("page_type", (value as PageTypeCode).value.toString())
        }
    }
}
