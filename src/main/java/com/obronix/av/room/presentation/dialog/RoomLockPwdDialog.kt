/*
 * Shows a modal dialog that takes a six-character password and locks the room with it. The
 * composable reads the latest room profile from the view model's flow and keeps the typed text in
 * local state shared with the input field. The confirm button's enabled flag is derived from that
 * text. Confirm hands the profile and text to lockRoom and then closes the dialog, while cancel
 * only closes it.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.InputField
import androidx.compose.ui.focus.focusRequester
import com.synomex.base.widget.compose.StrokeButton

@Composable
fun RoomSetPwdDialog(
    roomViewModel: RoomViewModel,
    onDismiss: () -> Unit = {}
) {
    // Reading .value makes the dialog recompose whenever the profile flow emits, so the confirm
    // handler uses the profile from the latest composition.
    val roomInfo = roomViewModel.roomProfileFlow.collectAsStateWithLifecycle().value

    val requester = remember { FocusRequester() }
    val state = remember { mutableStateOf("") }
    // Confirm is enabled only once six characters have been entered
    val btnEnableState = remember { derivedStateOf { state.value.length == 6 } }
    // The Unit key runs the effect once, when the dialog enters composition, so the field gets
    // focus on open but not again after recompositions.
    LaunchedEffect(Unit) { requester.requestFocus() }

    // The card has a fixed size of 311 by 229 dp. Clip and background come before padding in the
    // modifier chain, so the rounded background also covers the padded area.
    BaseComposeDialog(
        onDismiss,
        true,
        content = {
            Column(
                modifier = Modifier
                    .width(311.dp)
                    .height(229.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(getDialogColor())
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(StringResIds.setPwdTitle),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.height(40.dp))
                // The same state object is given to InputField, and its value is the text that
                // lockRoom receives.
                InputField(
                    modifier = Modifier.focusRequester(requester),
                    state = state
                )
                Spacer(modifier = Modifier.height(40.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both buttons take weight 1f, so they share the remaining width equally. For
                    // example, 311 minus 32 dp of horizontal padding is 279, and minus the 16 dp
                    // spacer is 263, giving 131.5 dp per button.
                    StrokeButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(StringResIds.cancel),
                        height = 40.dp,
                        strokeColor = Color.White.copy(alpha = 0.3f)
                    ) {
                        // Cancel calls nothing on the view model, so the typed text is discarded
                        // along with the dialog's remembered state.
                        onDismiss.invoke()
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    ActionButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(StringResIds.confirm),
                        height = 40.dp,
                        isEnable = btnEnableState.value
                    ) {
                        // The dismiss call runs right after lockRoom returns, so the dialog closes
                        // without waiting on any later outcome of the lock request.
                        roomViewModel.lockRoom(roomInfo, state.value, true)
                        onDismiss.invoke()
                    }
                }
            }
        }
    )
}
