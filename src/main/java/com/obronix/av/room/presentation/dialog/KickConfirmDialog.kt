/*
 * Shows a modal dialog that asks for confirmation before a user is kicked from a room.
 * KickConfirmDialog wraps DialogScreen in a BaseComposeDialog. On entry, DialogScreen fetches the
 * "kickout_hours" config over gRPC and puts the converted value, with a shortened name, into the
 * tip text. Confirm passes the uid to the caller's callback and then dismisses. Cancel only
 * dismisses.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.av.room.presentation.screen.getDialogColor
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.api.ApiUserService
import com.synomex.advertise.StringResIds
import com.synomex.base.ext.api.checkRspHead
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.ToastUtils
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.StrokeButton

@Composable
private fun DialogScreen(uid: Long, name: String, confirmFunction: (Long) -> Unit = {}, onDismiss: () -> Unit = {}) {
    // Starts empty, so the tip first renders with a blank value until the config call succeeds. If
    // parsing fails, it stays blank.
    var kickoutHours by remember { mutableStateOf("") }
    // Names longer than 10 characters keep only their first 10, so a 14-character name loses its
    // last 4. No ellipsis is added, and shorter names pass unchanged.
    val sname = if (name.length > 10) name.substring(0, 10) else name
    // The Unit key makes the fetch run once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // The config value is turned into a string, parsed as a Long and multiplied by 60, so "2"
        // becomes "120". A non-numeric value leaves kickoutHours untouched.
        GrpcManager.apiUserService.getConfig("kickout_hours").execute().fold({ result ->
            "${result.data.value}".toLongOrNull()?.let { "${60 * it}" }?.also { kickoutHours = it }
            // The header check runs only after kickoutHours has already been assigned.
            checkRspHead(
                result.data.rspHead)
        }, { result ->
            ToastUtils.showToast("${result.errorMsg}")
        })
    }
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 32.dp)
        .clip(RoundedCornerShape(24.dp))
        .background(getDialogColor())
        .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The shortened name and kickoutHours fill the resource's format arguments in that order.
        Text(
            text = stringResource(id = StringResIds.kick_confirm_tip, sname, kickoutHours),
            color = Color(0xE5FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
        Spacer(Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            StrokeButton(
                modifier = Modifier.weight(1f),
                text = stringResource(StringResIds.cancel),
                fontSize = 14.sp,
                backgroundColor = Color.Black.copy(0.3f),
                height = 40.dp,
                fontWeight = FontWeight.SemiBold,
            ) {
                onDismiss()
            }
            Spacer(Modifier.width(16.dp))

            // 确认按钮
            ActionButton(
                modifier = Modifier.weight(1f),
                text = stringResource(StringResIds.confirm),
                fontSize = 14.sp,
                enabled = true,
                height = 40.dp,
            ) {
                // The callback gets the uid before dismissal, while the dialog is still shown.
                confirmFunction(uid)
                onDismiss()
            }
        }
    }
}

@Composable
fun KickConfirmDialog(roomVM: RoomViewModel, uid: Long, name: String, confirmFunction: (Long) -> Unit = {}, onDismiss: () -> Unit) {
    // The same onDismiss serves both the dialog's own dismiss request and the buttons, so an
    // outside dismissal and Cancel take one path.
    BaseComposeDialog(
        onDismissRequest = onDismiss,
        isInWindowModal = true,
    ) { DialogScreen(uid, name, confirmFunction, onDismiss) }
}

@Preview
@Composable
private fun PreviewUI() {
    // The preview uses uid 0 and the default no-op callbacks, so its buttons do nothing.
    BaseComposeDialog(
        onDismissRequest = {},
        isInWindowModal = true,
    ) { DialogScreen(0, "sweet") }
}
