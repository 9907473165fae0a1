/*
 * Handles the Int reply of an unfollow: it writes the value into the row's flow state and may
 * switch the shared empty-page flag on.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.synomex.feature.main.ui.me.funs.model.FansListItem
import kotlin.jvm.internal.Ref

internal class FlowTypeCancelResult(
    private val item: FansListItem,
    private val lazyPagingItems: LazyPagingItems<FansListItem>,
    private val emptyPageShow: Ref.ObjectRef<MutableState<Boolean>>,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        item.flow.value = value
        // With a single entry listed, show the empty page
        if (lazyPagingItems.g() == 1) {
            // The flag lives in a Ref.ObjectRef, so this class and the screen that created it
            // share one MutableState; nothing here ever sets it back to false.
            emptyPageShow.element.value = true
        }
    }
}
