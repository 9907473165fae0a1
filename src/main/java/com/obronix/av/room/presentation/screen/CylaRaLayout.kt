package com.obronix.av.room.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalrimex.utils.DeviceUtil
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.msg.MsgUserList
import com.obronix.av.room.music.RoomMusicController
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.screen.widget.msg.toolbar.rememberMsgToolbarState
import com.obronix.av.room.presentation.screen.world.WorldBannerScreen
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.perf.withPerfTag
import com.synomex.base.widget.compose.BackPressHandler

@Composable
fun CylaRaLayout(viewModels: CylaRaActivity.ActivityViewModels) {
    val roomViewModel = viewModels.activity.roomViewModel
    val userViewModel = viewModels.userViewModel
    val seatViewModel = viewModels.seatViewModel
    val avViewModel = viewModels.avViewModel
    val packetViewModel = viewModels.getPacketViewModel()
    val growthViewModel = viewModels.growthViewModel
    viewModels.preloadViewModel()
    val roomEffectViewModel = viewModels.roomEffectViewModel
    
    val roomInfo = roomViewModel.roomProfile.collectAsStateWithLifecycle()
    // Defaults hold until the flows emit: an empty MsgUserList, maxMicCount 1 and an empty volume
    // map.
    val userList = userViewModel.msgUserList.collectAsStateWithLifecycle(MsgUserList()).value
    val maxMicCount = userViewModel.maxMicCount.collectAsStateWithLifecycle(1).value
    val volumeMap = avViewModel.volumeMap.collectAsStateWithLifecycle(emptyMap())
    val rtcConnectionState = roomViewModel.connectState.collectAsStateWithLifecycle().value
    val layoutInfo = seatViewModel.layoutInfo.collectAsStateWithLifecycle()
    val memberList = roomViewModel.memberList.collectAsStateWithLifecycle().value
    val redPacketList = packetViewModel.redPacketList.collectAsStateWithLifecycle().value.listList
    val effectUser = roomEffectViewModel.effectUser.collectAsStateWithLifecycle(AudioUserInfoBinding())
    val effectState = roomEffectViewModel.effectState.collectAsStateWithLifecycle()
    // Starts at 0, so code reading it must allow for no height having been reported yet.
    val screenHeight = remember { mutableIntStateOf(0) }
    val userInfo = roomViewModel.userInfo.collectAsStateWithLifecycle().value
    val activity = viewModels.activity
    val panelExpanded = activity.roomViewModel.panelExpanded.collectAsStateWithLifecycle(false)
    val coroutineScope = rememberCoroutineScope()
    val toolbarState = rememberMsgToolbarState(viewModels)
    val growthInfo = growthViewModel.growthInfo.collectAsStateWithLifecycle()

    LaunchedEffect(layoutInfo.value) {
    }

    // Keyed on viewModels, so the back handler keeps one CylaRaActions instance until
    // viewModels changes.
    val onBack = remember(viewModels) { CylaRaActions(viewModels, 0) }
    BackPressHandler(onBack = onBack)
    
    Box(
        modifier = Modifier
            .fillMaxSize()
            .withPerfTag("CylaRaLayout"),
        contentAlignment = Alignment.Center
    ) {
        val context = LocalContext.current
        // The controller is cast to RoomMusicController, which throws ClassCastException if
        // RoomManager returns another type.
        val playingMusic = (RoomManager.getMusicController() as RoomMusicController).playingMusic
            .collectAsStateWithLifecycle().value
        val selectedMusic = (RoomManager.getMusicController() as RoomMusicController).selectedMusic
            .collectAsStateWithLifecycle().value
        val musicPlaying = activity.roomViewModel.musicPlaying.collectAsStateWithLifecycle().value
        val density = LocalDensity.current
        // Bottom system bar inset in pixels, worked out with the current density.
        val bottomInset = WindowInsets.systemBars.getBottom(density)
        val screenState = viewModels.getScreenStateHolder().screenState
        // Read once and remembered, so later screen height changes are not picked up while this
        // composition lives.
        val deviceScreenHeight = remember { DeviceUtil.getScreenHeight() }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
        }

        // WorldBannerScreen is declared after the ConstraintLayout, so it draws above it inside
        // the Box.
        WorldBannerScreen(viewModel = viewModels.worldViewModel)
    }
}
