/*
 * Draws one task row inside a caller-provided Box: a stretched background image, then a row
 * holding the task's description. For the three handled task levels, the row also holds an action
 * button that forwards to the matching callback.
 */
package com.obronix.av.room.presentation.dialog.first_recharge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obronix.grpc.model.recharge.DiyFirstSendTaskLevelBinding
import com.obronix.grpc.model.recharge.DiyTaskLevelBinding

/**
 * Declared on BoxScope so it can only be called within a Box; both the background and the row fill
 * that box, with the row drawn over the image.
 */
@Composable
internal fun BoxScope.TaskLevelItem(
    taskLevel: DiyTaskLevelBinding,
    followedProvider: () -> Boolean,
    onFollowClick: () -> Unit,
    onRechargeClick: () -> Unit,
    onSendClick: () -> Unit
) {
    Image(
        painter = painterResource(R.drawable.first_recharge_task_item_bg),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the description all width left after the button, and the 16dp end
        // padding keeps it from touching the button.
        Text(
            text = taskLevel.desc,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            color = Color.e,
            fontSize = 14.sp,
            fontWeight = FontWeight.d
        )
        // level is compared with the raw value of each binding entry; any other value matches no
        // branch, so the row shows only the description.
        when (taskLevel.level) {
            DiyFirstSendTaskLevelBinding.DFSTL_FollowAnchor.value -> {
                // The second argument is the negation of followedProvider(): true while the anchor
                // is not yet followed, false once it is.
                TaskActionButton(
                    stringResource(R.string.task_follow_anchor),
                    followedProvider().not()
                ) { onFollowClick() }
            }

            DiyFirstSendTaskLevelBinding.DFSTL_Recharge.value -> {
                TaskActionButton(
                    stringResource(R.string.app_recharge)
                ) { onRechargeClick() }
            }

            DiyFirstSendTaskLevelBinding.DFSTL_SendAnchor.value -> {
                TaskActionButton(
                    stringResource(R.string.app_send)
                ) { onSendClick() }
            }
        }
    }
}
