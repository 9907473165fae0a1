/*
 * Assigns each newly shown item to the left or right column of a staggered grid, balancing the
 * columns by item count, for tabs with an entry in lastModuleMap.
 */
package com.synomex.feature.main.ui.square

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.synomex.feature.main.ui.square.widget.viewholder.ListItem
import com.synomex.feature.main.ui.square.widget.viewholder.StaggeredItemWrapper
import java.util.HashMap

/**
 * File-level helper to update last "more" items in staggered grid.
 */
internal fun updateLastMoreItems(
    lastModuleMap: HashMap<Int, Long>,
    tabId: Int,
    lastMoreRefresh: Boolean,
    lastMoreLeftHeight: MutableIntState,
    lastMoreRightHeight: MutableIntState,
    lastMoreItemWrappers: SnapshotStateList<StaggeredItemWrapper>,
    displayList: List<ListItem>
) {
    if (lastModuleMap[tabId] == null) return
    // A refresh clears the counters and the wrappers so all items are reassigned.
    if (lastMoreRefresh) {
        lastMoreLeftHeight.intValue = 0
        lastMoreRightHeight.intValue = 0
        lastMoreItemWrappers.clear()
    }
    // Only items not yet wrapped are appended
    displayList.drop(lastMoreItemWrappers.size).forEach { result ->
        val isLeft = lastMoreLeftHeight.intValue <= lastMoreRightHeight.intValue
        // Ties go left, so items alternate: with counts 0 and 0 the first goes left, then counts 1
        // and 0 send the next one right.
        lastMoreItemWrappers.add(StaggeredItemWrapper(result, mutableStateOf(isLeft)))
        if (isLeft) {
            lastMoreLeftHeight.intValue = lastMoreLeftHeight.intValue + 1
        } else {
            lastMoreRightHeight.intValue = lastMoreRightHeight.intValue + 1
        }
    }
}
