/*
 * Hosts the message list screen in a fixed-height sheet for dialog use, handing it the caller's
 * tint and a back action built on the shared visibility state.
 */
package com.obronix.im.im.presentation.widget.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.im.im.presentation.widget.MessageListScreen
import com.synomex.base.widget.compose.ColorTokens
import app.lambda.ScreenAction

@Composable
fun MessageListDialogContent(
    visibleState: MutableState<Boolean>,
    tint: Long
) {
    // The height is fixed at 568dp whatever the content, and the rounded top corners match the
    // other chat sheets.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(568.dp)
            .background(
                ColorTokens.color,
                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The top bar is hidden because the sheet supplies its own frame, and the tint becomes the
        // status content colour.
        MessageListScreen(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 0.dp),
            statusContentColor = tint,
            showTopBar = false,
            isDialog = true,
            onBack = ScreenAction(visibleState, 5),
            from = 1
        )
    }
}
