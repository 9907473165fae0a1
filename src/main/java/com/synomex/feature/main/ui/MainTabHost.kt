/*
 * Hosts the tips bubble for the live room tab, making it clickable and showing the item's current
 * subtitle.
 */
package com.synomex.feature.main.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.synomex.base.ext.clickableAction
import com.synomex.feature.main.ui.social.widgets.SocialTabTipsBubble
import com.synomex.feature.main.vm.LiveRoomItem
import com.synomex.feature.main.vm.MainPageItem

class MainTabHost(val onTabClick: (MainPageItem) -> Unit, val liveRoomItem: LiveRoomItem) {

    @Composable
    operator fun invoke() {
        // The click action is rebuilt only when onTabClick or liveRoomItem change, so
        // recompositions reuse the same instance.
        val action = remember(onTabClick, liveRoomItem) {
            MainPageItemClickAction(0, liveRoomItem, onTabClick)
        }
        SocialTabTipsBubble(
            Modifier.clickableAction(
                action
            ), liveRoomItem.subtitleState.value
        )
    }
}
