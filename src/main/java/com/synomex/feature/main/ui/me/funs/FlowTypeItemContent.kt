/*
 * Draws one entry of a paging list inside a lazy list. It looks up the entry at index and calls
 * relationUserItemView only when the entry is loaded, its flow status is FFS_Follow or
 * FFS_FollowFans, and it has a user. Each drawn row gets three callbacks built for that item:
 * follow, cancel and log. They share the constructor's view model and empty-page flag and write
 * into the item's own flow state.
 */
package com.synomex.feature.main.ui.me.funs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.obronix.grpc.model.relation.FollowFanStatusBinding
import com.obronix.stat.mtd.FollowStatSource
import com.synomex.feature.main.ui.me.funs.model.FansListItem
import id.LazyItemContent
import kotlin.jvm.internal.Ref

internal class FlowTypeItemContent(
    private val lazyPagingItems: LazyPagingItems<FansListItem>,
    private val pageType: PageType,
    private val viewModel: MeFransViewModel,
    private val emptyPageShow: Ref.ObjectRef<MutableState<Boolean>>,
) : LazyItemContent {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 0x70 of changed describe index; when they are zero, dirty gets 0x20 or 0x10
        // depending on composer.v(index).
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (composer.v(index)) 0x20 else 0x10
        }
        // Example: with changed = 0x80 and composer.v(index) false, dirty becomes 0x90, so the
        // body is skipped if composer.b() is true; with v true, dirty becomes 0xA0, masked to
        // 0x80, and the body runs.
        if ((dirty and 0x2d1) == 0x90 && composer.b()) {
            composer.k()
        } else {
            // This call and the ComposerKt.R() call at the end are guarded by the same
            // ComposerKt.J() check.
            if (ComposerKt.J()) {
                ComposerKt.S(-124599222, dirty, -0x1, "com.synomex.feature.main.ui.me.funs.FlowTypeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MeFansPageScreen.kt:471)")
            }
            val item = lazyPagingItems.f(index)
            // A null entry draws nothing and also skips the q/n pair below.
            if (item != null) {
                val type = pageType
                val model = viewModel
                val items = lazyPagingItems
                val ref = emptyPageShow
                // The status is read as a Number and narrowed to Int; it is read again when passed
                // as flowType.
                val flowType = (item.flow.value as Number).toInt()
                // Paired with the composer.n() call below on every path where item is non-null,
                // even when no row is drawn.
                composer.q(-2118624570)
                // Only entries that are followed get a row
                if (flowType == FollowFanStatusBinding.FFS_Follow.value ||
                    flowType == FollowFanStatusBinding.FFS_FollowFans.value
                ) {
                    val user = item.info.user
                    // A followed entry with no user gets no row either.
                    if (user != null) {
                        // The cancel callback alone also receives the paging list and the
                        // empty-page flag, so an unfollow can turn the empty page on.
                        relationUserItemView(
                            user = user,
                            flowType = (item.flow.value as Number).toInt(),
                            item = item.info.room,
                            source = FollowStatSource.FansPageType.instance,
                            type = type,
                            setResultValue = FlowTypeFollowAction(model, user, item),
                            cancelResultValue = FlowTypeCancelAction(model, user, item, items, ref),
                            itemSetValue = FlowTypeLogAction(item),
                            composer = composer,
                            changed = 0x1208,
                            defaults = 0,
                        )
                    }
                }
                composer.n()
            }
            if (ComposerKt.J()) {
                ComposerKt.R()
            }
        }
    }
}
