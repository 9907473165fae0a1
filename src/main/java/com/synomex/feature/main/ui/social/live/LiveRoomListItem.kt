/*
 * Renders the live room list grid item by passing the rooms to RewardRealDataRoom with a click
 * event handler and a mini-card action wrapper, both tied to the same view model.
 */
package com.synomex.feature.main.ui.social.live

import app.tracking.RoomEventHandler
import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obronix.av.room.presentation.dialog.minicard.MiniCardViewModelAction
import com.obronix.grpc.model.room.RoomDataItemBinding
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

@Composable
internal fun LazyGridItemScope.LiveRoomListItem(
    roomItems: List<RoomDataItemBinding>,
    viewModel: SocialSquareViewModel,
    context: Context,
) {
    // Kept across recompositions and recreated only when viewModel or context changes.
    val handler = remember(viewModel, context) {
        RoomEventHandler(
            clickStatKey = 3,
            viewModel = viewModel,
            context = context,
        )
    }
    // Keyed on viewModel alone, since context is not among its inputs.
    val dataHandler = remember(viewModel) {
        MiniCardViewModelAction(
            viewModelAction = viewModel,
            eventSource = 5
        )
    }
    RewardRealDataRoom(
        dataList = roomItems,
        miniCardViewModelAction = dataHandler,
        roomEventHandler = handler
    )
}
