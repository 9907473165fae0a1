package com.obronix.av.room.presentation.screen.liveMultiMic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obronix.av.room.model.RoomBadge
import com.synomex.base.ext.noRippleClickable

/**
 * One action of the guest's multi-mic panel (MultiMicPanel's grid), written from its call: the action's
 * icon and label (a TaggedStyle shows its own text); a tap runs onClick.
 */
@Composable
fun GroupItem(action: RoomBadge, onClick: () -> Unit) {
    Column(Modifier.padding(vertical = 8.dp).noRippleClickable(onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(action.iconRes), contentDescription = null, modifier = Modifier.size(40.dp))
        Text(
            text = if (action is RoomBadge.TaggedStyle) action.tag else stringResource(action.labelRes),
            color = Color.White, fontSize = 11.sp, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 4.dp)
        )
    }
}
