/*
 * Draws a confirmation dialog for clearing the search history: a dimmed full-screen backdrop with
 * a fixed-width rounded card centred on it, holding a prompt and two equal-width buttons. The
 * caller gets only two callbacks; the left button fires onPrimaryClick alone, while the right
 * button fires onSecondaryClick and then onPrimaryClick, so confirming also runs whatever the
 * cancel path does.
 */
package com.synomex.feature.search.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.synomex.base.widget.compose.ColorTokens
import com.synomex.base.widget.compose.ComposeWidgets

@Composable
fun ActionButtonsContent(
    onPrimaryClick:() -> Unit,
    onSecondaryClick:() -> Unit
) {
    // Fills the whole screen with a translucent black layer so the content behind the card stays
    // visible but dimmed, and centres the card on it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ) {
        // Clip comes before background so the card colour is cut to the 16dp corners; the 24dp
        // horizontal padding leaves 311 - 48 = 263dp of inner width.
        Column(
            modifier = Modifier
                .width(311.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(ColorTokens.color)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            val hintText = stringResource(id = R.string.clear_search_history)
            Text(
                text = hintText,
                color = Color(0xE5FFFFFF),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One height value keeps both buttons the same size. With weight(1f) on each, they
                // split the 263dp inner width less the 16dp spacer, so 247 / 2 = 123.5dp each.
                val height = 40
                // The cancel button reports only onPrimaryClick and never onSecondaryClick.
                ComposeWidgets.ClickableBorderedText(
                    modifier = Modifier
                        .weight(1f)
                        .height(height.dp),
                    text = stringResource(id = R.string.cancel),
                    textSize = 0f,
                    color = null,
                    textColor = Color(0x4DFFFFFF),
                    onClick = { onPrimaryClick() }
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The confirm button calls onSecondaryClick first and then onPrimaryClick, so the
                // clear action runs before the primary callback.
                ComposeWidgets.GradientButtonText(
                    modifier = Modifier
                        .weight(1f)
                        .height(height.dp),
                    text = stringResource(id = R.string.clear),
                    onClick = {
                        onSecondaryClick()
                        onPrimaryClick()
                    }
                )
            }

            // Bottom spacing mirrors the 24dp gap above the buttons and closes the card.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
