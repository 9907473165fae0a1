/*
 * Fills a lazy list slot for the live section with one of two layouts, chosen by whether an
 * enter-live callback exists. Without one it shows RoomTitle, made clickable through a remembered
 * wrapper around onClick; with one it shows EmptyState, which receives that callback. Each branch
 * sits in its own replace group, so switching layouts discards the other branch's remembered
 * state.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.singleClick
import com.synomex.feature.main.ui.social.live.EmptyState
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

class SocialLiveItem(
    private val onEnterLiveClick: (()-> Unit)?,
    private val onClick:()-> Unit,
    private val chatRoomViewModel: ChatRoomViewModel,
    private val socialSquareViewModel: SocialSquareViewModel) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // A null callback picks the room title; any non-null value, even one that does nothing,
        // picks the empty state.
        if (onEnterLiveClick == null) {
            composer.startReplaceGroup(1336083588)
            composer.startReplaceGroup(-511086183)
            // The wrapper is kept until the composer reports onClick as changed from the value it
            // stored last time.
            val onClickChanged = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            if (onClickChanged || clickHandler === Composer.Empty) {
                clickHandler = { onClick() }
                composer.updateRememberedValue(clickHandler)
            }
            composer.endReplaceGroup()
            RoomTitle(
                Modifier
                    .singleClick(
                        clickHandler as () -> Unit
                    )
                    .padding(top = 120.dp)
                    .fillMaxWidth(), chatRoomViewModel, composer, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1336450876)
            // onEnterLiveClick is known non-null here, so EmptyState always gets a callback; the
            // 212 dp top padding places it lower than the 120 dp title.
            EmptyState(
                Modifier
                    .padding(top = 212.dp)
                    .fillMaxWidth(), socialSquareViewModel,
                onEnterLiveClick, composer, 6
            )
            composer.endReplaceGroup()
        }
    }
}
