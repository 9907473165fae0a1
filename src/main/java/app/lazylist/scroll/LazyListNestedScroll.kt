/*
 * Claims leftover vertical scroll after a child scrolls, based on the list's visible range and a
 * sticky flag held in Compose state.
 */
package app.lazylist.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// LazyColumn 嵌套滚动状态类
class LazyListNestedScroll(val listState: LazyListState) : NestedScrollConnection {

    /**
     * Set true only below and never reset in this class, so after the first claim every later call
     * returns the full y delta.
     */
    val isFlinging = mutableStateOf(false)

    // 子组件滚动之后调用：列表未停在底部或已离开顶部时，消费剩余的纵向滚动量。
    override fun onPostScroll(
        individuallyConsumed: Offset,
        scrollDelta: Offset,
        source: NestedScrollSource
    ): Offset {
        // The child consumed nothing or no delta remains, so claim the rest only while the flag is
        // set.
        if (individuallyConsumed.y == 0f || scrollDelta.y == 0f) {
            return if (isFlinging.value) {
                Offset(0f, scrollDelta.y)
            } else {
                Offset.Zero
            }
        }
        val lastItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
        // If the last item is not showing, or the list is scrolled off its top, claim the y delta
        // and set the flag; x is never claimed.
        return if (lastItem == null
            || lastItem.index != listState.layoutInfo.totalItemsCount - 1
            || listState.firstVisibleItemIndex > 0
            || listState.firstVisibleItemScrollOffset > 0
        ) {
            isFlinging.value = true
            Offset(0f, scrollDelta.y)
        } else if (isFlinging.value) {
            Offset(0f, scrollDelta.y)
        } else {
            Offset.Zero
        }
    }
}
