/*
 * Handles two kinds of callback through one class, and the constructor's kind picks which one.
 * Kind 0 takes a measured IntSize and writes it into the shared MutableState. Any other kind reads
 * that same state as a list of strings and emits one lazy item per entry. The caller must pass a
 * value type that matches the kind.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.obronix.im.information.InformationItemContentTypes
import com.obronix.im.information.InformationItemContents
import kotlin.jvm.functions.Function1

class InfoListLambda(
    private val listState: MutableState<Any>,
    private val kind: Int
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (kind) {
            // Stores the measured size.
            0 -> {
                listState.value = value as IntSize
            }
            // Fills the LazyColumn with one item per list entry.
            else -> {
                // This is an unchecked cast, so the state must already hold a List<String> at this
                // point or it throws. With no key, items are identified by their position.
                val state = listState.value as List<String>
                (value as LazyListScope).items(
                    count = state.size,
                    key = null,
                    contentType = InformationItemContentTypes(state),
                    itemContent = InformationItemContents(state)
                )
            }
        }
    }
}
