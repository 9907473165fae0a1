/*
 * Removes the first element equal to path from the snapshot list at once, without a coroutine.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obronix.gift.widget.path.PathParam

internal class GiftPathRemover(
    private val pathItems: SnapshotStateList<PathParam>
) : (PathParam) -> Unit {
    override fun invoke(path: PathParam) {
        pathItems.remove(path)
    }
}
