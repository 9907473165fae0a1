/*
 * Counterpart of GiftPathCollectAction that appends the given path to the shared snapshot list
 * inside a coroutine launched on scope. An equal path already in the list is appended again.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.gift.widget.path.PathParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GiftPathLaunchAction(
    private val scope: CoroutineScope,
    private val pathItems: SnapshotStateList<PathParam>
) : (PathParam) -> Unit {
    override fun invoke(path: PathParam) {
        scope.launch { pathItems += path }
    }
}
