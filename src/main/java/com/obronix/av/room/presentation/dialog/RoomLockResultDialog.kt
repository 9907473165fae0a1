/*
 * Shows a small dark rounded square in a BaseComposeDialog to confirm a room lock change: a lock
 * or unlock icon chosen by isLock sits above one white caption. Closing goes through the onDismiss
 * passed to the dialog.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.synomex.advertise.DrawableRes
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.BaseComposeDialog

/**
 * disc: 房间上锁和解锁dialog
 */
@Composable
@Preview
fun RoomLockResultDialog(isLock: Boolean = true, onDismiss: () -> Unit = {}) {
    BaseComposeDialog(onDismiss = onDismiss, isMatchWidth = true) {
        // clip comes before background so the 70% black fill takes the 16dp rounded corners; with
        // the order swapped the fill would paint square corners.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .size(140.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.Black.copy(alpha = 0.7f))
        ) {
            // Arrangement.Center centres the whole stack, spacer included, in the 140dp box, so
            // this 24dp spacer pushes icon and text 12dp below true centre.
            Spacer(modifier = Modifier.height(24.dp))
            // Only the icon follows isLock: true picks roomLocked and false picks roomUnlocked,
            // while the caption uses the same resource for both.
            Image(
                painter = painterResource(id = if (isLock) DrawableRes.roomLocked else DrawableRes.roomUnlocked),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                text = stringResource(id = StringResIds.lockResultText),
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}
