/*
 * Invoking an instance composes a Text showing redScore as a decimal string, styled with the given
 * textStyle.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class RedScoreText(
    val redScore: Long,
    val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        Text(
            text = redScore.toString(),
            style = textStyle
        )
    }
}
