/*
 * Invoking an instance composes a Text showing blueScore as a decimal string, styled with the
 * given textStyle.
 */
package com.obronix.av.room.presentation.screen.widget.pk

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class BlueScoreText(
    val blueScore: Long,
    val textStyle: TextStyle
) {
    @Composable
    operator fun invoke() {
        Text(
            text = blueScore.toString(),
            style = textStyle
        )
    }
}
