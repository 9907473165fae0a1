package com.obronix.av.room.presentation.screen.newuser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding
import app.viewmodels.RoomViewModels

@Composable
public fun FreeGiftOverlay(resultState: MutableState<QueryRoomFreeGiftRspBinding?>, roomViewModels: RoomViewModels, qyObserved: State<Boolean>) {
    // Draws nothing until a free-gift response exists. The card's callback claims that same
    // response.
    val value = resultState.value
    if (value == null) {
        return
    }
    val booleanValue = qyObserved.value
    FreeGiftCard(value, { roomViewModels.receiveFreeGift(value) }, booleanValue)
}
