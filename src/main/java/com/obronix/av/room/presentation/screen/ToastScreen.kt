package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels

@Composable
fun CylaRaActivity.ToastScreen(viewModels: CylaRaViewModels) {
    // The room, multi-mic, score and PK lists stop collecting while the lifecycle is below
    // STARTED. The other lists keep collecting.
    val roomToasts = viewModels.activity.roomViewModel.toasts.collectAsStateWithLifecycle()
    val avToasts = viewModels.avViewModel.toasts.collectAsState()
    val chatToasts = viewModels.chatViewModel.toasts.collectAsState()
    val seatToasts = viewModels.seatViewModel.toasts.collectAsState()
    val userToasts = viewModels.userViewModel.toasts.collectAsState()
    val audioMultiMicToasts = viewModels.liveMultiMicViewModel.toasts.collectAsStateWithLifecycle()
    val audioScoreToasts = viewModels.audioScoreViewModel.toasts.collectAsStateWithLifecycle()
    val pkToasts = viewModels.prileTecViewModel.toasts.collectAsStateWithLifecycle()

    // Each effect reruns when its list changes and shows only its last message. Earlier entries in
    // the same emission are never shown, and an empty list shows nothing.
    LaunchedEffect(pkToasts.value) {
        if (pkToasts.value.isNotEmpty()) {
            toast.show(pkToasts.value.last().message)
        }
    }
    LaunchedEffect(roomToasts.value) {
        if (roomToasts.value.isNotEmpty()) {
            toast.show(roomToasts.value.last().message)
        }
    }
    LaunchedEffect(avToasts.value) {
        if (avToasts.value.isNotEmpty()) {
            toast.show(avToasts.value.last().message)
        }
    }
    LaunchedEffect(chatToasts.value) {
        if (chatToasts.value.isNotEmpty()) {
            toast.show(chatToasts.value.last().message)
        }
    }
    LaunchedEffect(seatToasts.value) {
        if (seatToasts.value.isNotEmpty()) {
            toast.show(seatToasts.value.last().message)
        }
    }
    LaunchedEffect(userToasts.value) {
        if (userToasts.value.isNotEmpty()) {
            toast.show(userToasts.value.last().message)
        }
    }
    LaunchedEffect(audioMultiMicToasts.value) {
        if (audioMultiMicToasts.value.isNotEmpty()) {
            toast.show(audioMultiMicToasts.value.last().message)
        }
    }
    LaunchedEffect(audioScoreToasts.value) {
        if (audioScoreToasts.value.isNotEmpty()) {
            toast.show(audioScoreToasts.value.last().message)
        }
    }
}
