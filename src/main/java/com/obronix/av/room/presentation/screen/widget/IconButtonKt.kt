/*
 * Draws a clickable row that holds one fixed seat microphone drawable and passes each click to the
 * caller's onClick.
 */
package com.obronix.av.room.presentation.screen.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.synomex.base.ext.clickableAction

@Composable
fun IconButton(modifier: Modifier, onClick: () -> Unit) {
    // The click handler is chained onto the caller's modifier, so the caller's size and padding
    // set the tap area.
    Row(
        modifier = modifier.clickableAction { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_seat_empty_mic),
            contentDescription = ""
        )
    }
}
