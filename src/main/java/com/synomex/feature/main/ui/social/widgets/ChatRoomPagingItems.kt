/*
 * Renders one row of a lazy list backed by paged feed items, acting as the item-content lambda
 * that receives the row index. It reads the item at that index and, for chat room items only,
 * builds or reuses remembered badge and profile click handlers. It then draws ChatRoomItemView
 * with the constructor's enter source, highlight flag and extras. The handlers live in the
 * composer's remembered slots, so they survive recompositions until their keys change.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.room.convert.ChatRoomItemUiModel
import app.room.convert.FeedItem
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import java.util.HashMap

class ChatRoomPagingItems(
    private val pagingItems: LazyPagingItems<FeedItem>,
    private val enterSource: LiveChatroomEnterSource.MineManaged,
    private val highlighted: Boolean,
    private val extras: HashMap<String, String>,
    private val socialSquareViewModel: SocialSquareViewModel
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0x30 of changed describe the index; when the caller left them unset, the composer
        // is asked directly, so an unchanged index yields 16 and a new one 32.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Nothing changed and recomposition may be skipped
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Reading by index also tells paging which position is in use; a null result draws nothing
        // for this row.
        pagingItems[index]?.let {
            composer.startReplaceGroup(-511020609)
            // Only ChatRoomItemUiModel rows produce content; any other FeedItem type leaves the
            // group empty.
            when (it) {
                is ChatRoomItemUiModel -> {
                    val allItems = pagingItems.itemSnapshotList.items
                    composer.startReplaceGroup(-142782555)
                    // True only when the index bits read 32, meaning the index differs from the
                    // last composition; for example, dirty 16 gives false and lets the old
                    // handlers be reused.
                    val indexChanged = (dirty and 0x70) == 32
                    val badgeKeysChanged = composer.changedInstance(it) or indexChanged
                    var onBadgeClick = composer.rememberedValue()
                    // Composer.Empty marks a slot never filled, so the first composition always
                    // builds a handler.
                    if (badgeKeysChanged || onBadgeClick === Composer.Empty) {
                        onBadgeClick = CornerTypeBadge(it, index)
                        composer.updateRememberedValue(onBadgeClick)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-142751342)
                    val profileKeysChanged = composer.changedInstance(socialSquareViewModel) or
                        indexChanged or composer.changedInstance(it)
                    var onProfileClick = composer.rememberedValue()
                    if (profileKeysChanged || onProfileClick === Composer.Empty) {
                        onProfileClick = RoomProfileClickHandler(
                            socialSquareViewModel,
                            index, it
                        )
                        composer.updateRememberedValue(onProfileClick)
                    }
                    composer.endReplaceGroup()
                    ChatRoomItemView(
                        item = it,
                        enterSource = enterSource,
                        allItems = allItems,
                        highlighted = highlighted,
                        extras = extras,
                        onBadgeClick = onBadgeClick as CornerTypeBadge,
                        onProfileClick = onProfileClick as RoomProfileClickHandler,
                        composer,
                        8,
                        0
                    )
                }
            }
            composer.endReplaceGroup()
        }
    }
}
