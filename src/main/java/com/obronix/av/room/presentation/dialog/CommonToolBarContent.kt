/*
 * Draws a toolbar cluster of two 24 dp icon buttons, settings first and pin second, spaced 16 dp
 * apart and centred vertically in a Row of their own. A settings tap runs a remembered
 * ContextLaunchAction built from the context, and a pin tap is forwarded to the caller's onClick.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obronix.av.room.music.ContextLaunchAction
import com.synomex.base.ext.myComposeClick

@Composable
fun RowScope.CommonToolBarContent(
    context: Context,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Keyed on context, so the same action object survives recomposition and is rebuilt only
        // when a different context is passed in.
        val settingsClick = remember(context) { ContextLaunchAction(context, 1) }
        Image(
            painter = painterResource(R.drawable.room_pk_settings_button),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .myComposeClick(settingsClick),
        )

        Spacer(modifier = Modifier.width(16.dp))

        Image(
            painter = painterResource(R.drawable.room_pk_pin_button),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .myComposeClick { onClick() },
        )
    }
}
