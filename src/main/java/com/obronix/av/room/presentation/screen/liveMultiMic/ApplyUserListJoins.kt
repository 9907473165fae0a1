package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.dsl.sendEvent
import com.obronix.av.R
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.synomex.base.db.mkv.DeviceInfoCache
import com.synomex.base.ext.ScaledImage
import com.synomex.base.ext.noRippleClickable

// Written from the calls of the host's apply list (ApplyUserListPanel.kt), which the tree holds nowhere.

/** ApplyUserItem's operate types: the host accepts or rejects the application. */
const val APPLY_OPERATE_ACCEPT = 1
const val APPLY_OPERATE_REJECT = 2

/** The apply list's close (as the tree's dismiss of it, ActionRunner: the dialog's flag off). */
fun LiveMultiMicViewModel.hideApplyListPanel() = showLiveSitMicApplyUserListDialog(false)

/**
 * The open tip's confirm (the tree's handler of it): one tip fewer to show, the multi-mic
 * opens, the tip closes.
 */
fun LiveMultiMicViewModel.onMicAction() {
    DeviceInfoCache.liveMultiMicStateTipCount = DeviceInfoCache.getLiveMultiMicStateTipCount2() - 1
    micConnToggleSwitch(true)
    showLiveMultiMicOpenTipDialog(false)
}

/** The open tip's dismiss (LiveMultiMicScreen): its flag. */
fun LiveMultiMicViewModel.openTipDialog(show: Boolean) = showLiveMultiMicOpenTipDialog(show)

/** Whether the room's multi-mic is on (LiveMulMicService's switch state). */
fun LiveMultiMicViewModel.isMicOpen(): Boolean = currentRoom?.getMulMicService()?.isMicConnOpen() == true

/** An application made from the chat's input: this build applies only from the multi-mic (MicApplyEvent.SourceType). */
fun LiveMultiMicViewModel.isTextInputApplyMic(): Boolean = false

/** A row's accept or reject: the host's answer to the application. */
fun LiveMultiMicViewModel.onOperateClick(userInfo: AudioUserInfoBinding, operateType: Int) =
    hostProgressApplyListUser(userInfo, operateType == APPLY_OPERATE_ACCEPT)

/** The apply list shown (tracking; the event's name is this build's). */
fun reportApplyUserListShow(roomId: Long) {
    sendEvent {
        setEventName { "live_mic_apply_list_show" }
        addParam { "room_id" to roomId.toString() }
    }
}

/** One applicant: the avatar and name, then accept and reject. */
@Composable
fun ApplyUserItem(userInfo: AudioUserInfoBinding, onUserAction: (userInfo: AudioUserInfoBinding, operateType: Int) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ScaledImage(model = userInfo.avatar, modifier = Modifier.size(40.dp).clip(CircleShape))
        Spacer(Modifier.width(10.dp))
        Text(userInfo.nickname, color = Color.White, fontSize = 14.sp, modifier = Modifier.weight(1f), maxLines = 1)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ItemButton(stringResource(R.string.apply_user_reject), Color(0x33FFFFFF)) { onUserAction(userInfo, APPLY_OPERATE_REJECT) }
            ItemButton(stringResource(R.string.apply_user_accept), Color(0xFFFF2579)) { onUserAction(userInfo, APPLY_OPERATE_ACCEPT) }
        }
    }
}

@Composable
private fun ItemButton(label: String, background: Color, onClick: () -> Unit) {
    Text(
        text = label,
        color = Color.White,
        fontSize = 13.sp,
        modifier = Modifier
            .background(background, RoundedCornerShape(14.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .noRippleClickable(onClick),
    )
}
