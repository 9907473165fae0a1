/*
 * Builds the seat management sheet. ManageActionButtons shows a row of icon buttons chosen by
 * lock, mic and music flags, and each toggle reports the opposite of its current state.
 * SeatManageActionDialog puts SeatDialogContent inside an animated layer. It also starts an effect
 * keyed on the user view model, and hands that effect the same onDismiss.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.obronix.av.room.model.LayoutInfo
import com.obronix.av.room.presentation.viewmodel.SeatViewModel
import com.obronix.av.room.presentation.viewmodel.UserViewModel
import com.synomex.base.widget.compose.AnimatedDialogLayer
import com.synomex.base.widget.compose.ColorTokens

/**
 * Holds no state of its own: after a callback, the caller must update isMicOn, isMusicOn or
 * isLocked for the shown buttons to change.
 */
@Composable
fun ManageActionButtons(
    isMicOn: Boolean,
    isMusicOn: Boolean,
    isLocked: Boolean,
    onFirst: () -> Unit,
    onMicChange: (Boolean) -> Unit,
    onMusicChange: (Boolean) -> Unit,
    onLock: () -> Unit
) {
    // Uses the same modifier order as the other sheets: clip before background for rounded
    // corners, then padding inside the filled area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(ColorTokens.color, RectangleShape)
            .padding(vertical = 16.dp)
            .navigationBarsPadding()
    ) {
        Row {
            // Only offered while the seat is locked
            if (isLocked) {
                IconLabelButton(
                    iconRes = 2131231866,
                    labelRes = 2131951668,
                    onClick = onLock
                )
            }

            // Always shown, after the lock button when that button is present.
            IconLabelButton(
                iconRes = 2131231846,
                labelRes = 2131953264,
                onClick = onFirst
            )

            // Toggle Mic (on or off)
            if (isMicOn) {
                // For example, with isMicOn true this button shows, and a tap calls
                // onMicChange(false). The other mic button only appears once the caller passes
                // false back in.
                IconLabelButton(
                    iconRes = 2131231887,
                    labelRes = 2131953328,
                    onClick = { onMicChange(false) }
                )
            } else {
                IconLabelButton(
                    iconRes = 2131231848,
                    labelRes = 2131953273,
                    onClick = { onMicChange(true) }
                )
            }

            // Toggle Music (on or off)
            if (isMusicOn) {
                // Works like the mic toggle: with isMusicOn true, a tap calls
                // onMusicChange(false).
                IconLabelButton(
                    iconRes = 2131231855,
                    labelRes = 2131953151,
                    onClick = { onMusicChange(false) }
                )
            } else {
                IconLabelButton(
                    iconRes = 2131231854,
                    labelRes = 2131953286,
                    onClick = { onMusicChange(true) }
                )
            }
        }
    }
}

/**
 * One onDismiss serves the layer, the content and the effect, so each of them can close the
 * dialog.
 */
@Composable
fun SeatManageActionDialog(
    visible: Boolean,
    seatViewModel: SeatViewModel,
    userViewModel: UserViewModel,
    block: LayoutInfo.Block,
    onDismiss: () -> Unit
) {

    // Starts on first composition and restarts only when a different userViewModel is passed. It
    // keeps the onDismiss it started with. It runs whatever the value of visible and is cancelled
    // when the dialog leaves composition.
    LaunchedEffect(userViewModel) {
        seatManageDialogEffect(userViewModel, onDismiss)
    }

    AnimatedDialogLayer(
        visible = visible,
        onDismiss = onDismiss
    ) {
        SeatDialogContent(
            block = block,
            userViewModel = userViewModel,
            seatViewModel = seatViewModel,
            onDismiss = onDismiss
        )
    }
}
