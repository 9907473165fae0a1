/*
 * Draws the reward room section of a lazy list from a fixed list of room bindings. It remembers a
 * report handler built from the context and a click callback bound to the chat room view model,
 * each in its own group. Both are then handed with the rooms to RewardRealDataRoomScreen.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.synomex.feature.main.ui.social.live.RewardRealDataRoomScreen
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import app.tracking.ComposeEventHandler

class RewardRoomListItem(
    private val roomItems: List<RoomDataItemBinding>,
    private val context: Context,
    private val chatRoomViewModel: ChatRoomViewModel
) : (LazyItemScope, Composer, Int) -> Unit {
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
        composer.startReplaceGroup(-511059784)
        val contextChanged = composer.changedInstance(context)
        var onReport = composer.rememberedValue()
        // Rebuilt only on first composition or when a different context instance arrives, so the
        // handler is not recreated on every recomposition.
        if (contextChanged || onReport === Composer.Empty) {
            onReport = ComposeEventHandler(context)
            composer.updateRememberedValue(onReport)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-511033528)
        val viewModelChanged = composer.changedInstance(chatRoomViewModel)
        var onClick = composer.rememberedValue()
        if (viewModelChanged || onClick === Composer.Empty) {
            // A bound reference captures this view model instance, which is why a new view model
            // forces a new callback.
            onClick = chatRoomViewModel::onRoomActionTrigger
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        RewardRealDataRoomScreen(
            0,
            composer,
            roomItems,
            onClick as () -> Unit,
            onReport as ComposeEventHandler
        )
    }
}
