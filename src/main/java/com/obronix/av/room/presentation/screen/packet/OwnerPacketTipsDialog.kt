/*
 * Shows a centred modal card with a tip message and two full-width buttons, confirm and cancel,
 * inside the shared base dialog. Confirm first notifies the packet view model and then calls the
 * caller's dismiss callback, while cancel only calls that callback. The composable holds no state
 * of its own, so whether it stays on screen depends on what the caller does in dismissFunction.
 */
package com.obronix.av.room.presentation.screen.packet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.presentation.screen.dialogColor
import com.obronix.av.room.presentation.viewmodel.PacketViewModel
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.bolderButton
import com.synomex.base.widget.compose.button

@Composable
fun OwnerPacketTipsDialog(
    packetViewModel: PacketViewModel,
    dismissFunction: () -> Unit = {}
) {
    // Outside taps do not cancel, and the dialog's own dim is turned off because the full-size Box
    // below paints its own half-transparent black backdrop.
    BaseComposeDialog(
        dismissFunction = dismissFunction,
        hasBackgroundDimEnabled = false,
        canceledOnTouchOutside = false
    ) {
        // Filling the whole dialog window lets the backdrop cover the screen, and contentAlignment
        // centres the card both horizontally and vertically.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center
        ) {
            // The card is a fixed 311dp wide. Clip comes before background so the dialogColor fill
            // follows the 16dp rounded corners. Padding insets content only at the sides; the
            // vertical gaps come from the Spacers.
            Column(
                modifier = Modifier
                    .width(311.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(dialogColor)
                    .padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(32.dp))

                Text(
                    text = stringResource(id = StringResIds.packetTipsMessage),
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(24.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The view model hears about the confirmation before dismissFunction runs, so
                    // whatever it updates is already set when the caller removes the dialog.
                    button(
                        text = stringResource(id = StringResIds.packetTipsConfirm),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        onClick = { 
                            packetViewModel.onOwnerPacketTipsConfirm()
                            dismissFunction() 
                        }
                    )

                    Spacer(Modifier.height(16.dp))

                    // Cancel never touches the view model and only dismisses. Its outlined style
                    // and fixed colour set it apart from the filled confirm button above.
                    bolderButton(
                        text = stringResource(id = StringResIds.packetTipsCancel),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        color = Color(0x4DFFFFFF),
                        onClick = { dismissFunction() }
                    )
                }

                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
