package com.obronix.av.room.presentation.screen.newuser

import androidx.compose.runtime.Composable
import com.obronix.grpc.model.room.gift.QueryRoomFreeGiftRspBinding
import app.viewmodels.RoomViewModels

@Composable
public fun FreeGiftOverlay(result: QueryRoomFreeGiftRspBinding?, roomViewModels: RoomViewModels, qyObserved: Boolean) {
    // Draws nothing until a free-gift response exists. The card's callback claims the free gift.
    val value = result
    if (value == null) {
        return
    }
    FreeGiftCard(value, qyObserved) { roomViewModels.growthViewModel.requestReceiveGift() }
}
