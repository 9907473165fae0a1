package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.synomex.base.ext.clickableItem

/** The room's menu button at the end of the top bar's row: a tap runs [onClick] (the room's notice: EnableFlagAction). */
@Composable
fun RoomMenuButton(modifier: Modifier, onClick: () -> Unit) {
    Image(
        painterResource(id = R.drawable.room_menu_button),
        "",
        modifier = modifier.size(24.dp).clickableItem(onClick)
    )
}
