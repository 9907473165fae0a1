/*
 * Composes the room seat screen as two stacked full-size layers, a background image and the seat
 * widget above it. The seat layer is inset by the system bar paddings plus a fixed top offset
 * before the caller's modifier is chained, so any caller padding adds to these insets.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.screen.widget.CommonSeatWidget
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.RoomStatusBinding
import com.synomex.advertise.DrawableRes2
import com.synomex.base.ext.ResizedImage

@Composable
internal fun SeatLayout(
    roomInfo: RoomProfileBinding,
    layoutInfo: LayoutInfo,
    avService: AvRoomStreamService,
    seatVoiceState: State<Map<String, Boolean>>,
    ownerId: String?,
    modifier: Modifier,
    onSeatClick: (LayoutInfo.Block) -> Unit,
) {
    // The caller's modifier is not applied here; it only affects the inner seat layer.
    Box(modifier = Modifier.fillMaxSize()) {
        // This is drawn first so it stays behind the seats.
        SeatBackground(roomInfo)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(top = 80.dp)
                .then(modifier)
        ) {
            // The third argument is true only when the room status equals the no-host value.
            CommonSeatWidget(
                layoutInfo,
                seatVoiceState,
                roomInfo.status == RoomStatusBinding.kNoHost.value,
                onSeatClick
            )
        }
    }
}


@Composable
private fun SeatBackground(roomProfile: RoomProfileBinding) {
    Box(modifier = Modifier.fillMaxSize()) {
        val background = roomProfile.background
        // A blank background falls back to the bundled default drawable, cropped to fill.
        ResizedImage(
            model = if (background.isNotBlank()) background else DrawableRes2.room_default_bg,
            modifier = Modifier.fillMaxSize(),
            scale = ContentScale.Crop,
        )

        // The 40% black scrim is added only over a custom background, never over the default one.
        if (roomProfile.background.isNotBlank()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f))
            )
        }
    }
}
