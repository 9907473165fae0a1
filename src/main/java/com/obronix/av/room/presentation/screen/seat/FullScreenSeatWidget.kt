/*
 * Renders the seat-zero block of a room layout as one full-size video seat. Two
 * FullScreenSeatWidget overloads gather cover, avatar and connection inputs, either from a passed
 * RoomProfileBinding or from RoomViewModel flows, and then call VideoSeat. VideoSeat remembers a
 * SeatPlayViewUpdater for the block and hands it, along with a VideoSeatOverlay, to
 * VideoSeatWidget.
 */
package com.obronix.av.room.presentation.screen.seat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.model.ConnectState
import com.obronix.av.room.model.LayoutInfo
import android.view.TextureView
import com.obronix.av.room.presentation.activity.isRoomConnected
import com.synomex.base.ext.ScaledImage
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.room.RoomProfileBinding
import app.log.LogHub
import app.room.convert.AvRoomItemUiModel

/**
 * Cover and avatar come from the profile binding, and the nickname labels the avatar. connectState
 * and isCameraOn keep VideoSeat's defaults of CONNECTED and false, and visible is fixed to true.
 */
@Composable
fun FullScreenSeatWidget(
    roomInfo: RoomProfileBinding,
    layoutInfo: LayoutInfo,
    avService: AvRoomStreamService,
    coverLoading: @Composable BoxScope.() -> Unit = { ScaledImage(roomInfo.cover, Modifier.fillMaxSize()) },
    nickname: String?
){
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // run makes the found block the receiver, so block = this passes it on; when
        // findBlockOfSeatZero returns null, the Box stays empty.
        layoutInfo.findBlockOfSeatZero()?.run {
            VideoSeat(
                modifier = Modifier.fillMaxSize(),
                avService = avService,
                layoutMode = layoutInfo.layoutMode,
                cover = roomInfo.cover,
                avatar = roomInfo.hostAvatar,
                visible = true,
                block =this,
                coverLoading = coverLoading,
                avatarLabel = nickname
            )
        }
    }
}
/**
 * Reads its state from the view model instead, passes visible through, and uses
 * AvRoomStreamService referenced by its type name rather than a parameter.
 */
@Composable
fun FullScreenSeatWidget(
    visible:Boolean,
    uiModel: AvRoomItemUiModel,
    layoutInfo: LayoutInfo,
    roomViewModel: RoomViewModel
){
    // Collected with lifecycle awareness, so the overlay recomposes when the connection state
    // changes.
    val connectState = roomViewModel.connectStateFlow.collectAsStateWithLifecycle().value
    val isCameraOn = roomViewModel.isRoomConnected()
    // Runs only when layoutInfo differs from the previous key, so the log count shows how often
    // the layout actually changes.
    LaunchedEffect(layoutInfo) {
        LogHub.getMainLog().d("FullScreenSeatWidget有变化很多次吗?:layoutInfo"+layoutInfo+" ")
        LogHub.getMainLog().d("FullScreenSeatWidget: layoutInfo.hostBlock():"+layoutInfo.findBlockOfSeatZero())
    }
    // Keeps the flow itself, so the LaunchedEffect keyed on it reruns only when a different flow
    // instance is supplied, not on each new value.
    val roomInfo = roomViewModel.roomProfileFlow
    LaunchedEffect(roomInfo) {
        LogHub.getDefaultLog().i("FullScreenSeatWidget:cover"+roomInfo.value+" ")
    }
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        layoutInfo.findBlockOfSeatZero()?.run {
            // The avatar argument receives the room profile's cover, while the uiModel cover fills
            // both the cover argument and the loading placeholder.
            VideoSeat(
                modifier = Modifier.fillMaxSize(),
                avService = AvRoomStreamService,
                layoutMode = layoutInfo.layoutMode,
                cover = uiModel.cover,
                avatar = roomInfo.value.cover,
                visible = visible,
                connectState = connectState,
                isCameraOn = isCameraOn,
                block =this,
                coverLoading ={ ScaledImage(uiModel.cover, Modifier.fillMaxSize()) }
            )
        }
    }
}

/**
 * Shared by both overloads. isSelf defaults to true and isPinned to false, and a null avatarLabel
 * becomes an empty string.
 */
@Composable
fun VideoSeat(
    modifier: Modifier,
    avService: AvRoomStreamService,
    layoutMode: LayoutInfo.LayoutMode,
    block: LayoutInfo.Block,
    cover: String,
    avatar: String,
    visible:Boolean,
    isSelf: Boolean = true,
    isPinned: Boolean = false,
    connectState: ConnectState? = ConnectState.CONNECTED,
    isCameraOn: Boolean = false,
    seatCallbacks: RoomViewModel? = null,
    onBlockUpdate: (LayoutInfo.Block, TextureView?) -> Unit = remember { { _, _ -> } },
    coverLoading: @Composable BoxScope.()->Unit,
    avatarLabel:String? = "VideoSeat"
) {
    // Bottom navigation bar inset in pixels, used by the seat overlay
    val bottomInset = WindowInsets.navigationBars.getBottom(LocalDensity.current)
    // Remembered so the updater keeps its identity across recompositions until onBlockUpdate,
    // avService or block changes; it binds the seat's view to the block's stream.
    val seatBlockUpdate = remember(onBlockUpdate, avService, block) { SeatPlayViewUpdater(onBlockUpdate, avService, block) }
    // The empty lambda is remembered so its identity stays stable, and a null connectState falls
    // back to CONNECTED before it reaches VideoSeatOverlay.
    VideoSeatWidget(
        modifier,
        block,
        cover,
        visible,
        isSelf,
        isPinned,
        avatarLabel ?: "",
        seatBlockUpdate,
        remember { {} },
        coverLoading,
        overlayContentContent = VideoSeatOverlay(visible, connectState ?: ConnectState.CONNECTED, isCameraOn, block, bottomInset)
    )
}
