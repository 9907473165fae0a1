/*
 * Adds one lazy-list entry per share item, drawn by the dialog's ShareItem. A click hands the
 * item's info and the dialog's saveAlbumsFunction to onShare, then runs the optional callback.
 */
package com.synomex.feature.share

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

private class NormalViewItems(
    private val shareItems: State<List<ShareItemInfo>>,
    private val dialog: ShareDialog,
    private val shareViewModel: ShareViewModel,
    private val callback: (() -> Unit)?
) : (LazyListScope.() -> Unit) {
    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.items(shareItems.value.size) { index ->
            shareItems.value[index].let { shareItem ->
                dialog.ShareItem(shareItem) { info ->
                    // 点击分享按钮
                    shareViewModel.onShare(info, dialog.saveAlbumsFunction)
                    // Invoked only after onShare returns; skipped when the callback is null.
                    callback?.invoke()
                }
            }
        }
    }
}
