package scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The room's chat list's nested scroll: while a finger is on the list ([isTouching]), the drag that the list
 * can't take any more (at its first or last message) stays with it rather than moving the room's pager.
 */
class MessageListScrollConnection(private val listState: LazyListState) : NestedScrollConnection {
    var isTouching = false

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (isTouching && listState.layoutInfo.totalItemsCount > 0) available else Offset.Zero
}
