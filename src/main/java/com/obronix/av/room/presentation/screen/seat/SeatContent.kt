/*
 * Draws the multi-seat video area of a room. When video is shown, a full-size backdrop is drawn
 * under the seat layout: the room title value loaded as an image if it is non-empty, otherwise a
 * bundled drawable. The connect state, multi-mic bot action and title are collected from their
 * flows with lifecycle awareness, so they update only while the lifecycle is active. The seat
 * click and mic callbacks are wired to the shared view models.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.LayoutInfo
import com.obronix.R
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.ext.ScaledImage
import app.room.convert.AvRoomItemUiModel

@Composable
fun SeatContent(
    modifier: Modifier,
    showVideo: Boolean,
    disabled: Boolean,
    voiceEnergy: Map<String, Boolean>,
    uiModel: AvRoomItemUiModel,
    layoutInfo: LayoutInfo,
    viewModels: CylaRaViewModels,
) {
    val context = LocalContext.current
    val roomViewModel = viewModels.roomViewModel
    val seatViewModel = viewModels.seatViewModel
    val avViewModel = viewModels.avViewModel
    val userViewModel = viewModels.userViewModel
    val liveViewModel = viewModels.liveMultiMicViewModel
    val layoutInfoState = seatViewModel.layoutInfoFlow.collectAsStateWithLifecycle()
    // Because .value is read during composition, a change in connect state recomposes this
    // function and passes the new state down.
    val voiceState = roomViewModel.connectStateFlow.collectAsStateWithLifecycle().value
    // This is kept as a State rather than a value, because MicSeatCallback reads it later, when a
    // mic permission is granted.
    val micState = liveViewModel.botActionFlow.collectAsStateWithLifecycle()
    val roomTitleState: State<String> = roomViewModel.roomTitleStateFlow.collectAsStateWithLifecycle()
    // When showVideo is false, nothing at all is drawn.
    if (showVideo) {
        Box(modifier = Modifier.fillMaxSize()) {
            // ScaledImage uses the same bundled drawable while loading and on error, so the
            // backdrop looks the same whether or not the image loads.
            if (roomTitleState.value.isNotEmpty()) {
                ScaledImage(
                    model = roomTitleState.value,
                    modifier = Modifier.fillMaxSize(),
                    contentDescription = "",
                    loadingRes = R.drawable.multi_seat_bk,
                    errorRes = R.drawable.multi_seat_bk,
                    backgroundColor = Color.Transparent,
                    errorBackgroundColor = Color.Transparent,
                )
            } else {
                // ContentScale.Fit keeps the whole drawable visible inside the box, leaving empty
                // space if the aspect ratios differ.
                Image(
                    painter = painterResource(id = R.drawable.multi_seat_bk),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
            // New callback objects are created on every recomposition. The seats are the layout the
            // caller lays out by (a guest on a live's mic: the six seats' layout it builds).
            MultiVideoSeatLayout(
                modifier,
                showVideo,
                voiceState,
                false,
                layoutInfo,
                uiModel,
                roomViewModel,
                seatViewModel,
                viewModels,
                avViewModel,
                MicSeatCallback(viewModels, roomViewModel, context, liveViewModel, micState),
                SeatUserCallback(viewModels),
            )
        }
    }
}
