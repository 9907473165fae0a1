/*
 * Builds a one-line gift action row with a label on the left and a gift icon on the right. Only
 * the icon reacts to taps, and it passes them to the caller's callback. The row uses the same
 * shared modifier and spacing as FollowUserRow, so the two rows line up.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.noRippleClickable

@Composable
fun GiftRow(onGiftClick: () -> Unit) {
    Row(
        modifier = actionRowModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The filled weight takes all the width the icon does not use, which pushes the icon to
        // the row's end.
        Text(
            text = stringResource(R.string.room_user_info_gift),
            modifier = Modifier.weight(1f, true),
            color = Color.Unspecified,
            fontSize = 14.sp
        )
        // The image has an empty content description, and its click handler has no ripple
        // feedback.
        Image(
            painter = painterResource(R.drawable.room_user_info_gift),
            contentDescription = "",
            modifier = Modifier.noRippleClickable { onGiftClick() }
        )
    }
}
