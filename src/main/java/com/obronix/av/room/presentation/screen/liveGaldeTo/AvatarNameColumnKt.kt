/*
 * Lays out a user's round bordered avatar above their name in one centred column. Callers give the
 * outer modifier and the avatar source, and can replace the default name width limit.
 */
package com.obronix.av.room.presentation.screen.liveGaldeTo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.ext.BorderedImageBox

/**
 * nameModifier defaults to a maximum width of 80 dp, so a long name stays no wider than this
 * unless the caller passes another modifier.
 */
@Composable
fun AvatarNameColumn(
    modifier: Modifier,
    avatar: String,
    name: String,
    nameModifier: Modifier = Modifier.widthIn(max = 80.dp)
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Avatar is drawn at a fixed 72 dp, with an 8 dp gap below it.
        BorderedImageBox(
            Modifier,
            avatar,
            72.dp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The name is limited to one centred line and cut with an ellipsis when it overflows the
        // width that nameModifier allows.
        Text(
            text = name,
            modifier = nameModifier,
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            color = colorResource(id = 2131100434),
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
