/*
 * Draws the list's header row as a composable invoked with the item scope; the view models are
 * only passed through to the row it shows.
 */
package com.synomex.feature.main.ui.social.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.main.ui.social.live.EmptyState
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

// Header of the list: the room title, or the empty state when onEmptyFilter is set
class HeaderItem(
    private val onEmptyFilter: (() -> Unit)?,
    private val refresh: () -> Unit,
    private val vm: ChatRoomViewModel,
    private val liveVM: SocialSquareViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Without the callback, the title row gets 120dp of top space, and a tap anywhere on it
        // calls refresh with no ripple.
        if (onEmptyFilter == null) {
            RoomTitle(
                modifier = Modifier
                    .noRippleClickable {
                        refresh()
                    }
                    .padding(top = 120.dp)
                    .fillMaxWidth(),
                vm
            )


        }else{
            // With the callback, the empty state sits lower, at 212dp, and receives the callback
            // itself.
            EmptyState(
                Modifier
                    .padding(top=212.dp)
                    .fillMaxWidth(), liveVM,onEmptyFilter)
        }
    }
}
