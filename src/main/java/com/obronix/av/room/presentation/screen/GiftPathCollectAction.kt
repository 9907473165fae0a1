/*
 * Callback that removes the given path from the shared snapshot list inside a coroutine launched
 * on scope. The minus-assign removes the first equal element, and does nothing if none is present.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.gift.widget.path.PathParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GiftPathCollectAction(
    private val scope: CoroutineScope,
    private val pathItems: SnapshotStateList<PathParam>
) : (PathParam) -> Unit {
    override fun invoke(path: PathParam) {
        scope.launch { pathItems -= path }
    }
}
