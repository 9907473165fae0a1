/*
 * Collects the toast state of eight view models and shows each new message through ToastHelper.
 * Each toast is observed as a State and fed to a LaunchedEffect keyed on it. The collection styles
 * differ: lifecycle-aware collection pauses while the screen is below STARTED, while
 * collectAsState keeps collecting for as long as the composable stays in composition.
 */
package com.obronix.av.room.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.synomex.base.utils.ToastHelper

@Composable
fun CylaRaActivity.ToastScreen(viewModels: CylaRaViewModels) {
    // Room, multi-mic, score and prileTec toasts use lifecycle-aware collection; the other four do
    // not.
    val roomToasts = viewModels.activity.roomViewModel.toasts.collectAsStateWithLifecycle()
    val avToasts = viewModels.avViewModel.toasts.collectAsState()
    val chatToasts = viewModels.chatViewModel.toasts.collectAsState()
    val seatToasts = viewModels.seatViewModel.toasts.collectAsState()
    val userToasts = viewModels.userViewModel.toasts.collectAsState()
    val audioMultiMicToasts = viewModels.liveMultiMicViewModel.toasts.collectAsStateWithLifecycle()
    val audioScoreToasts = viewModels.audioScoreViewModel.toasts.collectAsStateWithLifecycle()
    val pkToasts = viewModels.prileTecViewModel.toasts.collectAsStateWithLifecycle()

    // Each effect reruns when its toast changes and shows its message; no toast shows nothing.
    LaunchedEffect(pkToasts.value) {
        // Effect keys compare by equality, so a toast equal to the previous one does not restart
        // the effect and is not shown again.
        if (pkToasts.value != null) {
            ToastHelper.show(pkToasts.value!!.msg)
        }
    }
    LaunchedEffect(roomToasts.value) {
        if (roomToasts.value != null) {
            ToastHelper.show(roomToasts.value!!.msg)
        }
    }
    LaunchedEffect(avToasts.value) {
        if (avToasts.value != null) {
            ToastHelper.show(avToasts.value!!.msg)
        }
    }
    LaunchedEffect(chatToasts.value) {
        if (chatToasts.value != null) {
            ToastHelper.show(chatToasts.value!!.msg)
        }
    }
    LaunchedEffect(seatToasts.value) {
        if (seatToasts.value != null) {
            ToastHelper.show(seatToasts.value!!.msg)
        }
    }
    LaunchedEffect(userToasts.value) {
        if (userToasts.value != null) {
            ToastHelper.show(userToasts.value!!.msg)
        }
    }
    LaunchedEffect(audioMultiMicToasts.value) {
        if (audioMultiMicToasts.value != null) {
            ToastHelper.show(audioMultiMicToasts.value!!.msg)
        }
    }
    LaunchedEffect(audioScoreToasts.value) {
        if (audioScoreToasts.value != null) {
            ToastHelper.show(audioScoreToasts.value!!.msg)
        }
    }
}
