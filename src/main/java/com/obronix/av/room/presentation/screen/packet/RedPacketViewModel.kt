/*
 * Keeps the red-packet screen's state in one StateFlow, written through a public mutable flow and
 * observed through its read-only view.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.lifecycle.ViewModel
import com.obronix.grpc.model.redpacket.GrabRedPacketRspBinding
import com.obronix.grpc.model.redpacket.RedPacketNtyBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RedPacketViewModel : ViewModel() {

    /**
     * Defaults: empty grab response and notification, no error text, PageGrab with a zero
     * countdown.
     */
    data class UiState(
        val grabPacketState: GrabRedPacketRspBinding = GrabRedPacketRspBinding(),
        val redPacketNtyBinding: RedPacketNtyBinding = RedPacketNtyBinding(),
        val grabPacketErrorState: String = "",
        val page: PageGrabState = PageGrabState.PageGrab(false, countDown = 0)
    )

    val mutableState = MutableStateFlow(UiState())

    /**
     * Emits every value set on mutableState.
     */
    val state: StateFlow<UiState> = mutableState.asStateFlow()
}
