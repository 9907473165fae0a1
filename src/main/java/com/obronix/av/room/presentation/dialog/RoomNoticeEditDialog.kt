/*
 * Shows a dialog for editing a room's notice text. EditRoomNoticeDialog collects the room profile
 * from the view model and passes it to DialogScreen, which keeps the edited text in local state
 * seeded from binding.notice. Confirm is enabled only while that text differs from the stored
 * notice. Pressing it sends the trimmed text up, where it is saved through updateRoomProfile along
 * with the current cover and title. The preview renders the same screen with a fixed binding and
 * no-op callbacks.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obronix.av.room.presentation.screen.dialogColor
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.advertise.StringResIds
import com.synomex.base.widget.compose.ActionButton
import com.synomex.base.widget.compose.BaseComposeDialog
import com.synomex.base.widget.compose.InputUI
import com.synomex.base.widget.compose.StrokeButton

/**
 * @className: RoomNoticeEditDialog
 */


@Composable
private fun DialogScreen(
    binding: RoomProfileBinding,
    onDismiss: () -> Unit,
    onEditResult: (String) -> Unit
) {
    // 房间公告
    val roomNoticeState = remember{ mutableStateOf(binding.notice)}
    //确认按钮是否可点击
    val btnEnableState: State<Boolean> = remember { derivedStateOf { roomNoticeState.value != binding.notice } }
    //输入框文本长度
    val textLengthState: State<Int> = remember { derivedStateOf { roomNoticeState.value.length } }

    // The first horizontal padding comes before clip and background, so it acts as a 32dp margin
    // outside the rounded card. The later top and bottom padding is inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(dialogColor)
            .padding(top = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题
        Text(
            text = stringResource(StringResIds.roomNoticeEditTitle),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp
        )
        Spacer(modifier = Modifier.height(16.dp))

        // A Box lets the character counter sit over the bottom-end corner of the input field
        // instead of below it.
        Box{
            // The field receives roomNoticeState itself rather than a value and callback, so
            // onChangedEvent can stay empty. maxLength 100 matches the denominator shown by the
            // counter.
            InputUI(
                maxLines = Int.MAX_VALUE,
                modifier = Modifier
                    .height(140.dp)
                    .padding(horizontal = 24.dp)
                    .background(Color.Black.copy(alpha = 0.05f), RoundedCornerShape(16.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = roomNoticeState,
                maxLength = 100,
                placeHolder = stringResource(StringResIds.roomNoticeHint),
                singleLine = false,
                onChangedEvent = {}
            )

            // Reads the derived length, so only this Text depends on it. For example, the preview
            // notice "房间公告" shows "4/100". The 35dp end padding clears the field's 24dp outer
            // padding.
            Text(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 35.dp, bottom = 10.dp),
                text = "${textLengthState.value}/100",
                fontSize = 12.sp,
                color = Color.Black.copy(alpha = 0.3f),
            )
        }
        // Separates the input area from the button row.
        Spacer(modifier = Modifier.height(24.dp))
        //底部按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel closes the dialog without calling onEditResult, so nothing is saved.
            StrokeButton(
                modifier = Modifier.weight(1f),
                text = stringResource(StringResIds.cancel),
                height = 40.dp,
                textColor = Color.Black.copy(alpha = 0.3f),
                onClick = onDismiss
            )

            // Gap between the two equally weighted buttons.
            Spacer(modifier = Modifier.width(16.dp))

            // The enable check compares the untrimmed text, so adding only trailing spaces enables
            // Confirm even though the trimmed value sent equals the old notice. The click calls
            // onDismiss right after onEditResult, so the dialog closes without waiting for the
            // update result.
            ActionButton(
                modifier = Modifier.weight(1f),
                text = stringResource(StringResIds.confirm),
                height = 40.dp,
                enable = btnEnableState.value,
                onClick = {
                    onEditResult(roomNoticeState.value.trim())
                    onDismiss()
                }
            )
        }
    }
}

/**
 * Entry point that connects the dialog to RoomViewModel.
 */
@Composable
fun EditRoomNoticeDialog(
    roomVM: RoomViewModel,
    onDismiss: () -> Unit,
) {
    // Reading .value during composition makes this function recompose whenever the profile flow
    // emits. The flow is collected only while the lifecycle is active.
    val binding: RoomProfileBinding = roomVM.roomProfileFlow().collectAsStateWithLifecycle().value

    BaseComposeDialog(onDismiss, true) {
        // Cover and title come from the same binding, so the update resends them unchanged and
        // only the notice differs.
        DialogScreen(
            binding = binding,
            onDismiss = onDismiss,
            onEditResult = { changedRoomNotice ->
                /*
                * 需要保存房间其他信息
                * */
                roomVM.updateRoomProfile(
                    binding.cover,
                    binding.title,
                    changedRoomNotice
                ) { isChangedSuccess -> if (isChangedSuccess) onDismiss() }
            }
        )

    }
}

/*=============================preview======================================*/
@Preview
@Composable
private fun PreviewUI() {
    // Preview only, with an empty cover and title and a sample notice.
    BaseComposeDialog({}, true) {
        DialogScreen(
            binding = RoomProfileBinding(cover = "", title = "", notice = "房间公告"),
            onDismiss = {},
            onEditResult = {}
        )

    }
}
