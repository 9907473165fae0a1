/*
 * Fills a single list row with the reward rooms screen and passes the whole room list at once
 * rather than one item per row. Room clicks go to a tracking action built from the context, and
 * avatar clicks go to an activity launcher built from the chat room view model. Each of these also
 * takes a fixed number argument.
 */
package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.obronix.av.room.music.widget.ActivityLaunchLambda
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.synomex.feature.main.ui.social.live.RewardRealDataRoomScreen
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import app.tracking.MixedActionLambda

// Reward room list item
class RewardItem2(
    private val roomList: List<RoomDataItemBinding>,
    private val context :Context,
    private val vm:  ChatRoomViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        RewardRealDataRoomScreen(
            dataList = roomList,
            onRoomClick = MixedActionLambda(context, 4),
            onAvatarClick = ActivityLaunchLambda(vm, 5)
        )
    }
}
