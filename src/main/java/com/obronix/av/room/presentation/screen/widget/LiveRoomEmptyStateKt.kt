/*
 * Shows a full-screen empty-room layer inside the system bar insets, with a tappable reset image
 * at the bottom and the TopBarIcon halfway down the start edge.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import viewmodels.RoomController

import com.synomex.base.ext.onClick

@Composable
fun EmptyRoomContent(modifier: Modifier, onReset: () -> Unit, viewModels: RoomController) {
    // The TopCenter alignment only affects children that set no alignment of their own, and both
    // children here set one.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Padding comes before size and onClick, so the drawn image and its tap area are both
        // 40dp. Tapping it only calls onReset.
        Image(
            painter = painterResource(id = com.ph.arch.lib.common.R.drawable.ic_other_reset_room),
            contentDescription = "empty ic",
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 12.dp, bottom = 8.dp)
                .size(40.dp)
                .onClick(onReset)
        )
        // Drawn after the image, so it sits on top wherever the two overlap.
        TopBarIcon(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(10.dp),
            viewModels = viewModels
        )
    }
}
